/*
 * Exposes fourteen final references into the fragment_nlp_staff_home layout, along with static
 * factories that inflate or bind it. The references mix plain widgets, custom widgets and three
 * objects of binding types (header, llBannerLayout, llBannerViewPagerLayout). All of them arrive
 * through the protected constructor and are stored unchanged. Creation always goes through
 * ViewDataBinding: the inflate overloads end in inflateInternal with
 * R.layout.fragment_nlp_staff_home, and the bind overloads end in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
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
 * Data binding base for fragment_nlp_staff_home. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class FragmentNlpStaffHomeBinding extends ViewDataBinding {
  /**
   * Typed as HomepageHeaderBinding, not as a View; FragmentParentSchoolBinding uses the same type
   * for its toolBar field.
   */
  @NonNull
  public final com.next.nlp.databinding.HomepageHeaderBinding header;

  /**
   * This field and the next are typed with binding classes from another package,
   * LlStaffBannerLayoutBinding and LlStaffBannerViewpagerBinding, rather than with view types.
   */
  @NonNull
  public final com.mitetec.teacherworkspace.databinding.LlStaffBannerLayoutBinding llBannerLayout;

  @NonNull
  public final com.mitetec.teacherworkspace.databinding.LlStaffBannerViewpagerBinding llBannerViewPagerLayout;

  @NonNull
  public final android.widget.ImageView loadingIcon;

  @NonNull
  public final com.next.nlp.nlphome.view.NextCornerWidget nextCornerWidget;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;

  /**
   * A FragmentContainerView, so this part of the layout hosts a fragment instead of fixed child
   * views.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView scheduleForTodayContainer;

  @NonNull
  public final android.widget.ImageView scheduleOpenFullScreen;

  @NonNull
  public final android.widget.TextView scheduleTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout staffHomeConstLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView staffHomeScrollview;

  @NonNull
  public final com.next.common.widgets.SimpleBanner staffNotificationBanner;

  @NonNull
  public final com.next.nlp.staffhome.view.TeacherWorkspaceWidget teacherWorkspaceWidget;

  @NonNull
  public final com.next.nlp.lnhome.view.ERPModulesWidget widgetModules;

  /**
   * Parameters follow the alphabetical order of the field names, and each argument is stored into
   * the field at the same position with no check of its role. For example, loadingIcon and
   * scheduleOpenFullScreen are both ImageView, so a subclass that swapped them would still compile
   * but leave each field pointing at the other view.
   */
  protected FragmentNlpStaffHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.next.nlp.databinding.HomepageHeaderBinding header,
      com.mitetec.teacherworkspace.databinding.LlStaffBannerLayoutBinding llBannerLayout,
      com.mitetec.teacherworkspace.databinding.LlStaffBannerViewpagerBinding llBannerViewPagerLayout,
      android.widget.ImageView loadingIcon,
      com.next.nlp.nlphome.view.NextCornerWidget nextCornerWidget,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh,
      androidx.fragment.app.FragmentContainerView scheduleForTodayContainer,
      android.widget.ImageView scheduleOpenFullScreen,
      android.widget.TextView scheduleTitle,
      androidx.constraintlayout.widget.ConstraintLayout staffHomeConstLayout,
      androidx.core.widget.NestedScrollView staffHomeScrollview,
      com.next.common.widgets.SimpleBanner staffNotificationBanner,
      com.next.nlp.staffhome.view.TeacherWorkspaceWidget teacherWorkspaceWidget,
      com.next.nlp.lnhome.view.ERPModulesWidget widgetModules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llBannerLayout = llBannerLayout;
    this.llBannerViewPagerLayout = llBannerViewPagerLayout;
    this.loadingIcon = loadingIcon;
    this.nextCornerWidget = nextCornerWidget;
    this.pullToRefresh = pullToRefresh;
    this.scheduleForTodayContainer = scheduleForTodayContainer;
    this.scheduleOpenFullScreen = scheduleOpenFullScreen;
    this.scheduleTitle = scheduleTitle;
    this.staffHomeConstLayout = staffHomeConstLayout;
    this.staffHomeScrollview = staffHomeScrollview;
    this.staffNotificationBanner = staffNotificationBanner;
    this.teacherWorkspaceWidget = teacherWorkspaceWidget;
    this.widgetModules = widgetModules;
  }

  /**
   * Adds only DataBindingUtil.getDefaultComponent(); root and attachToRoot reach inflateInternal
   * unchanged, so a null root leaves the result unattached.
   */
  @NonNull
  public static FragmentNlpStaffHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNlpStaffHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNlpStaffHomeBinding>inflateInternal(inflater, R.layout.fragment_nlp_staff_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNlpStaffHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and always inflates without a parent: root null,
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentNlpStaffHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNlpStaffHomeBinding>inflateInternal(inflater, R.layout.fragment_nlp_staff_home, null, false, component);
  }

  public static FragmentNlpStaffHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to FragmentNlpStaffHomeBinding assumes the view is the root of
   * fragment_nlp_staff_home.
   */
  @Deprecated
  public static FragmentNlpStaffHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNlpStaffHomeBinding)bind(component, view, R.layout.fragment_nlp_staff_home);
  }
}
