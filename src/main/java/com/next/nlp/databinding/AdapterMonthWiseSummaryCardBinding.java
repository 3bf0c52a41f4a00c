/*
 * Binds the adapter_month_wise_summary_card layout, whose root is a RelativeLayout, to typed
 * fields for one month's summary. Those fields are the month name, the working-days count, the
 * average attendance value, the card and a summary row. inflate creates the root, and bind
 * resolves the five children by id in a fixed order. bind throws with the resource name of the
 * first child that is missing.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

/**
 * Unlike the LinearLayout rows, getRoot here returns a RelativeLayout, matching this layout's root
 * element.
 */
public final class AdapterMonthWiseSummaryCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avgAttendanceVal;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView workingDaysCount;

  private AdapterMonthWiseSummaryCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avgAttendanceVal, @NonNull CardView cardView, @NonNull TextView monthName,
      @NonNull LinearLayout summaryLayout, @NonNull TextView workingDaysCount) {
    this.rootView = rootView;
    this.avgAttendanceVal = avgAttendanceVal;
    this.cardView = cardView;
    this.monthName = monthName;
    this.summaryLayout = summaryLayout;
    this.workingDaysCount = workingDaysCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonthWiseSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthWiseSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the root is added
    // to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.adapter_month_wise_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthWiseSummaryCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it pointing at the view that
    // failed.
    missingId: {
      id = R.ViewIds.avg_attendance_val;
      TextView avgAttendanceVal = ViewBindings.findChildViewById(rootView, id);
      if (avgAttendanceVal == null) {
        break missingId;
      }

      id = R.ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      // All five lookups are required, so a layout lacking summary_layout fails here even if the
      // card and the three TextViews exist.
      id = R.ViewIds.summary_layout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.ViewIds.working_days_count;
      TextView workingDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (workingDaysCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root element fails here with a
      // ClassCastException, not the missing-id exception.
      return new AdapterMonthWiseSummaryCardBinding((RelativeLayout) rootView, avgAttendanceVal,
          cardView, monthName, summaryLayout, workingDaysCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
