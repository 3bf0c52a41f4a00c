/*
 * Gives callers typed access to fourteen views of the fragment_staff_schedule layout and provides
 * static factories to inflate that layout or bind an existing view of it. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both
 * keyed by R.layout.fragment_staff_schedule. The runtime then creates the concrete subclass, which
 * hands each found view to the protected constructor. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitetec.teacherworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.teacherworkspace.R;

/**
 * Abstract binding for layout fragment_staff_schedule: the views its screen looks up.
 */
public abstract class FragmentStaffScheduleBinding extends ViewDataBinding {
  /**
   * Like every field below, this is assigned only in the constructor and stays fixed afterwards.
   */
  @NonNull
  public final ImageView backNavigation;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout errorLayoutScheduleForToday;

  @NonNull
  public final TextView errorTextScheduleForToday;

  /**
   * This field is filled from slot 5, the entry for R.id.loading_icon_s_f_t.
   */
  @NonNull
  public final ImageView loadingIconSFT;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final ImageView navNext;

  @NonNull
  public final ImageView navPrev;

  @NonNull
  public final LinearLayout noSchedulesLayout;

  @NonNull
  public final TextView retryButtonScheduleForToday;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  @NonNull
  public final TextView showAllScheduleEvents;

  @NonNull
  public final TextView showLessScheduleEvents;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * The fourteen parameters arrive in slot order 1 to 14. Several share a type: four ImageView,
   * five TextView and four LinearLayout. Reordering same-typed parameters still compiles but swaps
   * the views they receive.
   */
  protected FragmentStaffScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backNavigation, TextView dateTextView, LinearLayout errorLayoutScheduleForToday, TextView errorTextScheduleForToday, ImageView loadingIconSFT, LinearLayout navLayout, ImageView navNext, ImageView navPrev, LinearLayout noSchedulesLayout, TextView retryButtonScheduleForToday, RecyclerView scheduleRecyclerView, TextView showAllScheduleEvents, TextView showLessScheduleEvents, LinearLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backNavigation = backNavigation;
    this.dateTextView = dateTextView;
    this.errorLayoutScheduleForToday = errorLayoutScheduleForToday;
    this.errorTextScheduleForToday = errorTextScheduleForToday;
    this.loadingIconSFT = loadingIconSFT;
    this.navLayout = navLayout;
    this.navNext = navNext;
    this.navPrev = navPrev;
    this.noSchedulesLayout = noSchedulesLayout;
    this.retryButtonScheduleForToday = retryButtonScheduleForToday;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.showAllScheduleEvents = showAllScheduleEvents;
    this.showLessScheduleEvents = showLessScheduleEvents;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentStaffScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root lends layout parameters, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffScheduleBinding>inflateInternal(inflater, R.layout.fragment_staff_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the returned binding's root view.
    return ViewDataBinding.<FragmentStaffScheduleBinding>inflateInternal(inflater, R.layout.fragment_staff_schedule, null, false, component);
  }

  public static FragmentStaffScheduleBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view inflated from fragment_staff_schedule, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStaffScheduleBinding)bind(component, view, R.layout.fragment_staff_schedule);
  }
}
