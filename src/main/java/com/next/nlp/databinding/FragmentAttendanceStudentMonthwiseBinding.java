/*
 * Binds the fragment_attendance_student_monthwise layout to 23 typed view fields, including a
 * SelectableCalendarView, an IconTextView, a NestedScrollView, a ProgressBar and a RecyclerView.
 * Callers inflate through one of the two inflate methods or pass an existing view to bind; both
 * paths meet in bind, which looks up each required id below the root in a fixed order. Only when
 * all 23 lookups return views does bind call the private constructor, so every field of an
 * instance is non-null; the first failed lookup instead throws NullPointerException naming that
 * id. The root must be a RelativeLayout.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.customviews.IconTextView;
import com.mitetec.erpmodules.customview.selectable_calendar.SelectableCalendarView;

public final class FragmentAttendanceStudentMonthwiseBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; every other field is a descendant of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attendanceFormulaTxt;

  @NonNull
  public final TextView attendancePercentage;

  @NonNull
  public final ProgressBar attendanceProgress;

  @NonNull
  public final RecyclerView attendanceSummaryView;

  /**
   * bottomLayout and calendarLayout are both CardViews told apart only by their ids, bottom_layout
   * and calendar_layout, so swapping those ids in the layout would swap the fields without any
   * error.
   */
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final SelectableCalendarView calendar;

  @NonNull
  public final RelativeLayout calendarHeader;

  @NonNull
  public final CardView calendarLayout;

  @NonNull
  public final RelativeLayout customMarksLayout;

  @NonNull
  public final IconTextView expandCollapseArrow;

  @NonNull
  public final TextView holidaysCount;

  @NonNull
  public final TextView holidaysLabel;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ImageView nextMonthBtn;

  @NonNull
  public final TextView noMonthsError;

  @NonNull
  public final RelativeLayout percentageLayout;

  @NonNull
  public final ImageView previousMonthBtn;

  /**
   * A NestedScrollView found below the root; it is not the root itself, which is a RelativeLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final RelativeLayout summaryLayoutContainer;

  @NonNull
  public final TextView workingDaysCount;

  @NonNull
  public final TextView workingDaysLabel;

  /**
   * Parameter order must match the call in bind: many parameters share a type (eight TextViews,
   * three ImageViews, four RelativeLayouts besides the root), so a swapped argument would still
   * compile but point fields at the wrong views.
   */
  private FragmentAttendanceStudentMonthwiseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attendanceFormulaTxt, @NonNull TextView attendancePercentage,
      @NonNull ProgressBar attendanceProgress, @NonNull RecyclerView attendanceSummaryView,
      @NonNull CardView bottomLayout, @NonNull SelectableCalendarView calendar,
      @NonNull RelativeLayout calendarHeader, @NonNull CardView calendarLayout,
      @NonNull RelativeLayout customMarksLayout, @NonNull IconTextView expandCollapseArrow,
      @NonNull TextView holidaysCount, @NonNull TextView holidaysLabel, @NonNull ImageView infoIcon,
      @NonNull TextView monthName, @NonNull ImageView nextMonthBtn, @NonNull TextView noMonthsError,
      @NonNull RelativeLayout percentageLayout, @NonNull ImageView previousMonthBtn,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout summaryLayout,
      @NonNull RelativeLayout summaryLayoutContainer, @NonNull TextView workingDaysCount,
      @NonNull TextView workingDaysLabel) {
    this.rootView = rootView;
    this.attendanceFormulaTxt = attendanceFormulaTxt;
    this.attendancePercentage = attendancePercentage;
    this.attendanceProgress = attendanceProgress;
    this.attendanceSummaryView = attendanceSummaryView;
    this.bottomLayout = bottomLayout;
    this.calendar = calendar;
    this.calendarHeader = calendarHeader;
    this.calendarLayout = calendarLayout;
    this.customMarksLayout = customMarksLayout;
    this.expandCollapseArrow = expandCollapseArrow;
    this.holidaysCount = holidaysCount;
    this.holidaysLabel = holidaysLabel;
    this.infoIcon = infoIcon;
    this.monthName = monthName;
    this.nextMonthBtn = nextMonthBtn;
    this.noMonthsError = noMonthsError;
    this.percentageLayout = percentageLayout;
    this.previousMonthBtn = previousMonthBtn;
    this.scrollView = scrollView;
    this.summaryLayout = summaryLayout;
    this.summaryLayoutContainer = summaryLayoutContainer;
    this.workingDaysCount = workingDaysCount;
    this.workingDaysLabel = workingDaysLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceStudentMonthwiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching by delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceStudentMonthwiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own RelativeLayout root
    // instead of the parent, which is what bind casts.
    View root = inflater.inflate(R.layout.fragment_attendance_student_monthwise, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceStudentMonthwiseBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    // The first null lookup leaves this block with id holding the failed id; later ids are not
    // looked up.
    missingId: {
      id = R.id.attendance_formula_txt;
      // Each result is cast to the declared local type through the generic return, so a view of
      // another type under this id throws ClassCastException instead of breaking out of the block.
      TextView attendanceFormulaTxt = ViewBindings.findChildViewById(rootView, id);
      if (attendanceFormulaTxt == null) {
        break missingId;
      }

      id = R.id.attendance_percentage;
      TextView attendancePercentage = ViewBindings.findChildViewById(rootView, id);
      if (attendancePercentage == null) {
        break missingId;
      }

      id = R.id.attendance_progress;
      ProgressBar attendanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (attendanceProgress == null) {
        break missingId;
      }

      id = R.id.attendance_summary_view;
      RecyclerView attendanceSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSummaryView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.calendar;
      SelectableCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_header;
      RelativeLayout calendarHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      CardView calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.custom_marks_layout;
      RelativeLayout customMarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (customMarksLayout == null) {
        break missingId;
      }

      id = R.id.expand_collapse_arrow;
      IconTextView expandCollapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseArrow == null) {
        break missingId;
      }

      id = R.id.holidays_count;
      TextView holidaysCount = ViewBindings.findChildViewById(rootView, id);
      if (holidaysCount == null) {
        break missingId;
      }

      id = R.id.holidays_label;
      TextView holidaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (holidaysLabel == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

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

      id = R.id.no_months_error;
      TextView noMonthsError = ViewBindings.findChildViewById(rootView, id);
      if (noMonthsError == null) {
        break missingId;
      }

      id = R.id.percentage_layout;
      RelativeLayout percentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentageLayout == null) {
        break missingId;
      }

      id = R.id.previous_month_btn;
      ImageView previousMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.summary_layout_container;
      RelativeLayout summaryLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayoutContainer == null) {
        break missingId;
      }

      id = R.id.working_days_count;
      TextView workingDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (workingDaysCount == null) {
        break missingId;
      }

      id = R.id.working_days_label;
      TextView workingDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (workingDaysLabel == null) {
        break missingId;
      }

      // Reached after all 23 checks pass; the argument order mirrors the constructor's parameter
      // list. The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new FragmentAttendanceStudentMonthwiseBinding((RelativeLayout) rootView,
          attendanceFormulaTxt, attendancePercentage, attendanceProgress, attendanceSummaryView,
          bottomLayout, calendar, calendarHeader, calendarLayout, customMarksLayout,
          expandCollapseArrow, holidaysCount, holidaysLabel, infoIcon, monthName, nextMonthBtn,
          noMonthsError, percentageLayout, previousMonthBtn, scrollView, summaryLayout,
          summaryLayoutContainer, workingDaysCount, workingDaysLabel);
    }
    // Example: if every view up to holidays_label exists but info_icon does not, the block exits
    // at the thirteenth check with id equal to R.id.info_icon, the message carries that resource's
    // full name, and the ten ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null is what keeps bind's @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
