/*
 * Binds the calendar grid layout, which is inflated straight into a required parent, with the
 * parent itself becoming the root. bind then finds the day RecyclerView and the week-heading
 * GridView under that root. bind throws with the resource name of whichever view is missing first.
 */
package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.common.R;

public final class CalendarViewBinding implements ViewBinding {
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
    // Parent is mandatory because the layout is attached into it and the parent is returned as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the binding is built from
    // parent and not from the returned view.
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

      // No cast here: the root is kept as a plain View, so any parent type is accepted.
      return new CalendarViewBinding(rootView, dayLayout, weekHeadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
