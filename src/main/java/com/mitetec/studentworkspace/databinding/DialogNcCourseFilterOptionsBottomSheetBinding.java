package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout dialog_nc_course_filter_options_bottom_sheet. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class DialogNcCourseFilterOptionsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedItems;

  protected DialogNcCourseFilterOptionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView optionList, TextView optionTitle, TextView tvCancel, TextView tvDone, TextView tvSelectAll, TextView tvSelectedItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = optionList;
    this.optionTitle = optionTitle;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedItems = tvSelectedItems;
  }

  @NonNull
  public static DialogNcCourseFilterOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_nc_course_filter_options_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogNcCourseFilterOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNcCourseFilterOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_nc_course_filter_options_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNcCourseFilterOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_nc_course_filter_options_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogNcCourseFilterOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNcCourseFilterOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_nc_course_filter_options_bottom_sheet, null, false, component);
  }

  public static DialogNcCourseFilterOptionsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogNcCourseFilterOptionsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNcCourseFilterOptionsBottomSheetBinding)bind(component, view, R.layout.dialog_nc_course_filter_options_bottom_sheet);
  }
}
