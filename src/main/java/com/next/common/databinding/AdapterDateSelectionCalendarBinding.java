/*
 * Holds typed references to one month row of the date selection list: a LinearLayout root with a
 * CalendarView and the month-and-year label. inflate creates the row and delegates to bind. bind
 * looks up each child by id and throws if one is absent.
 */
package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.common.R;
import com.next.common.customviews.date_range_selection.CalendarView;

public final class AdapterDateSelectionCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView monthYearTxt;

  private AdapterDateSelectionCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendar, @NonNull TextView monthYearTxt) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.monthYearTxt = monthYearTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDateSelectionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDateSelectionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_date_selection_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDateSelectionCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order inside this labelled block. The first missing view breaks out with id
    // still naming it, so the exception below reports that view's resource name; if the calendar
    // is absent, the calendar id is reported even if the label is also missing.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.month_year_txt;
      TextView monthYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthYearTxt == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AdapterDateSelectionCalendarBinding((LinearLayout) rootView, calendar,
          monthYearTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
