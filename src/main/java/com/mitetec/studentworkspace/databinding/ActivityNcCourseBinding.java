package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout activity_nc_course. The data binding runtime creates the concrete
 * subclass for this layout, so callers use these static factories rather than a constructor.
 */
public abstract class ActivityNcCourseBinding extends ViewDataBinding {
  protected ActivityNcCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Same as the four-argument form, using the app-wide default binding component.
   */
  @NonNull
  public static ActivityNcCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_nc_course, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNcCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, because the inflated view is added to it.
    return ViewDataBinding.<ActivityNcCourseBinding>inflateInternal(inflater, R.layout.activity_nc_course, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityNcCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_nc_course, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNcCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNcCourseBinding>inflateInternal(inflater, R.layout.activity_nc_course, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from activity_nc_course, or the cast below fails.
   */
  public static ActivityNcCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNcCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the runtime builds for this view.
    return (ActivityNcCourseBinding)bind(component, view, R.layout.activity_nc_course);
  }
}
