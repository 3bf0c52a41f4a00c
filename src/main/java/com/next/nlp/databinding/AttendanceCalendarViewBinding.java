/*
 * Binds the attendance calendar layout, whose root is a RelativeLayout, to eleven typed child
 * views so callers reach them without their own id lookups. Both inflate overloads end in bind,
 * which finds each required child by id in a fixed order and stops at the first one absent. An
 * instance exists only once every lookup has succeeded, so all its fields are non-null, and
 * getRoot hands back the same RelativeLayout that bind received.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.customview.circular_progressbar.RoundedHorizontalProgressBar;
import com.mitetec.erpmodules.customview.selectable_calendar.SelectableCalendarView;

/**
 * The constructor is private, so bind is the only way to build an instance and its checks always
 * run first.
 */
public final class AttendanceCalendarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView attendanceMarksList;

  @NonNull
  public final RoundedHorizontalProgressBar attendanceProgress;

  @NonNull
  public final SelectableCalendarView calendar;

  @NonNull
  public final CardView calenderCardView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Spinner monthsSpinner;

  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final TextView progressPercentageText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only stores references; every null check has already happened in bind before this runs.
   */
  private AttendanceCalendarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView attendanceMarksList,
      @NonNull RoundedHorizontalProgressBar attendanceProgress,
      @NonNull SelectableCalendarView calendar, @NonNull CardView calenderCardView,
      @NonNull CardView cardView, @NonNull View lineView, @NonNull RelativeLayout mainLayout,
      @NonNull Spinner monthsSpinner, @NonNull RelativeLayout progressBarLayout,
      @NonNull TextView progressPercentageText, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.attendanceMarksList = attendanceMarksList;
    this.attendanceProgress = attendanceProgress;
    this.calendar = calendar;
    this.calenderCardView = calenderCardView;
    this.cardView = cardView;
    this.lineView = lineView;
    this.mainLayout = mainLayout;
    this.monthsSpinner = monthsSpinner;
    this.progressBarLayout = progressBarLayout;
    this.progressPercentageText = progressPercentageText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container until something adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater uses parent only to build layout params; with true it
    // would return parent itself, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.attendance_calendar_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceCalendarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block to the error path below, so the return inside it
    // runs only when all eleven lookups have succeeded.
    missingId: {
      id = R.ViewIds.attendance_marks_list;
      // findChildViewById searches only beneath rootView, so an id carried by the root itself
      // would not be found here.
      RecyclerView attendanceMarksList = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMarksList == null) {
        break missingId;
      }

      id = R.ViewIds.attendance_progress;
      RoundedHorizontalProgressBar attendanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (attendanceProgress == null) {
        break missingId;
      }

      id = R.ViewIds.calendar;
      SelectableCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.ViewIds.calender_card_view;
      CardView calenderCardView = ViewBindings.findChildViewById(rootView, id);
      if (calenderCardView == null) {
        break missingId;
      }

      id = R.ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.ViewIds.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.ViewIds.months_spinner;
      Spinner monthsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthsSpinner == null) {
        break missingId;
      }

      id = R.ViewIds.progressBarLayout;
      RelativeLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.progress_percentage_text;
      TextView progressPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentageText == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a layout whose root is not a RelativeLayout passes
      // every id check and then fails with a ClassCastException instead of the missing-view error.
      return new AttendanceCalendarViewBinding((RelativeLayout) rootView, attendanceMarksList,
          attendanceProgress, calendar, calenderCardView, cardView, lineView, mainLayout,
          monthsSpinner, progressBarLayout, progressPercentageText, scrollView);
    }
    // Reached only through a break, so id still holds the id that failed; if the list and progress
    // bar were found but calendar was not, the message names calendar and no later ids are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
