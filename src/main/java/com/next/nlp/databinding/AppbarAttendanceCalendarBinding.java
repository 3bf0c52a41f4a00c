/*
 * Holds typed references to the views of the attendance calendar app bar: a selectable calendar, a
 * month label, and next and previous month buttons. inflate builds the layout, optionally attaches
 * it, and calls bind. bind finds the four children by ID, reuses the root itself as
 * layoutCalendar, and either returns the holder or throws naming the first missing ID.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.customview.selectable_calendar.SelectableCalendarView;

public final class AppbarAttendanceCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableCalendarView calendar;

  /**
   * Same object as rootView: bind assigns the root cast to LinearLayout instead of looking it up.
   */
  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ImageView nextMonthBtn;

  @NonNull
  public final ImageView previousMonthBtn;

  private AppbarAttendanceCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableCalendarView calendar, @NonNull LinearLayout layoutCalendar,
      @NonNull TextView monthName, @NonNull ImageView nextMonthBtn,
      @NonNull ImageView previousMonthBtn) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.layoutCalendar = layoutCalendar;
    this.monthName = monthName;
    this.nextMonthBtn = nextMonthBtn;
    this.previousMonthBtn = previousMonthBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarAttendanceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching happens by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.appbar_attendance_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarAttendanceCalendarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to that view's ID.
    missingId: {
      id = R.id.calendar;
      SelectableCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // No lookup is done; this cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutCalendar = (LinearLayout) rootView;

      id = R.id.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.next_month_btn;
      ImageView nextMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthBtn == null) {
        break missingId;
      }

      id = R.id.previous_month_btn;
      ImageView previousMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthBtn == null) {
        break missingId;
      }

      // Reached only after calendar, month_name, next_month_btn and previous_month_btn are all
      // found.
      return new AppbarAttendanceCalendarBinding((LinearLayout) rootView, calendar, layoutCalendar,
          monthName, nextMonthBtn, previousMonthBtn);
    }
    // Resolves the numeric ID to its resource name for the message; no partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
