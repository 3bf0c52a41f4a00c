/*
 * Holds typed references to the views of one student attendance row, all found by id under a
 * RelativeLayout root. Callers either inflate the student_attendance_mark_item layout, which hands
 * the new root to bind, or pass an existing root straight to bind. bind checks fifteen child ids
 * in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name. It builds a binding only when every lookup succeeds. The root is exposed twice, through
 * getRoot and through the parent field.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class StudentAttendanceMarkItemBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; it is private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addRemarks;

  @NonNull
  public final TextView attendanceMark;

  @NonNull
  public final FrameLayout attendanceMarkLayout;

  @NonNull
  public final RelativeLayout attendanceMarkTopLayout;

  @NonNull
  public final EditText attendanceRemarks;

  @NonNull
  public final LinearLayout dayWiseAttendanceLayout;

  @NonNull
  public final TextView markAbsent;

  @NonNull
  public final TextView markPresent;

  @NonNull
  public final TextView noOfPeriodsAttended;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking up a child, so
   * changes made through parent and through getRoot touch one view.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout periodMarkLayout;

  @NonNull
  public final RelativeLayout periodWiseAttendanceLayout;

  @NonNull
  public final TextView rollNumber;

  @NonNull
  public final RelativeLayout studentImageLayout;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentNameImage;

  /**
   * Private, so instances come only from bind, which passes views it has already checked as
   * non-null; the fields never change after this.
   */
  private StudentAttendanceMarkItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addRemarks, @NonNull TextView attendanceMark,
      @NonNull FrameLayout attendanceMarkLayout, @NonNull RelativeLayout attendanceMarkTopLayout,
      @NonNull EditText attendanceRemarks, @NonNull LinearLayout dayWiseAttendanceLayout,
      @NonNull TextView markAbsent, @NonNull TextView markPresent,
      @NonNull TextView noOfPeriodsAttended, @NonNull RelativeLayout parent,
      @NonNull LinearLayout periodMarkLayout, @NonNull RelativeLayout periodWiseAttendanceLayout,
      @NonNull TextView rollNumber, @NonNull RelativeLayout studentImageLayout,
      @NonNull TextView studentName, @NonNull TextView studentNameImage) {
    this.rootView = rootView;
    this.addRemarks = addRemarks;
    this.attendanceMark = attendanceMark;
    this.attendanceMarkLayout = attendanceMarkLayout;
    this.attendanceMarkTopLayout = attendanceMarkTopLayout;
    this.attendanceRemarks = attendanceRemarks;
    this.dayWiseAttendanceLayout = dayWiseAttendanceLayout;
    this.markAbsent = markAbsent;
    this.markPresent = markPresent;
    this.noOfPeriodsAttended = noOfPeriodsAttended;
    this.parent = parent;
    this.periodMarkLayout = periodMarkLayout;
    this.periodWiseAttendanceLayout = periodWiseAttendanceLayout;
    this.rollNumber = rollNumber;
    this.studentImageLayout = studentImageLayout;
    this.studentName = studentName;
    this.studentNameImage = studentNameImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static StudentAttendanceMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentAttendanceMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself; parent is used only to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.student_attendance_mark_item, parent, false);
    // If the inflater were asked to attach, it would return parent rather than the new row, and
    // bind would then search the wrong view. parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child in the order below, so when several are missing only the first in that
   * order is reported. For example, if add_remarks is found but attendance_mark is not, id still
   * holds attendance_mark when the block is left, and the exception names that resource.
   */
  @NonNull
  public static StudentAttendanceMarkItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.ViewIds.add_remarks;
      final ImageView addRemarks = ViewBindings.findChildViewById(rootView, id);
      if (addRemarks == null) {
        break missingId;
      }

      id = R.ViewIds.attendance_mark;
      final TextView attendanceMark = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMark == null) {
        break missingId;
      }

      id = R.ViewIds.attendance_mark_layout;
      final FrameLayout attendanceMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMarkLayout == null) {
        break missingId;
      }

      id = R.ViewIds.attendance_mark_top_layout;
      final RelativeLayout attendanceMarkTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMarkTopLayout == null) {
        break missingId;
      }

      id = R.ViewIds.attendance_remarks;
      final EditText attendanceRemarks = ViewBindings.findChildViewById(rootView, id);
      if (attendanceRemarks == null) {
        break missingId;
      }

      id = R.ViewIds.day_wise_attendance_layout;
      final LinearLayout dayWiseAttendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayWiseAttendanceLayout == null) {
        break missingId;
      }

      id = R.ViewIds.mark_absent;
      final TextView markAbsent = ViewBindings.findChildViewById(rootView, id);
      if (markAbsent == null) {
        break missingId;
      }

      id = R.ViewIds.mark_present;
      final TextView markPresent = ViewBindings.findChildViewById(rootView, id);
      if (markPresent == null) {
        break missingId;
      }

      id = R.ViewIds.no_of_periods_attended;
      final TextView noOfPeriodsAttended = ViewBindings.findChildViewById(rootView, id);
      if (noOfPeriodsAttended == null) {
        break missingId;
      }

      // parent needs no lookup because the root is reused. The cast throws ClassCastException if
      // the root is not a RelativeLayout, and it runs only after the first nine lookups have
      // passed.
      final RelativeLayout parent = (RelativeLayout) rootView;

      id = R.ViewIds.period_mark_layout;
      final LinearLayout periodMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodMarkLayout == null) {
        break missingId;
      }

      id = R.ViewIds.period_wise_attendance_layout;
      final RelativeLayout periodWiseAttendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodWiseAttendanceLayout == null) {
        break missingId;
      }

      id = R.ViewIds.roll_number;
      final TextView rollNumber = ViewBindings.findChildViewById(rootView, id);
      if (rollNumber == null) {
        break missingId;
      }

      id = R.ViewIds.student_image_layout;
      final RelativeLayout studentImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentImageLayout == null) {
        break missingId;
      }

      id = R.ViewIds.student_name;
      final TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.ViewIds.student_name_image;
      final TextView studentNameImage = ViewBindings.findChildViewById(rootView, id);
      if (studentNameImage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new StudentAttendanceMarkItemBinding((RelativeLayout) rootView, addRemarks,
          attendanceMark, attendanceMarkLayout, attendanceMarkTopLayout, attendanceRemarks,
          dayWiseAttendanceLayout, markAbsent, markPresent, noOfPeriodsAttended, parent,
          periodMarkLayout, periodWiseAttendanceLayout, rollNumber, studentImageLayout, studentName,
          studentNameImage);
    }
    // Turns the int id back into its package:type/entry resource name, so the message points at a
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match these fields fails here, when bind runs, rather than later on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
