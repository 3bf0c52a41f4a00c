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
 * Abstract binding for layout item_ng_course. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemNgCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvNgCourseBatchStartDate;

  @NonNull
  public final TextView tvNgCourseName;

  @NonNull
  public final TextView tvNgSubjectName;

  @NonNull
  public final LmsCourseIconBinding imgLyt;

  protected ItemNgCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytMain, TextView tvNgCourseBatchStartDate, TextView tvNgCourseName, TextView tvNgSubjectName, LmsCourseIconBinding imgLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytMain = lytMain;
    this.tvNgCourseBatchStartDate = tvNgCourseBatchStartDate;
    this.tvNgCourseName = tvNgCourseName;
    this.tvNgSubjectName = tvNgSubjectName;
    this.imgLyt = imgLyt;
  }

  @NonNull
  public static ItemNgCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ng_course, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNgCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNgCourseBinding>inflateInternal(inflater, R.layout.item_ng_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNgCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ng_course, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNgCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNgCourseBinding>inflateInternal(inflater, R.layout.item_ng_course, null, false, component);
  }

  public static ItemNgCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNgCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNgCourseBinding)bind(component, view, R.layout.item_ng_course);
  }
}
