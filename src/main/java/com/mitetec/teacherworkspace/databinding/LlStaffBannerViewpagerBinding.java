/*
 * Exposes the tab bar and page container of ll_staff_banner_viewpager as public final fields and
 * supplies static inflate and bind entry points for that layout. Every path passes
 * R.layout.ll_staff_banner_viewpager into ViewDataBinding's internals, which choose the concrete
 * subclass, and the overloads without a component pass DataBindingUtil.getDefaultComponent(). Both
 * fields are set once by the constructor.
 */
package com.mitetec.teacherworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.teacherworkspace.R;

/**
 * Abstract binding for layout ll_staff_banner_viewpager: the views its screen looks up.
 */
public abstract class LlStaffBannerViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout liveLectureTabLayout;

  @NonNull
  public final ViewPager2 liveLectureViewPager;

  /**
   * The subclass passes the views it found by id, the TabLayout first and then the ViewPager2.
   */
  protected LlStaffBannerViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout liveLectureTabLayout, ViewPager2 liveLectureViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveLectureTabLayout = liveLectureTabLayout;
    this.liveLectureViewPager = liveLectureViewPager;
  }

  @NonNull
  public static LlStaffBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root serves only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlStaffBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlStaffBannerViewpagerBinding>inflateInternal(inflater, R.layout.ll_staff_banner_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static LlStaffBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlStaffBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LlStaffBannerViewpagerBinding>inflateInternal(inflater, R.layout.ll_staff_banner_viewpager, null, false, component);
  }

  public static LlStaffBannerViewpagerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated ll_staff_banner_viewpager; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlStaffBannerViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LlStaffBannerViewpagerBinding)bind(component, view, R.layout.ll_staff_banner_viewpager);
  }
}
