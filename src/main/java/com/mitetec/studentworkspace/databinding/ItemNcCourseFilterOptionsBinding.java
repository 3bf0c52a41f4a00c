/*
 * Declares the views of the item_nc_course_filter_options layout for data binding: a name
 * TextView, a ConstraintLayout and a selection ImageView, set through the constructor.
 * ViewDataBinding builds the concrete instance when the layout is inflated or bound. The overloads
 * without a component supply DataBindingUtil's default and forward to the deprecated ones that
 * accept a component.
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

public abstract class ItemNcCourseFilterOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView selectionIcon;

  protected ItemNcCourseFilterOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, ConstraintLayout parentLayout,
      ImageView selectionIcon) {
    // _localFieldCount is passed straight through to size the base class's observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.parentLayout = parentLayout;
    this.selectionIcon = selectionIcon;
  }

  @NonNull
  public static ItemNcCourseFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNcCourseFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_nc_course_filter_options, attaches it to root only
    // when attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<ItemNcCourseFilterOptionsBinding>inflateInternal(inflater, R.layout.item_nc_course_filter_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNcCourseFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNcCourseFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false the returned view has no parent and no container layout params.
    return ViewDataBinding.<ItemNcCourseFilterOptionsBinding>inflateInternal(inflater, R.layout.item_nc_course_filter_options, null, false, component);
  }

  public static ItemNcCourseFilterOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNcCourseFilterOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for this layout ID on the view, so the view must come from
    // item_nc_course_filter_options for the cast to hold.
    return (ItemNcCourseFilterOptionsBinding)bind(component, view, R.layout.item_nc_course_filter_options);
  }
}
