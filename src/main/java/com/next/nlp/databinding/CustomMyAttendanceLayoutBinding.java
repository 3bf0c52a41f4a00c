/*
 * Binds the custom_my_attendance_layout views, a RecyclerView, a month TextView and a
 * CustomPieChart, under a CardView root. Every inflate path ends in bind, which finds the three
 * children by ID and reuses the root as parentLayout.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.admin.attendence.staff.myattendance.mpchartlibrary.CustomPieChart;

public final class CustomMyAttendanceLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final CardView parentLayout;

  @NonNull
  public final CustomPieChart pieChart;

  private CustomMyAttendanceLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView detailsRecyclerView, @NonNull TextView monthName,
      @NonNull CardView parentLayout, @NonNull CustomPieChart pieChart) {
    this.rootView = rootView;
    this.detailsRecyclerView = detailsRecyclerView;
    this.monthName = monthName;
    this.parentLayout = parentLayout;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMyAttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMyAttendanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; the root is attached by addView only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.custom_my_attendance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMyAttendanceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Lookups run details_recycler_view, month_name, pie_chart; the first missing one is the ID in
    // the error.
    missingId: {
      id = R.ViewIds.details_recycler_view;
      RecyclerView detailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      // parentLayout is the CardView root itself, not a lookup, so it never causes a break and is
      // the same object getRoot returns.
      CardView parentLayout = (CardView) rootView;

      id = R.ViewIds.pie_chart;
      // The found view is cast to CustomPieChart on assignment, so a view of another class under
      // pie_chart throws ClassCastException instead of being stored.
      CustomPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      return new CustomMyAttendanceLayoutBinding((CardView) rootView, detailsRecyclerView,
          monthName, parentLayout, pieChart);
    }
    // id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
