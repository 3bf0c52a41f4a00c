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
 * Abstract binding for layout item_course_selection. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemCourseSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView markIcon;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView subjectIcon;

  @NonNull
  public final TextView subjectLetterTxt;

  @NonNull
  public final TextView subjectNameTxt;

  protected ItemCourseSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView markIcon, LinearLayout parentLayout, ImageView subjectIcon, TextView subjectLetterTxt, TextView subjectNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markIcon = markIcon;
    this.parentLayout = parentLayout;
    this.subjectIcon = subjectIcon;
    this.subjectLetterTxt = subjectLetterTxt;
    this.subjectNameTxt = subjectNameTxt;
  }

  @NonNull
  public static ItemCourseSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_selection, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSelectionBinding>inflateInternal(inflater, R.layout.item_course_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_selection, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSelectionBinding>inflateInternal(inflater, R.layout.item_course_selection, null, false, component);
  }

  public static ItemCourseSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCourseSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseSelectionBinding)bind(component, view, R.layout.item_course_selection);
  }
}
