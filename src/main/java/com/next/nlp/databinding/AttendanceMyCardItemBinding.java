/*
 * Binds the monthly attendance card layout, whose root is a CardView, to nine typed child views
 * found by id. Both inflate overloads route through bind, which checks each id in a fixed order
 * and throws naming the first one absent. Because every lookup must succeed before the constructor
 * runs, all fields are non-null, and getRoot returns the CardView that bind was given.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.customview.circular_progressbar.RoundedHorizontalProgressBar;

public final class AttendanceMyCardItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to CardView only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Comes from the layout's progress bar id, the same id the attendance calendar layout uses for
   * its progress bar.
   */
  @NonNull
  public final RoundedHorizontalProgressBar attendanceProgress;

  @NonNull
  public final RecyclerView dayBreakupList;

  @NonNull
  public final RelativeLayout daysBreakupLayout;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final TextView progressPercentageText;

  /**
   * Typed as AppCompatButton, so the layout must declare that class or a subclass under this id.
   */
  @NonNull
  public final AppCompatButton showDetails;

  /**
   * Only stores the views; the private constructor means bind is the sole path and its checks
   * always come first.
   */
  private AttendanceMyCardItemBinding(@NonNull CardView rootView,
      @NonNull RoundedHorizontalProgressBar attendanceProgress,
      @NonNull RecyclerView dayBreakupList, @NonNull RelativeLayout daysBreakupLayout,
      @NonNull ImageView downArrow, @NonNull View lineView, @NonNull TextView monthName,
      @NonNull RelativeLayout progressBarLayout, @NonNull TextView progressPercentageText,
      @NonNull AppCompatButton showDetails) {
    this.rootView = rootView;
    this.attendanceProgress = attendanceProgress;
    this.dayBreakupList = dayBreakupList;
    this.daysBreakupLayout = daysBreakupLayout;
    this.downArrow = downArrow;
    this.lineView = lineView;
    this.monthName = monthName;
    this.progressBarLayout = progressBarLayout;
    this.progressPercentageText = progressPercentageText;
    this.showDetails = showDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceMyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root carries no container layout params until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceMyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the card itself; attaching is done separately so bind never
    // sees parent.
    View root = inflater.inflate(R.layout.attendance_my_card_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceMyCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id left at the
    // lookup that failed.
    missingId: {
      id = R.ViewIds.attendance_progress;
      // findChildViewById searches only under rootView, so a child carrying this id must sit below
      // the card.
      RoundedHorizontalProgressBar attendanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (attendanceProgress == null) {
        break missingId;
      }

      id = R.ViewIds.day_breakup_list;
      RecyclerView dayBreakupList = ViewBindings.findChildViewById(rootView, id);
      if (dayBreakupList == null) {
        break missingId;
      }

      id = R.ViewIds.days_breakup_layout;
      RelativeLayout daysBreakupLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysBreakupLayout == null) {
        break missingId;
      }

      id = R.ViewIds.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.ViewIds.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.ViewIds.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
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

      id = R.ViewIds.show_details;
      AppCompatButton showDetails = ViewBindings.findChildViewById(rootView, id);
      if (showDetails == null) {
        break missingId;
      }

      // A root that is not a CardView passes all nine lookups and then throws ClassCastException
      // here.
      return new AttendanceMyCardItemBinding((CardView) rootView, attendanceProgress, dayBreakupList,
          daysBreakupLayout, downArrow, lineView, monthName, progressBarLayout,
          progressPercentageText, showDetails);
    }
    // Example: with the progress bar and day breakup list found but days_breakup_layout missing,
    // that id is named and the six later lookups do not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
