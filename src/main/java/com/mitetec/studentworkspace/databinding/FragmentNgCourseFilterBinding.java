package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout fragment_ng_course_filter. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentNgCourseFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final RecyclerView rvNgCourseFilterList;

  @NonNull
  public final TextView tvApplyFilter;

  @NonNull
  public final TextView tvClearFilter;

  protected FragmentNgCourseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLoading, RecyclerView rvNgCourseFilterList, TextView tvApplyFilter, TextView tvClearFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.rvNgCourseFilterList = rvNgCourseFilterList;
    this.tvApplyFilter = tvApplyFilter;
    this.tvClearFilter = tvClearFilter;
  }

  @NonNull
  public static FragmentNgCourseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ng_course_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNgCourseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNgCourseFilterBinding>inflateInternal(inflater, R.layout.fragment_ng_course_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNgCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ng_course_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNgCourseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNgCourseFilterBinding>inflateInternal(inflater, R.layout.fragment_ng_course_filter, null, false, component);
  }

  public static FragmentNgCourseFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNgCourseFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNgCourseFilterBinding)bind(component, view, R.layout.fragment_ng_course_filter);
  }
}
