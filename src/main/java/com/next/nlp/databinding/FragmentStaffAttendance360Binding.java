/*
 * Holds typed references to the views of the staff attendance layout, so a fragment can reach them
 * without repeated lookups. Callers get an instance through inflate, which builds the layout and
 * hands its root to bind, or they call bind directly on a root they have already inflated. bind
 * looks up each required descendant by ID in a fixed order and fails on the first one that is
 * absent, so a constructed instance has every field set. All references are final and stay fixed
 * for the life of the object, and the root also fills the parent field.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.customviews.IconTextView;
import com.mitetec.erpmodules.customview.selectable_calendar.SelectableCalendarView;

public final class FragmentStaffAttendance360Binding implements ViewBinding {
  /**
   * The root of the inflated layout, private and exposed only through getRoot; bind casts the
   * given view to RelativeLayout, so the layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView attendanceMarksList;

  @NonNull
  public final IconTextView barIcon;

  @NonNull
  public final SelectableCalendarView calendar;

  @NonNull
  public final RelativeLayout calendarHeader;

  @NonNull
  public final CardView calenderCardView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout cardViewHeader;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView holidaysCount;

  @NonNull
  public final TextView holidaysText;

  @NonNull
  public final View lineView;

  /**
   * mainLayout and mainLayout1 come from two distinct IDs, main_layout and mainLayout, so they are
   * separate views; the suffix only keeps the field names apart.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout mainLayout1;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final IconTextView nextMonthBtn;

  /**
   * Never looked up by ID: bind passes the root itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final IconTextView previousMonthBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView workingDaysCount;

  @NonNull
  public final TextView workingDaysText;

  @NonNull
  public final RelativeLayout yearlyDetailsLayout;

  private FragmentStaffAttendance360Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView attendanceMarksList, @NonNull IconTextView barIcon,
      @NonNull SelectableCalendarView calendar, @NonNull RelativeLayout calendarHeader,
      @NonNull CardView calenderCardView, @NonNull CardView cardView,
      @NonNull LinearLayout cardViewHeader, @NonNull TextView emptyView,
      @NonNull TextView holidaysCount, @NonNull TextView holidaysText, @NonNull View lineView,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout mainLayout1,
      @NonNull TextView monthName, @NonNull IconTextView nextMonthBtn,
      @NonNull RelativeLayout parent, @NonNull IconTextView previousMonthBtn,
      @NonNull ScrollView scrollView, @NonNull TextView workingDaysCount,
      @NonNull TextView workingDaysText, @NonNull RelativeLayout yearlyDetailsLayout) {
    this.rootView = rootView;
    this.attendanceMarksList = attendanceMarksList;
    this.barIcon = barIcon;
    this.calendar = calendar;
    this.calendarHeader = calendarHeader;
    this.calenderCardView = calenderCardView;
    this.cardView = cardView;
    this.cardViewHeader = cardViewHeader;
    this.emptyView = emptyView;
    this.holidaysCount = holidaysCount;
    this.holidaysText = holidaysText;
    this.lineView = lineView;
    this.mainLayout = mainLayout;
    this.mainLayout1 = mainLayout1;
    this.monthName = monthName;
    this.nextMonthBtn = nextMonthBtn;
    this.parent = parent;
    this.previousMonthBtn = previousMonthBtn;
    this.scrollView = scrollView;
    this.workingDaysCount = workingDaysCount;
    this.workingDaysText = workingDaysText;
    this.yearlyDetailsLayout = yearlyDetailsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffAttendance360Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffAttendance360Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always false here and is done by addView below, so the inflater returns the layout's own
    // root for bind rather than the parent.
    View root = inflater.inflate(R.layout.fragment_staff_attendance_360, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffAttendance360Binding bind(@NonNull View rootView2) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, and the error below can name it.
    int id;
    // Each lookup sets id first and then breaks out of this block on null; the constructor is
    // reached only if all twenty lookups succeed. For example, if both calendar and scroll_view
    // are absent, bind stops at calendar and the message names only that ID.
    missingId: {
      id = R.ViewIds.attendance_marks_list;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the variable's type, so a view with this ID but a different class throws
      // ClassCastException instead of giving null.
      RecyclerView attendanceMarksList = ViewBindings.findChildViewById(rootView2, id);
      if (attendanceMarksList == null) {
        break missingId;
      }

      id = R.ViewIds.bar_icon;
      IconTextView barIcon = ViewBindings.findChildViewById(rootView2, id);
      if (barIcon == null) {
        break missingId;
      }

      id = R.ViewIds.calendar;
      SelectableCalendarView calendar = ViewBindings.findChildViewById(rootView2, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.ViewIds.calendar_header;
      RelativeLayout calendarHeader = ViewBindings.findChildViewById(rootView2, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.ViewIds.calender_card_view;
      CardView calenderCardView = ViewBindings.findChildViewById(rootView2, id);
      if (calenderCardView == null) {
        break missingId;
      }

      id = R.ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView2, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.card_view_header;
      LinearLayout cardViewHeader = ViewBindings.findChildViewById(rootView2, id);
      if (cardViewHeader == null) {
        break missingId;
      }

      id = R.ViewIds.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView2, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.ViewIds.holidays_count;
      TextView holidaysCount = ViewBindings.findChildViewById(rootView2, id);
      if (holidaysCount == null) {
        break missingId;
      }

      id = R.ViewIds.holidays_text;
      TextView holidaysText = ViewBindings.findChildViewById(rootView2, id);
      if (holidaysText == null) {
        break missingId;
      }

      id = R.ViewIds.line_view;
      View lineView = ViewBindings.findChildViewById(rootView2, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.ViewIds.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView2, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.ViewIds.mainLayout;
      RelativeLayout mainLayout1 = ViewBindings.findChildViewById(rootView2, id);
      if (mainLayout1 == null) {
        break missingId;
      }

      id = R.ViewIds.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView2, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.ViewIds.next_month_btn;
      IconTextView nextMonthBtn = ViewBindings.findChildViewById(rootView2, id);
      if (nextMonthBtn == null) {
        break missingId;
      }

      // The root is used here with no lookup, so id is not updated; a root that is not a
      // RelativeLayout throws ClassCastException at this point rather than the missing-view error.
      RelativeLayout parent = (RelativeLayout) rootView2;

      id = R.ViewIds.previous_month_btn;
      IconTextView previousMonthBtn = ViewBindings.findChildViewById(rootView2, id);
      if (previousMonthBtn == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView2, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.working_days_count;
      TextView workingDaysCount = ViewBindings.findChildViewById(rootView2, id);
      if (workingDaysCount == null) {
        break missingId;
      }

      id = R.ViewIds.working_days_text;
      TextView workingDaysText = ViewBindings.findChildViewById(rootView2, id);
      if (workingDaysText == null) {
        break missingId;
      }

      id = R.ViewIds.yearly_details_layout;
      RelativeLayout yearlyDetailsLayout = ViewBindings.findChildViewById(rootView2, id);
      if (yearlyDetailsLayout == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; arguments are positional and must
      // follow the constructor's parameter order exactly.
      return new FragmentStaffAttendance360Binding((RelativeLayout) rootView2, attendanceMarksList,
          barIcon, calendar, calendarHeader, calenderCardView, cardView, cardViewHeader, emptyView,
          holidaysCount, holidaysText, lineView, mainLayout, mainLayout1, monthName, nextMonthBtn,
          parent, previousMonthBtn, scrollView, workingDaysCount, workingDaysText, yearlyDetailsLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView2.getResources().getResourceName(id);
    // A layout that lacks any required view fails here at bind time, with an unchecked exception,
    // instead of failing later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
