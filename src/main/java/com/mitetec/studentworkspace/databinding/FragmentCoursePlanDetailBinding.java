/*
 * Declares typed handles to the views of the course plan detail screen, plus the static calls that
 * produce a binding for that layout. A caller either inflates the layout through an inflate
 * overload or wraps an already inflated view with bind. Both routes go through ViewDataBinding,
 * and the concrete subclass passes the views to the protected constructor, which stores them in
 * the public final fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take an Object component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout fragment_course_plan_detail. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentCoursePlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final LinearLayout lytCoursePlanDetailError;

  @NonNull
  public final LinearLayout lytData;

  @NonNull
  public final LinearLayout lytEnroll;

  @NonNull
  public final LinearLayout lytFreeTrial;

  /**
   * Only the RecyclerView itself is exposed; nothing in this class sets its adapter or layout
   * manager, so the caller has to.
   */
  @NonNull
  public final RecyclerView rvCoursePlanDetailCorner;

  /**
   * Typed as the AppCompat Toolbar, so the layout must use that class or a subclass, or the cast
   * in the concrete class fails at construction.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivateFreeTrial;

  @NonNull
  public final TextView tvChapterResourceCountLabel;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCoursePlanDetailError;

  @NonNull
  public final TextView tvCoursePlanDetailRetry;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEnroll;

  @NonNull
  public final TextView tvFreeTrialMsg;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Parameters arrive in the order the concrete class reads its bindings array, from slot 1 for
   * dividerLine through slot 20 for tvUpgrade. _localFieldCount is the number of observed fields
   * the base class tracks, and the concrete class passes 0.
   */
  protected FragmentCoursePlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerLine, ImageView imgCover, ImageView loading, LinearLayout lytCoursePlanDetailError, LinearLayout lytData, LinearLayout lytEnroll, LinearLayout lytFreeTrial, RecyclerView rvCoursePlanDetailCorner, Toolbar toolbar, TextView tvActivateFreeTrial, TextView tvChapterResourceCountLabel, TextView tvCourseName, TextView tvCoursePlanDetailError, TextView tvCoursePlanDetailRetry, TextView tvCourseType, TextView tvDescription, TextView tvEnroll, TextView tvFreeTrialMsg, TextView tvSubjectName, TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.imgCover = imgCover;
    this.loading = loading;
    this.lytCoursePlanDetailError = lytCoursePlanDetailError;
    this.lytData = lytData;
    this.lytEnroll = lytEnroll;
    this.lytFreeTrial = lytFreeTrial;
    this.rvCoursePlanDetailCorner = rvCoursePlanDetailCorner;
    this.toolbar = toolbar;
    this.tvActivateFreeTrial = tvActivateFreeTrial;
    this.tvChapterResourceCountLabel = tvChapterResourceCountLabel;
    this.tvCourseName = tvCourseName;
    this.tvCoursePlanDetailError = tvCoursePlanDetailError;
    this.tvCoursePlanDetailRetry = tvCoursePlanDetailRetry;
    this.tvCourseType = tvCourseType;
    this.tvDescription = tvDescription;
    this.tvEnroll = tvEnroll;
    this.tvFreeTrialMsg = tvFreeTrialMsg;
    this.tvSubjectName = tvSubjectName;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static FragmentCoursePlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true the layout is added under
    // root, but the binding returned still wraps the inflated layout rather than root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_course_plan_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCoursePlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoursePlanDetailBinding>inflateInternal(inflater, R.layout.fragment_course_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params
    // until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_course_plan_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCoursePlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoursePlanDetailBinding>inflateInternal(inflater, R.layout.fragment_course_plan_detail, null, false, component);
  }

  public static FragmentCoursePlanDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_course_plan_detail. The cast fails if the
    // ViewDataBinding helper returns a binding of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCoursePlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoursePlanDetailBinding)bind(component, view, R.layout.fragment_course_plan_detail);
  }
}
