/*
 * Holds final, typed references to 27 views of the fragment_activity_filter layout, plus static
 * entry points that either inflate that layout or bind a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated twin, which hands the layout id to ViewDataBinding. The object
 * returned is an instance of a concrete subclass, which passes the views to the protected
 * constructor.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout fragment_activity_filter. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout activityTypeFilterBtn;

  @NonNull
  public final TextView activityTypeFilterTv;

  @NonNull
  public final TextView activityTypeTv;

  @NonNull
  public final TextInputLayout addedByFilterBtn;

  @NonNull
  public final TextView addedByFilterTv;

  @NonNull
  public final TextView addedByTv;

  @NonNull
  public final Button applyFilterBtn;

  @NonNull
  public final TextInputLayout classFilterBtn;

  @NonNull
  public final TextView classFilterTv;

  @NonNull
  public final TextView classTv;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View clearListFilter;

  @NonNull
  public final TextInputLayout dateRangeFilterBtn;

  @NonNull
  public final TextView dateRangeFilterTv;

  @NonNull
  public final TextView errorText;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so it fits
   * the appcompat setSupportActionBar call rather than the platform setActionBar.
   */
  @NonNull
  public final Toolbar filterToolbar;

  @NonNull
  public final TextView learningObjectiveFilterTv;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextInputLayout sectionFilterBtn;

  @NonNull
  public final TextView sectionFilterTv;

  @NonNull
  public final TextView sectionTv;

  @NonNull
  public final TextInputLayout studentFilterBtn;

  @NonNull
  public final TextView studentFilterTv;

  @NonNull
  public final TextInputLayout subjectFilterBtn;

  @NonNull
  public final TextView subjectFilterTv;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Views arrive by position, and several neighbours share a type, so a swapped argument in the
   * subclass would still compile while wiring the wrong view. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout activityTypeFilterBtn, TextView activityTypeFilterTv, TextView activityTypeTv, TextInputLayout addedByFilterBtn, TextView addedByFilterTv, TextView addedByTv, Button applyFilterBtn, TextInputLayout classFilterBtn, TextView classFilterTv, TextView classTv, View clearListFilter, TextInputLayout dateRangeFilterBtn, TextView dateRangeFilterTv, TextView errorText, Toolbar filterToolbar, TextView learningObjectiveFilterTv, ImageView loading, Button retryButton, TextInputLayout sectionFilterBtn, TextView sectionFilterTv, TextView sectionTv, TextInputLayout studentFilterBtn, TextView studentFilterTv, TextInputLayout subjectFilterBtn, TextView subjectFilterTv, TextView subjectTv, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTypeFilterBtn = activityTypeFilterBtn;
    this.activityTypeFilterTv = activityTypeFilterTv;
    this.activityTypeTv = activityTypeTv;
    this.addedByFilterBtn = addedByFilterBtn;
    this.addedByFilterTv = addedByFilterTv;
    this.addedByTv = addedByTv;
    this.applyFilterBtn = applyFilterBtn;
    this.classFilterBtn = classFilterBtn;
    this.classFilterTv = classFilterTv;
    this.classTv = classTv;
    this.clearListFilter = clearListFilter;
    this.dateRangeFilterBtn = dateRangeFilterBtn;
    this.dateRangeFilterTv = dateRangeFilterTv;
    this.errorText = errorText;
    this.filterToolbar = filterToolbar;
    this.learningObjectiveFilterTv = learningObjectiveFilterTv;
    this.loading = loading;
    this.retryButton = retryButton;
    this.sectionFilterBtn = sectionFilterBtn;
    this.sectionFilterTv = sectionFilterTv;
    this.sectionTv = sectionTv;
    this.studentFilterBtn = studentFilterBtn;
    this.studentFilterTv = studentFilterTv;
    this.subjectFilterBtn = subjectFilterBtn;
    this.subjectFilterTv = subjectFilterTv;
    this.subjectTv = subjectTv;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * When root is non-null, the LayoutInflater uses it to build layout params for the inflated
   * root, even if attachToRoot is false.
   */
  @NonNull
  public static FragmentActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activity_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_activity_filter through the data binding runtime
    // and returns the binding for its root. The explicit type argument makes the result come back
    // typed as this class.
    return ViewDataBinding.<FragmentActivityFilterBinding>inflateInternal(inflater, R.layout.fragment_activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout_* attributes on the layout's root are
    // not applied until the caller adds the view to a parent with its own params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activity_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityFilterBinding>inflateInternal(inflater, R.layout.fragment_activity_filter, null, false, component);
  }

  /**
   * Builds or returns the binding for a view already inflated from fragment_activity_filter, using
   * the default component.
   */
  public static FragmentActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the general ViewDataBinding type, so the result is cast
    // back to this class. The layout id tells it which layout the view came from.
    return (FragmentActivityFilterBinding)bind(component, view, R.layout.fragment_activity_filter);
  }
}
