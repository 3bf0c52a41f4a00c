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

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout lms_course_icon. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class LmsCourseIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNgCourseIcon;

  @NonNull
  public final TextView tvNgCourseEnrolled;

  protected LmsCourseIconBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgNgCourseIcon, TextView tvNgCourseEnrolled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNgCourseIcon = imgNgCourseIcon;
    this.tvNgCourseEnrolled = tvNgCourseEnrolled;
  }

  @NonNull
  public static LmsCourseIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lms_course_icon, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LmsCourseIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LmsCourseIconBinding>inflateInternal(inflater, R.layout.lms_course_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LmsCourseIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lms_course_icon, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LmsCourseIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LmsCourseIconBinding>inflateInternal(inflater, R.layout.lms_course_icon, null, false, component);
  }

  public static LmsCourseIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LmsCourseIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (LmsCourseIconBinding)bind(component, view, R.layout.lms_course_icon);
  }
}
