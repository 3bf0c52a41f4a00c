package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout fragment_nc_course_list. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentNcCourseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loading;

  @NonNull
  public final LinearLayout lytNcCourseError;

  @NonNull
  public final RecyclerView rvNcCourses;

  @NonNull
  public final SearchView searchNcCourse;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNcCourseError;

  @NonNull
  public final TextView tvNcCourseRetry;

  protected FragmentNcCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loading, LinearLayout lytNcCourseError, RecyclerView rvNcCourses, SearchView searchNcCourse, Toolbar toolbar, TextView tvNcCourseError, TextView tvNcCourseRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.lytNcCourseError = lytNcCourseError;
    this.rvNcCourses = rvNcCourses;
    this.searchNcCourse = searchNcCourse;
    this.toolbar = toolbar;
    this.tvNcCourseError = tvNcCourseError;
    this.tvNcCourseRetry = tvNcCourseRetry;
  }

  @NonNull
  public static FragmentNcCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nc_course_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNcCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNcCourseListBinding>inflateInternal(inflater, R.layout.fragment_nc_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNcCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nc_course_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNcCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNcCourseListBinding>inflateInternal(inflater, R.layout.fragment_nc_course_list, null, false, component);
  }

  public static FragmentNcCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNcCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNcCourseListBinding)bind(component, view, R.layout.fragment_nc_course_list);
  }
}
