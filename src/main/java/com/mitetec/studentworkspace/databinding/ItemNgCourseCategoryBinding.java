package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.ng.course.widget.NGCourseWidget;

/**
 * Abstract binding for layout item_ng_course_category. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemNgCourseCategoryBinding extends ViewDataBinding {
  @NonNull
  public final NGCourseWidget widgetNgCourses;

  protected ItemNgCourseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, NGCourseWidget widgetNgCourses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetNgCourses = widgetNgCourses;
  }

  @NonNull
  public static ItemNgCourseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ng_course_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNgCourseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNgCourseCategoryBinding>inflateInternal(inflater, R.layout.item_ng_course_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNgCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ng_course_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNgCourseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNgCourseCategoryBinding>inflateInternal(inflater, R.layout.item_ng_course_category, null, false, component);
  }

  public static ItemNgCourseCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNgCourseCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNgCourseCategoryBinding)bind(component, view, R.layout.item_ng_course_category);
  }
}
