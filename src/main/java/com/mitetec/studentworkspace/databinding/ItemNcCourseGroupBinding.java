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
 * Abstract binding for layout item_nc_course_group. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemNcCourseGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final RecyclerView rvNcCourses;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvSeeAll;

  protected ItemNcCourseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytMain, RecyclerView rvNcCourses, TextView tvClassName, TextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytMain = lytMain;
    this.rvNcCourses = rvNcCourses;
    this.tvClassName = tvClassName;
    this.tvSeeAll = tvSeeAll;
  }

  @NonNull
  public static ItemNcCourseGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_nc_course_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNcCourseGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNcCourseGroupBinding>inflateInternal(inflater, R.layout.item_nc_course_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNcCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_nc_course_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNcCourseGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNcCourseGroupBinding>inflateInternal(inflater, R.layout.item_nc_course_group, null, false, component);
  }

  public static ItemNcCourseGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNcCourseGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNcCourseGroupBinding)bind(component, view, R.layout.item_nc_course_group);
  }
}
