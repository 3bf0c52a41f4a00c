/*
 * Holds fixed references to the views of the attendance student report layout so callers can reach
 * them without repeated lookups. An inflate overload builds the view tree from
 * R.layout.fragment_attendance_student_reports and hands its root to bind. bind finds each of
 * fifteen descendant views by id and passes them to the private constructor, together with the
 * root cast to RelativeLayout. Every field is final, so the references never change once bind
 * returns. bind can also wrap a view tree that was inflated elsewhere.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentAttendanceStudentReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseError;

  @NonNull
  public final Spinner classSectionSpinner;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final RelativeLayout filteredLayout;

  @NonNull
  public final TextView filteredName;

  @NonNull
  public final TextView filteredText;

  @NonNull
  public final RelativeLayout filteredTextLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final TextView studentCount;

  @NonNull
  public final RelativeLayout studentsCountLayout;

  @NonNull
  public final RecyclerView studentsList;

  @NonNull
  public final TextView studentsText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentAttendanceStudentReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseError, @NonNull Spinner classSectionSpinner,
      @NonNull RelativeLayout filterLayout, @NonNull TextView filterText,
      @NonNull RelativeLayout filteredLayout, @NonNull TextView filteredName,
      @NonNull TextView filteredText, @NonNull RelativeLayout filteredTextLayout,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout spinnerLayout, @NonNull TextView studentCount,
      @NonNull RelativeLayout studentsCountLayout, @NonNull RecyclerView studentsList,
      @NonNull TextView studentsText) {
    this.rootView = rootView;
    this.baseError = baseError;
    this.classSectionSpinner = classSectionSpinner;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
    this.filteredLayout = filteredLayout;
    this.filteredName = filteredName;
    this.filteredText = filteredText;
    this.filteredTextLayout = filteredTextLayout;
    this.headerLayout = headerLayout;
    this.parentLayout = parentLayout;
    this.spinnerLayout = spinnerLayout;
    this.studentCount = studentCount;
    this.studentsCountLayout = studentsCountLayout;
    this.studentsList = studentsList;
    this.studentsText = studentsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceStudentReportsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no container: the inflated root gets no layout params from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceStudentReportsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, so bind receives the view it expects; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_attendance_student_reports, parent, false);
    // parent is dereferenced when attachToParent is true, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceStudentReportsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // missingId labels a block. Each failed lookup breaks out of it with id still holding the id
    // that failed, and only a full run of lookups reaches the return inside it.
    missingId: {
      id = R.ViewIds.base_error;
      // findChildViewById searches beneath rootView, so a view found here is a descendant and
      // never the root itself.
      TextView baseError = ViewBindings.findChildViewById(rootView, id);
      if (baseError == null) {
        break missingId;
      }

      id = R.ViewIds.class_section_spinner;
      Spinner classSectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classSectionSpinner == null) {
        break missingId;
      }

      id = R.ViewIds.filter_layout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.ViewIds.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.ViewIds.filtered_layout;
      RelativeLayout filteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (filteredLayout == null) {
        break missingId;
      }

      id = R.ViewIds.filtered_name;
      TextView filteredName = ViewBindings.findChildViewById(rootView, id);
      if (filteredName == null) {
        break missingId;
      }

      id = R.ViewIds.filtered_text;
      TextView filteredText = ViewBindings.findChildViewById(rootView, id);
      if (filteredText == null) {
        break missingId;
      }

      id = R.ViewIds.filtered_text_layout;
      RelativeLayout filteredTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (filteredTextLayout == null) {
        break missingId;
      }

      id = R.ViewIds.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.spinner_layout;
      RelativeLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.student_count;
      TextView studentCount = ViewBindings.findChildViewById(rootView, id);
      if (studentCount == null) {
        break missingId;
      }

      id = R.ViewIds.students_count_layout;
      RelativeLayout studentsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentsCountLayout == null) {
        break missingId;
      }

      id = R.ViewIds.students_list;
      RecyclerView studentsList = ViewBindings.findChildViewById(rootView, id);
      if (studentsList == null) {
        break missingId;
      }

      id = R.ViewIds.students_text;
      TextView studentsText = ViewBindings.findChildViewById(rootView, id);
      if (studentsText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAttendanceStudentReportsBinding((RelativeLayout) rootView, baseError,
          classSectionSpinner, filterLayout, filterText, filteredLayout, filteredName, filteredText,
          filteredTextLayout, headerLayout, parentLayout, spinnerLayout, studentCount,
          studentsCountLayout, studentsList, studentsText);
    }
    // Reached only through a break. For example, if base_error and class_section_spinner are found
    // but filter_layout is absent, id equals R.ViewIds.filter_layout and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null field despite the @NonNull
    // annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
