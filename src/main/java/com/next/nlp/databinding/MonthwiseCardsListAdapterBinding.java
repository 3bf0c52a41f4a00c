/*
 * Binds the monthwise_cards_list_adapter layout to typed fields: a LinearLayout root with a
 * CardView, two TextViews, a ProgressBar, an inner LinearLayout and a plain View among its
 * descendants. bind resolves the six children in a fixed order under one labelled block. It
 * exposes the root twice, through getRoot and through parent. Both inflate overloads end in bind.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class MonthwiseCardsListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar attendanceProgress;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final View view;

  private MonthwiseCardsListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar attendanceProgress, @NonNull CardView cardView,
      @NonNull TextView monthName, @NonNull LinearLayout parent, @NonNull TextView percentageText,
      @NonNull LinearLayout progressBarLayout, @NonNull View view) {
    this.rootView = rootView;
    this.attendanceProgress = attendanceProgress;
    this.cardView = cardView;
    this.monthName = monthName;
    this.parent = parent;
    this.percentageText = percentageText;
    this.progressBarLayout = progressBarLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthwiseCardsListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthwiseCardsListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added to parent only on request, then bound. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.monthwise_cards_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthwiseCardsListAdapterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // The six lookups run in this order, and id is reassigned before each one. After a break, id
    // identifies the view that failed and nothing after it is searched.
    missingId: {
      id = R.ViewIds.attendance_progress;
      ProgressBar attendanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (attendanceProgress == null) {
        break missingId;
      }

      id = R.ViewIds.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      // parent is not looked up: it is the root cast to LinearLayout, so parent and getRoot refer
      // to the same object. This cast does not touch id, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.ViewIds.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.ViewIds.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // The child with id view is typed only as View, so any widget class under that id satisfies
      // the lookup.
      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new MonthwiseCardsListAdapterBinding((LinearLayout) rootView, attendanceProgress,
          cardView, monthName, parent, percentageText, progressBarLayout, view);
    }
    // Example: a layout lacking progressBarLayout passes the first four lookups and breaks with id
    // set to R.ViewIds.progressBarLayout. The NullPointerException then carries that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
