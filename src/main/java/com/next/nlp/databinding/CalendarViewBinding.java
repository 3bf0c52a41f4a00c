/*
 * Binds the calendar view's day RecyclerView and week-heading GridView. It takes a different route
 * from the other bindings: inflate always adds the layout into the given parent. The parent itself
 * then serves as the binding's root. bind looks up the day list first and then the headings, and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class CalendarViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a view inflated by
   * this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView dayLayout;

  @NonNull
  public final GridView weekHeadingView;

  private CalendarViewBinding(@NonNull View rootView, @NonNull RecyclerView dayLayout,
      @NonNull GridView weekHeadingView) {
    this.rootView = rootView;
    this.dayLayout = dayLayout;
    this.weekHeadingView = weekHeadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No overload works without a parent here, since the inflated content is added straight into
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent, so the children then sit under parent and
    // are found there by bind.
    inflater.inflate(R.layout.calendar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_layout;
      RecyclerView dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.week_heading_view;
      GridView weekHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (weekHeadingView == null) {
        break missingId;
      }

      // No cast is needed because rootView is stored as a plain View.
      return new CalendarViewBinding(rootView, dayLayout, weekHeadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
