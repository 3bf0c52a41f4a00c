/*
 * Binds the six child views of the daily_visit_adapter_item layout, including a FrameLayout, two
 * ImageView icons, two CustomFontTextView texts and a nested RecyclerView, under a LinearLayout
 * root. A caller obtains the object from inflate, which inflates the layout and hands the root to
 * bind, or from bind on a view it already holds. bind requires every child; if any is missing it
 * throws instead of returning a partly filled object.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

/**
 * The fields are final and set once in the private constructor, so they keep pointing at the same
 * views for the life of the object.
 */
public final class DailyVisitAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout collapeExpandLayout;

  @NonNull
  public final ImageView collapse;

  @NonNull
  public final CustomFontTextView eventsCount;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final RecyclerView hourlyEventsRecyclerView;

  @NonNull
  public final CustomFontTextView time;

  private DailyVisitAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout collapeExpandLayout, @NonNull ImageView collapse,
      @NonNull CustomFontTextView eventsCount, @NonNull ImageView expand,
      @NonNull RecyclerView hourlyEventsRecyclerView, @NonNull CustomFontTextView time) {
    this.rootView = rootView;
    this.collapeExpandLayout = collapeExpandLayout;
    this.collapse = collapse;
    this.eventsCount = eventsCount;
    this.expand = expand;
    this.hourlyEventsRecyclerView = hourlyEventsRecyclerView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyVisitAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyVisitAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; addView attaches it only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.daily_visit_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyVisitAdapterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Six lookups run in the order collape_expand_layout, collapse, events_count, expand,
    // hourly_events_recycler_view, time; a layout missing both expand and time reports expand,
    // since it is checked first.
    missingId: {
      id = R.ViewIds.collape_expand_layout;
      FrameLayout collapeExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapeExpandLayout == null) {
        break missingId;
      }

      id = R.ViewIds.collapse;
      ImageView collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.ViewIds.events_count;
      // The found view is cast to CustomFontTextView on assignment; a different view class under
      // events_count throws ClassCastException.
      CustomFontTextView eventsCount = ViewBindings.findChildViewById(rootView, id);
      if (eventsCount == null) {
        break missingId;
      }

      id = R.ViewIds.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.ViewIds.hourly_events_recycler_view;
      RecyclerView hourlyEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hourlyEventsRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.time;
      CustomFontTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DailyVisitAdapterItemBinding((LinearLayout) rootView, collapeExpandLayout,
          collapse, eventsCount, expand, hourlyEventsRecyclerView, time);
    }
    // id keeps the value assigned just before the failed lookup, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
