/*
 * Looks up the four child views of lyt_ng_home_card_widget by id and holds them, together with the
 * LinearLayout root, as final fields. Both inflate overloads end in bind, which is the one place
 * views are found. bind fails fast with a NullPointerException that names the first id with no
 * matching child.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

/**
 * Holds the views of lyt_ng_home_card_widget, a plain view-binding layout (no module mapper names
 * it).
 */
public final class LytNgHomeCardWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytNgHomeCardError;

  @NonNull
  public final RecyclerView rvNgHomeCards;

  @NonNull
  public final TextView tvNgHomeCardError;

  @NonNull
  public final TextView tvNgHomeCardRetry;

  private LytNgHomeCardWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytNgHomeCardError, @NonNull RecyclerView rvNgHomeCards,
      @NonNull TextView tvNgHomeCardError, @NonNull TextView tvNgHomeCardRetry) {
    this.rootView = rootView;
    this.lytNgHomeCardError = lytNgHomeCardError;
    this.rvNgHomeCards = rvNgHomeCards;
    this.tvNgHomeCardError = tvNgHomeCardError;
    this.tvNgHomeCardRetry = tvNgHomeCardRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytNgHomeCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytNgHomeCardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own top view rather than the parent;
    // attachToParent is honoured by the addView call below, and if it is true with a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.lyt_ng_home_card_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytNgHomeCardWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below while
    // keeping the current id.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.lyt_ng_home_card_error;
      LinearLayout lytNgHomeCardError = ViewBindings.findChildViewById(rootView, id);
      if (lytNgHomeCardError == null) {
        break missingId;
      }

      id = R.id.rv_ng_home_cards;
      RecyclerView rvNgHomeCards = ViewBindings.findChildViewById(rootView, id);
      if (rvNgHomeCards == null) {
        break missingId;
      }

      id = R.id.tv_ng_home_card_error;
      TextView tvNgHomeCardError = ViewBindings.findChildViewById(rootView, id);
      if (tvNgHomeCardError == null) {
        break missingId;
      }

      id = R.id.tv_ng_home_card_retry;
      TextView tvNgHomeCardRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvNgHomeCardRetry == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new LytNgHomeCardWidgetBinding((LinearLayout) rootView, lytNgHomeCardError,
          rvNgHomeCards, tvNgHomeCardError, tvNgHomeCardRetry);
    }
    // Turns the numeric id into its full resource name for the exception message, for example an
    // entry ending in id/rv_ng_home_cards when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
