/*
 * Declares typed fields for the views of a home-screen layout, plus the static entry points that
 * create a binding for it. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with the layout id and a binding component. That component defaults to
 * DataBindingUtil.getDefaultComponent(). The bind overloads do the same for a view tree that is
 * already inflated. FragmentHomeNlpBindingImpl fills every field through the protected
 * constructor, and three of the fields hold bindings of nested layouts rather than views.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.next.common.databinding.CuLiveLectureBannerViewpagerBinding;
import com.next.common.widgets.SimpleBanner;
import com.next.nlp.R;
import com.next.nlp.lnhome.view.ERPModulesWidget;
import com.next.nlp.nlphome.view.NextCornerWidget;
import com.mitetec.studentworkspace.widgets.LNCoursesWidget;
import com.mitetec.studentworkspace.widgets.SchoolCoursesWidget;

public abstract class FragmentHomeNlpBinding extends ViewDataBinding {
  @NonNull
  public final Button bannerActionBtn;

  @NonNull
  public final ImageView bannerBackground;

  @NonNull
  public final RelativeLayout bannerParentLayout;

  @NonNull
  public final TextView boardExamBoosterLink;

  @NonNull
  public final ERPModulesWidget erpWidget;

  @NonNull
  public final ImageView goToCalendar;

  /**
   * Binding of a nested card layout; its views are reached through that binding's own fields.
   */
  @NonNull
  public final JoinLectureCardBinding joinLectureCardView;

  @NonNull
  public final LNCoursesWidget lnCoursesWidget;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final View modulesSeparatorLine;

  @NonNull
  public final NextCornerWidget nextCornerWidget;

  @NonNull
  public final SimpleBanner notificationBanner;

  @NonNull
  public final NestedScrollView parentScrollview;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout pullToRefreshInfoLayout;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final LinearLayout scheduleWorkFragmentViewer;

  @NonNull
  public final SchoolCoursesWidget schoolCoursesWidget;

  /**
   * Binding of an included banner layout, which is a separate ViewDataBinding with its own rebind
   * cycle.
   */
  @NonNull
  public final CuLiveLectureBannerViewpagerBinding studentLlBannerLayout;

  /**
   * Binding of the included header layout, which likewise rebinds on its own cycle.
   */
  @NonNull
  public final HomepageHeaderBinding titleLayout;

  @NonNull
  public final TextView todaySchedule;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. FragmentHomeNlpBindingImpl
   * passes 2, one for each included binding it listens to. Every other argument is stored
   * unchanged in the final field of the same name.
   */
  protected FragmentHomeNlpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bannerActionBtn, ImageView bannerBackground, RelativeLayout bannerParentLayout,
      TextView boardExamBoosterLink, ERPModulesWidget erpWidget, ImageView goToCalendar,
      JoinLectureCardBinding joinLectureCardView, LNCoursesWidget lnCoursesWidget,
      ImageView loadingIcon, View modulesSeparatorLine, NextCornerWidget nextCornerWidget,
      SimpleBanner notificationBanner, NestedScrollView parentScrollview,
      SwipeRefreshLayout pullToRefresh, LinearLayout pullToRefreshInfoLayout,
      LinearLayout scheduleLayout, LinearLayout scheduleWorkFragmentViewer,
      SchoolCoursesWidget schoolCoursesWidget,
      CuLiveLectureBannerViewpagerBinding studentLlBannerLayout, HomepageHeaderBinding titleLayout,
      TextView todaySchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerActionBtn = bannerActionBtn;
    this.bannerBackground = bannerBackground;
    this.bannerParentLayout = bannerParentLayout;
    this.boardExamBoosterLink = boardExamBoosterLink;
    this.erpWidget = erpWidget;
    this.goToCalendar = goToCalendar;
    this.joinLectureCardView = joinLectureCardView;
    this.lnCoursesWidget = lnCoursesWidget;
    this.loadingIcon = loadingIcon;
    this.modulesSeparatorLine = modulesSeparatorLine;
    this.nextCornerWidget = nextCornerWidget;
    this.notificationBanner = notificationBanner;
    this.parentScrollview = parentScrollview;
    this.pullToRefresh = pullToRefresh;
    this.pullToRefreshInfoLayout = pullToRefreshInfoLayout;
    this.scheduleLayout = scheduleLayout;
    this.scheduleWorkFragmentViewer = scheduleWorkFragmentViewer;
    this.schoolCoursesWidget = schoolCoursesWidget;
    this.studentLlBannerLayout = studentLlBannerLayout;
    this.titleLayout = titleLayout;
    this.todaySchedule = todaySchedule;
  }

  @NonNull
  public static FragmentHomeNlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so binding adapters installed with
    // DataBindingUtil.setDefaultComponent take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for that layout. The cast expects that binding to be a
    // FragmentHomeNlpBinding.
    return (FragmentHomeNlpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_nlp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is returned detached.
    return (FragmentHomeNlpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_nlp, null, false, component);
  }

  public static FragmentHomeNlpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNlpBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree of this layout that already exists; nothing is inflated
    // here.
    return (FragmentHomeNlpBinding)bind(component, view, R.layout.fragment_home_nlp);
  }
}
