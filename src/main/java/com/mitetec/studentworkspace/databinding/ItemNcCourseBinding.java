/*
 * Declares the views of the item_nc_course layout for data binding: two ImageViews, a
 * ConstraintLayout and a TextView, fixed through the constructor. ViewDataBinding inflates or
 * binds the layout and creates the concrete subclass for it. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;

public abstract class ItemNcCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadState;

  @NonNull
  public final ImageView imgNcCourseIcon;

  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final TextView tvNcCourse;

  protected ItemNcCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadState, ImageView imgNcCourseIcon, ConstraintLayout lytMain,
      TextView tvNcCourse) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadState = downloadState;
    this.imgNcCourseIcon = imgNcCourseIcon;
    this.lytMain = lytMain;
    this.tvNcCourse = tvNcCourse;
  }

  @NonNull
  public static ItemNcCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNcCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_nc_course, attaches it to root only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<ItemNcCourseBinding>inflateInternal(inflater, R.layout.item_nc_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNcCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNcCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view without container layout params.
    return ViewDataBinding.<ItemNcCourseBinding>inflateInternal(inflater, R.layout.item_nc_course, null, false, component);
  }

  public static ItemNcCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNcCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the view for this layout ID; the cast holds only for
    // views inflated from item_nc_course.
    return (ItemNcCourseBinding)bind(component, view, R.layout.item_nc_course);
  }
}
