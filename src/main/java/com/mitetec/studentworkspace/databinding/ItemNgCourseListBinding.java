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

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout item_ng_course_list. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemNgCourseListBinding extends ViewDataBinding {
  @NonNull
  public final LmsCourseIconBinding imgLyt;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvNgCourseBatchStartDate;

  @NonNull
  public final TextView tvNgCourseName;

  @NonNull
  public final TextView tvNgSubjectName;

  protected ItemNgCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, LmsCourseIconBinding imgLyt, LinearLayout lytMain, TextView tvNgCourseBatchStartDate, TextView tvNgCourseName, TextView tvNgSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLyt = imgLyt;
    this.lytMain = lytMain;
    this.tvNgCourseBatchStartDate = tvNgCourseBatchStartDate;
    this.tvNgCourseName = tvNgCourseName;
    this.tvNgSubjectName = tvNgSubjectName;
  }

  @NonNull
  public static ItemNgCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ng_course_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNgCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNgCourseListBinding>inflateInternal(inflater, R.layout.item_ng_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNgCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ng_course_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNgCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNgCourseListBinding>inflateInternal(inflater, R.layout.item_ng_course_list, null, false, component);
  }

  public static ItemNgCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNgCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNgCourseListBinding)bind(component, view, R.layout.item_ng_course_list);
  }
}
