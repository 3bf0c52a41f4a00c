/*
 * Typed view holder for the fragment_mark_attendance layout, built on the androidx data binding
 * library rather than plain view binding. Unlike the view bindings, the class is abstract: the
 * data binding runtime creates the concrete object when inflateInternal or the static bind is
 * given this layout id. The constructor only stores views that have already been resolved. Two
 * fields, networkErrorLayout and periodListLayout, are bindings for included layouts rather than
 * plain views. Every inflate and bind overload without a component argument calls through with
 * DataBindingUtil's default component.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.next.common.databinding.LayoutErrNetworkBinding;
import com.next.nlp.R;

public abstract class FragmentMarkAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attendanceMarksList;

  @NonNull
  public final TextView errText;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final RelativeLayout filteredLayout;

  @NonNull
  public final TextView filteredMark;

  @NonNull
  public final TextView filteredText;

  @NonNull
  public final RelativeLayout filteredTextLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Binding for an included layout; that layout's own views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final LayoutErrNetworkBinding networkErrorLayout;

  @NonNull
  public final PeriodListLayoutBinding periodListLayout;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final RelativeLayout selectAllLayout;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final TextView studentCount;

  @NonNull
  public final RelativeLayout studentsCountLayout;

  @NonNull
  public final RecyclerView studentsList;

  @NonNull
  public final RelativeLayout studentsListLayout;

  @NonNull
  public final TextView studentsText;

  @NonNull
  public final RelativeLayout topSheetLayout;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the other
   * arguments are stored as given, with no null checks in this class.
   */
  protected FragmentMarkAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attendanceMarksList, TextView errText, RelativeLayout filterLayout,
      TextView filterText, RelativeLayout filteredLayout, TextView filteredMark,
      TextView filteredText, RelativeLayout filteredTextLayout, RelativeLayout headerLayout,
      LayoutErrNetworkBinding networkErrorLayout, PeriodListLayoutBinding periodListLayout,
      TextView selectAll, RelativeLayout selectAllLayout, TextView selectedDate,
      TextView studentCount, RelativeLayout studentsCountLayout, RecyclerView studentsList,
      RelativeLayout studentsListLayout, TextView studentsText, RelativeLayout topSheetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceMarksList = attendanceMarksList;
    this.errText = errText;
    this.filterLayout = filterLayout;
    this.filterText = filterText;
    this.filteredLayout = filteredLayout;
    this.filteredMark = filteredMark;
    this.filteredText = filteredText;
    this.filteredTextLayout = filteredTextLayout;
    this.headerLayout = headerLayout;
    this.networkErrorLayout = networkErrorLayout;
    this.periodListLayout = periodListLayout;
    this.selectAll = selectAll;
    this.selectAllLayout = selectAllLayout;
    this.selectedDate = selectedDate;
    this.studentCount = studentCount;
    this.studentsCountLayout = studentsCountLayout;
    this.studentsList = studentsList;
    this.studentsListLayout = studentsListLayout;
    this.studentsText = studentsText;
    this.topSheetLayout = topSheetLayout;
  }

  @NonNull
  public static FragmentMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set as default through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding for it; parent and
    // attachToParent keep their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentMarkAttendanceBinding>inflateInternal(inflater, R.layout.fragment_mark_attendance, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMarkAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, but inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentMarkAttendanceBinding>inflateInternal(inflater, R.layout.fragment_mark_attendance, null, false, component);
  }

  @NonNull
  public static FragmentMarkAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMarkAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind chooses the concrete binding by the layout id given here, so
    // view should come from fragment_mark_attendance for the cast to hold.
    return (FragmentMarkAttendanceBinding)bind(component, view, R.layout.fragment_mark_attendance);
  }
}
