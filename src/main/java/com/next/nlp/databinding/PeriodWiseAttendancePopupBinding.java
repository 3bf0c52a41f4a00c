/*
 * Base binding for the period-wise attendance popup, exposing its checkbox and OK button as
 * non-null fields that a subclass fills through the protected constructor. Static factories turn a
 * LayoutInflater or an existing view into a binding typed to this layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those
 * deprecated overloads do the actual inflation or lookup against
 * R.layout.period_wise_attendance_popup.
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
 * Data binding base for period_wise_attendance_popup. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class PeriodWiseAttendancePopupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox dontShowCb;

  @NonNull
  public final android.widget.Button okButton;

  protected PeriodWiseAttendancePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox dontShowCb,
      android.widget.Button okButton) {
    // The local field count tells the base class how many observable fields it may track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dontShowCb = dontShowCb;
    this.okButton = okButton;
  }

  @NonNull
  public static PeriodWiseAttendancePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With a non-null root the inflated views get
    // layout params from that parent, and they are added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeriodWiseAttendancePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeriodWiseAttendancePopupBinding>inflateInternal(inflater, R.layout.period_wise_attendance_popup, root, attachToRoot, component);
  }

  @NonNull
  public static PeriodWiseAttendancePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeriodWiseAttendancePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the popup's root comes back detached for
    // the caller to place.
    return ViewDataBinding.<PeriodWiseAttendancePopupBinding>inflateInternal(inflater, R.layout.period_wise_attendance_popup, null, false, component);
  }

  public static PeriodWiseAttendancePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeriodWiseAttendancePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout. The cast assumes the view
    // really came from period_wise_attendance_popup.
    return (PeriodWiseAttendancePopupBinding)bind(component, view, R.layout.period_wise_attendance_popup);
  }
}
