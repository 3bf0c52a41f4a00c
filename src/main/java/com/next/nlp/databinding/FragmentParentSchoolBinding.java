/*
 * Gives final typed references to thirteen parts of the fragment_parent_school layout, along with
 * static factories that create the binding. Most references are widgets, while
 * activateStudentLayout, childDetail and toolBar are binding types. All are set once by the
 * protected constructor from the values a subclass passes. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_parent_school, and every bind overload
 * ends in ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

/**
 * Data binding base for fragment_parent_school. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class FragmentParentSchoolBinding extends ViewDataBinding {
  @NonNull
  public final com.next.nlp.databinding.ActivateStudentCardBinding activateStudentLayout;

  @NonNull
  public final com.next.nlp.databinding.LayoutKidDetailsBinding childDetail;

  /**
   * Same ERPModulesWidget type that FragmentNlpStaffHomeBinding exposes as widgetModules.
   */
  @NonNull
  public final com.next.nlp.lnhome.view.ERPModulesWidget erpWidget;

  @NonNull
  public final com.next.nlp.parenthome.view.KidsWorkspaceWidget kidsWorkspace;

  @NonNull
  public final com.mitetec.studentworkspace.widgets.LearningProgressWidget learningProgressWidget;

  @NonNull
  public final android.widget.ImageView loadingIcon;

  @NonNull
  public final com.next.nlp.nlphome.view.NextCornerWidget nextCornerWidget;

  @NonNull
  public final androidx.core.widget.NestedScrollView parentHomeScrollview;

  @NonNull
  public final com.next.common.widgets.SimpleBanner parentNotificationBanner;

  @NonNull
  public final com.mitetec.studentworkspace.widgets.PracticeTestScoreWidget practiceTestScoreWidget;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final com.mitetec.studentworkspace.widgets.RecentActivityWidget recentActivityWidget;

  /**
   * Typed HomepageHeaderBinding, the type FragmentNlpStaffHomeBinding uses for its header field.
   */
  @NonNull
  public final com.next.nlp.databinding.HomepageHeaderBinding toolBar;

  /**
   * Parameters follow the alphabetical order of the field names and are copied one to one. Every
   * parameter has a different declared type, so passing two of them in swapped order is caught at
   * compile time unless one type extends the other.
   */
  protected FragmentParentSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.next.nlp.databinding.ActivateStudentCardBinding activateStudentLayout,
      com.next.nlp.databinding.LayoutKidDetailsBinding childDetail,
      com.next.nlp.lnhome.view.ERPModulesWidget erpWidget,
      com.next.nlp.parenthome.view.KidsWorkspaceWidget kidsWorkspace,
      com.mitetec.studentworkspace.widgets.LearningProgressWidget learningProgressWidget,
      android.widget.ImageView loadingIcon,
      com.next.nlp.nlphome.view.NextCornerWidget nextCornerWidget,
      androidx.core.widget.NestedScrollView parentHomeScrollview,
      com.next.common.widgets.SimpleBanner parentNotificationBanner,
      com.mitetec.studentworkspace.widgets.PracticeTestScoreWidget practiceTestScoreWidget,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh,
      com.mitetec.studentworkspace.widgets.RecentActivityWidget recentActivityWidget,
      com.next.nlp.databinding.HomepageHeaderBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateStudentLayout = activateStudentLayout;
    this.childDetail = childDetail;
    this.erpWidget = erpWidget;
    this.kidsWorkspace = kidsWorkspace;
    this.learningProgressWidget = learningProgressWidget;
    this.loadingIcon = loadingIcon;
    this.nextCornerWidget = nextCornerWidget;
    this.parentHomeScrollview = parentHomeScrollview;
    this.parentNotificationBanner = parentNotificationBanner;
    this.practiceTestScoreWidget = practiceTestScoreWidget;
    this.pullToRefresh = pullToRefresh;
    this.recentActivityWidget = recentActivityWidget;
    this.toolBar = toolBar;
  }

  /**
   * Only adds DataBindingUtil.getDefaultComponent(); with a null root and attachToRoot false, the
   * result's root view has no parent.
   */
  @NonNull
  public static FragmentParentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParentSchoolBinding>inflateInternal(inflater, R.layout.fragment_parent_school, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking the component as Object; it always passes a null root and attachToRoot
   * false, like the one-argument inflate that calls it.
   */
  @NonNull
  @Deprecated
  public static FragmentParentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParentSchoolBinding>inflateInternal(inflater, R.layout.fragment_parent_school, null, false, component);
  }

  public static FragmentParentSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic result of ViewDataBinding.bind to this class, which holds when the view is
   * the root of fragment_parent_school.
   */
  @Deprecated
  public static FragmentParentSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParentSchoolBinding)bind(component, view, R.layout.fragment_parent_school);
  }
}
