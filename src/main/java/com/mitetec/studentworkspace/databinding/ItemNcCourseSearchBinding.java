package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout item_nc_course_search. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemNcCourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNcCourseIcon;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvNcCourse;

  @NonNull
  public final TextView tvNcCourseGrade;

  protected ItemNcCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgNcCourseIcon, LinearLayout lytMain, TextView tvNcCourse, TextView tvNcCourseGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNcCourseIcon = imgNcCourseIcon;
    this.lytMain = lytMain;
    this.tvNcCourse = tvNcCourse;
    this.tvNcCourseGrade = tvNcCourseGrade;
  }

  @NonNull
  public static ItemNcCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_nc_course_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNcCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNcCourseSearchBinding>inflateInternal(inflater, R.layout.item_nc_course_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNcCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_nc_course_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNcCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNcCourseSearchBinding>inflateInternal(inflater, R.layout.item_nc_course_search, null, false, component);
  }

  public static ItemNcCourseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNcCourseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNcCourseSearchBinding)bind(component, view, R.layout.item_nc_course_search);
  }
}
