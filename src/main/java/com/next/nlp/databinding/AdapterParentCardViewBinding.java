/*
 * Wraps the views of a parent card: a CardView root holding a layout, name and relation text, and
 * a selection mark drawn by IconTextView. inflate builds the card from its layout and hands it to
 * bind. bind can also be called alone on a view inflated elsewhere. Either route must find all
 * four children, or bind throws naming the first one missing.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.common.customviews.IconTextView;
import com.next.nlp.R;

public final class AdapterParentCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView parentNameTxt;

  @NonNull
  public final TextView parentRelationTxt;

  @NonNull
  public final IconTextView selectedMark;

  private AdapterParentCardViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout parentLayout, @NonNull TextView parentNameTxt,
      @NonNull TextView parentRelationTxt, @NonNull IconTextView selectedMark) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.parentNameTxt = parentNameTxt;
    this.parentRelationTxt = parentRelationTxt;
    this.selectedMark = selectedMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterParentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterParentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached, with parent passed only for layout params. The optional
    // addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_parent_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterParentCardViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id left on
    // the view that was not found. The return inside runs only when all four lookups succeed.
    missingId: {
      id = R.ViewIds.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.parent_name_txt;
      TextView parentNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (parentNameTxt == null) {
        break missingId;
      }

      id = R.ViewIds.parent_relation_txt;
      TextView parentRelationTxt = ViewBindings.findChildViewById(rootView, id);
      if (parentRelationTxt == null) {
        break missingId;
      }

      id = R.ViewIds.selected_mark;
      IconTextView selectedMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedMark == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if bind is handed a view of another
      // type.
      return new AdapterParentCardViewBinding((CardView) rootView, parentLayout, parentNameTxt,
          parentRelationTxt, selectedMark);
    }
    // id is the id of the child whose lookup returned null; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
