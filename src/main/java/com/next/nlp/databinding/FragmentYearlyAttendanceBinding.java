/*
 * Binds the fragment_yearly_attendance layout: a RelativeLayout root holding a BarChart and a
 * header TextView. inflate inflates the layout and passes its root to bind, and bind looks up both
 * children and throws if either is missing.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.next.nlp.R;
import com.next.nlp.R.ViewIds;

public final class FragmentYearlyAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final TextView headerTxt;

  private FragmentYearlyAttendanceBinding(@NonNull RelativeLayout rootView, @NonNull BarChart chart,
      @NonNull TextView headerTxt) {
    this.rootView = rootView;
    this.chart = chart;
    this.headerTxt = headerTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearlyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearlyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it; adding
    // the view to the parent happens below only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_yearly_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearlyAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the child that was not found, so a layout missing both reports
    // chart, the first one checked.
    missingId: {
      id = ViewIds.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = ViewIds.header_txt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-RelativeLayout root throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentYearlyAttendanceBinding((RelativeLayout) rootView, chart, headerTxt);
    }
    // getResourceName turns the id into its full name, so a missing header_txt gives "Missing
    // required view with ID: <package>:id/header_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
