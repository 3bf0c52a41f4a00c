/*
 * Holds the fifteen references of the schedule screen, including the nested binding of the
 * included show-button layout. All of them are set once by the protected constructor. The static
 * inflate overloads create the layout and its binding, with or without attaching it to a parent.
 * The bind overloads wrap an existing view. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

/**
 * Data binding base for fragment_schedule_work. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class FragmentScheduleWorkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backNavigation;

  @NonNull
  public final android.widget.TextView dateTextView;

  @NonNull
  public final android.widget.LinearLayout errorLayoutScheduleForToday;

  @NonNull
  public final android.widget.TextView errorTextScheduleForToday;

  @NonNull
  public final android.widget.ImageView loadingIconSFT;

  /**
   * This field is a child binding for the included layout, not a view; that layout's views are
   * reached through it.
   */
  @NonNull
  public final com.next.nlp.databinding.LytShowBtnBinding lytShowBtn;

  @NonNull
  public final android.widget.LinearLayout navLayout;

  @NonNull
  public final android.widget.ImageView navNext;

  @NonNull
  public final android.widget.ImageView navPrev;

  @NonNull
  public final android.widget.LinearLayout noSchedulesLayout;

  @NonNull
  public final android.widget.TextView retryButtonScheduleForToday;

  /**
   * This is the top view of the layout; the implementation fills it from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView scheduleRecyclerView;

  @NonNull
  public final android.widget.ImageView stuSftErrorImg;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * The argument order must match the order in which the implementation passes its slots. For
   * example, lytShowBtn is the sixth parameter here and comes from slot 14 there.
   */
  protected FragmentScheduleWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backNavigation,
      android.widget.TextView dateTextView,
      android.widget.LinearLayout errorLayoutScheduleForToday,
      android.widget.TextView errorTextScheduleForToday,
      android.widget.ImageView loadingIconSFT,
      com.next.nlp.databinding.LytShowBtnBinding lytShowBtn,
      android.widget.LinearLayout navLayout,
      android.widget.ImageView navNext,
      android.widget.ImageView navPrev,
      android.widget.LinearLayout noSchedulesLayout,
      android.widget.TextView retryButtonScheduleForToday,
      android.widget.LinearLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView scheduleRecyclerView,
      android.widget.ImageView stuSftErrorImg,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backNavigation = backNavigation;
    this.dateTextView = dateTextView;
    this.errorLayoutScheduleForToday = errorLayoutScheduleForToday;
    this.errorTextScheduleForToday = errorTextScheduleForToday;
    this.loadingIconSFT = loadingIconSFT;
    this.lytShowBtn = lytShowBtn;
    this.navLayout = navLayout;
    this.navNext = navNext;
    this.navPrev = navPrev;
    this.noSchedulesLayout = noSchedulesLayout;
    this.retryButtonScheduleForToday = retryButtonScheduleForToday;
    this.rootLayout = rootLayout;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.stuSftErrorImg = stuSftErrorImg;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentScheduleWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding cast
    // to this type.
    return ViewDataBinding.<FragmentScheduleWorkBinding>inflateInternal(inflater, R.layout.fragment_schedule_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached.
    return ViewDataBinding.<FragmentScheduleWorkBinding>inflateInternal(inflater, R.layout.fragment_schedule_work, null, false, component);
  }

  public static FragmentScheduleWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that already holds this layout's tree and casts the result.
    return (FragmentScheduleWorkBinding)bind(component, view, R.layout.fragment_schedule_work);
  }
}
