/*
 * Holds typed references to the views of the fragment_nc_course_filter layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which calls into ViewDataBinding with this layout's id. The concrete subclass fills every view
 * field once, through the protected constructor.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout fragment_nc_course_filter. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentNcCourseFilterBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned only in the constructor, from the array slot the
   * subclass maps it to: loading comes from slot 1 and tvSeries from slot 13.
   */
  @NonNull
  public final ImageView loading;

  @NonNull
  public final LinearLayout lytClass;

  @NonNull
  public final TextInputLayout lytClassInput;

  @NonNull
  public final LinearLayout lytNcCourseError;

  @NonNull
  public final LinearLayout lytSeries;

  @NonNull
  public final TextInputLayout lytSeriesInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApplyFilter;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvNcCourseError;

  @NonNull
  public final TextView tvNcCourseRetry;

  @NonNull
  public final TextView tvResetFilter;

  @NonNull
  public final TextView tvSeries;

  /**
   * Parameter order must match the casts of bindings[1] to bindings[13] in
   * FragmentNcCourseFilterBindingImpl. Swapping two parameters of the same type, such as two
   * TextViews, would still compile but put each view in the other's field.
   */
  protected FragmentNcCourseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loading, LinearLayout lytClass, TextInputLayout lytClassInput, LinearLayout lytNcCourseError, LinearLayout lytSeries, TextInputLayout lytSeriesInput, Toolbar toolbar, TextView tvApplyFilter, TextView tvClass, TextView tvNcCourseError, TextView tvNcCourseRetry, TextView tvResetFilter, TextView tvSeries) {
    // The subclass passes 0 for _localFieldCount, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.lytClass = lytClass;
    this.lytClassInput = lytClassInput;
    this.lytNcCourseError = lytNcCourseError;
    this.lytSeries = lytSeries;
    this.lytSeriesInput = lytSeriesInput;
    this.toolbar = toolbar;
    this.tvApplyFilter = tvApplyFilter;
    this.tvClass = tvClass;
    this.tvNcCourseError = tvNcCourseError;
    this.tvNcCourseRetry = tvNcCourseRetry;
    this.tvResetFilter = tvResetFilter;
    this.tvSeries = tvSeries;
  }

  @NonNull
  public static FragmentNcCourseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nc_course_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNcCourseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, as with
    // LayoutInflater.inflate, and the returned binding covers the newly inflated views.
    return ViewDataBinding.<FragmentNcCourseFilterBinding>inflateInternal(inflater, R.layout.fragment_nc_course_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNcCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nc_course_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNcCourseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNcCourseFilterBinding>inflateInternal(inflater, R.layout.fragment_nc_course_filter, null, false, component);
  }

  public static FragmentNcCourseFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNcCourseFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id lets the binding mapper choose the concrete class for view. The cast
    // assumes the view was inflated from fragment_nc_course_filter.
    return (FragmentNcCourseFilterBinding)bind(component, view, R.layout.fragment_nc_course_filter);
  }
}
