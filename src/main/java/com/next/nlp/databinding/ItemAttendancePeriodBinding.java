/*
 * Declares the two view references of an attendance period item, the name text and its parent
 * layout. They are set once by the protected constructor. The static inflate overloads create the
 * layout with or without a parent, and the bind overloads wrap an existing view. Overloads without
 * a component pass DataBindingUtil's default component.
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
 * Data binding base for item_attendance_period. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class ItemAttendancePeriodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView periodNameTxt;

  @NonNull
  public final android.widget.LinearLayout periodParentLayout;

  /**
   * Arguments are stored in the order received. The implementation passes slot 1 as the text and
   * slot 0, the root, as the layout.
   */
  protected ItemAttendancePeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView periodNameTxt,
      android.widget.LinearLayout periodParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodNameTxt = periodNameTxt;
    this.periodParentLayout = periodParentLayout;
  }

  @NonNull
  public static ItemAttendancePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendancePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<ItemAttendancePeriodBinding>inflateInternal(inflater, R.layout.item_attendance_period, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendancePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendancePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view detached.
    return ViewDataBinding.<ItemAttendancePeriodBinding>inflateInternal(inflater, R.layout.item_attendance_period, null, false, component);
  }

  public static ItemAttendancePeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendancePeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view and casts the result.
    return (ItemAttendancePeriodBinding)bind(component, view, R.layout.item_attendance_period);
  }
}
