package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout attendance_range_item. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class AttendanceRangeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendanceMarkTxt;

  @NonNull
  public final TextView attendanceNameTxt;

  @NonNull
  public final TextView rangePercentageTxt;

  protected AttendanceRangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView attendanceMarkTxt, TextView attendanceNameTxt, TextView rangePercentageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceMarkTxt = attendanceMarkTxt;
    this.attendanceNameTxt = attendanceNameTxt;
    this.rangePercentageTxt = rangePercentageTxt;
  }

  @NonNull
  public static AttendanceRangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.attendance_range_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AttendanceRangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceRangeItemBinding>inflateInternal(inflater, R.layout.attendance_range_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.attendance_range_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AttendanceRangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AttendanceRangeItemBinding>inflateInternal(inflater, R.layout.attendance_range_item, null, false, component);
  }

  public static AttendanceRangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AttendanceRangeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttendanceRangeItemBinding)bind(component, view, R.layout.attendance_range_item);
  }
}
