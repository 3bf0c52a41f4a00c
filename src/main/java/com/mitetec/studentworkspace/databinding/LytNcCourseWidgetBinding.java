package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout lyt_nc_course_widget. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class LytNcCourseWidgetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytNcCourseError;

  @NonNull
  public final RecyclerView rvNcCourse;

  @NonNull
  public final TextView tvNcCourseError;

  @NonNull
  public final TextView tvNcCourseRetry;

  protected LytNcCourseWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytNcCourseError, RecyclerView rvNcCourse, TextView tvNcCourseError, TextView tvNcCourseRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytNcCourseError = lytNcCourseError;
    this.rvNcCourse = rvNcCourse;
    this.tvNcCourseError = tvNcCourseError;
    this.tvNcCourseRetry = tvNcCourseRetry;
  }

  @NonNull
  public static LytNcCourseWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lyt_nc_course_widget, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LytNcCourseWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytNcCourseWidgetBinding>inflateInternal(inflater, R.layout.lyt_nc_course_widget, root, attachToRoot, component);
  }

  @NonNull
  public static LytNcCourseWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lyt_nc_course_widget, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LytNcCourseWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LytNcCourseWidgetBinding>inflateInternal(inflater, R.layout.lyt_nc_course_widget, null, false, component);
  }

  public static LytNcCourseWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LytNcCourseWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LytNcCourseWidgetBinding)bind(component, view, R.layout.lyt_nc_course_widget);
  }
}
