/*
 * Keeps the five TextViews of a live lecture row (action, class and section, time, title, vendor)
 * and gives static inflate and bind entry points. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.adapter_live_lecture, and bind overloads reach
 * ViewDataBinding.bind for an existing view. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass such as AdapterLiveLectureBindingImpl finds
 * the views and hands them to the protected constructor.
 */
package com.mitetec.teacherworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.teacherworkspace.R;

/**
 * Abstract binding for layout adapter_live_lecture: the views its screen looks up.
 */
public abstract class AdapterLiveLectureBinding extends ViewDataBinding {
  @NonNull
  public final TextView lectureAction;

  @NonNull
  public final TextView lectureClassSection;

  @NonNull
  public final TextView lectureTime;

  @NonNull
  public final TextView lectureTitle;

  @NonNull
  public final TextView lectureVendor;

  /**
   * All five arguments share the TextView type, so their order must follow the parameter list
   * exactly. A swap still compiles but points a field at the wrong view.
   */
  protected AdapterLiveLectureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lectureAction, TextView lectureClassSection, TextView lectureTime, TextView lectureTitle, TextView lectureVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lectureAction = lectureAction;
    this.lectureClassSection = lectureClassSection;
    this.lectureTime = lectureTime;
    this.lectureTitle = lectureTitle;
    this.lectureVendor = lectureVendor;
  }

  @NonNull
  public static AdapterLiveLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLiveLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is also added to root.
    return ViewDataBinding.<AdapterLiveLectureBinding>inflateInternal(inflater, R.layout.adapter_live_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLiveLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLiveLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterLiveLectureBinding>inflateInternal(inflater, R.layout.adapter_live_lecture, null, false, component);
  }

  public static AdapterLiveLectureBinding bind(@NonNull View view) {
    // Uses the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLiveLectureBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterLiveLectureBinding)bind(component, view, R.layout.adapter_live_lecture);
  }
}
