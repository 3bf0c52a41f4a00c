package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.R;

/**
 * Abstract binding for layout cu_live_lecture_banner_viewpager. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class CuLiveLectureBannerViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout cuLLTabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 cuLLViewPager;

  protected CuLiveLectureBannerViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout cuLLTabLayout,
      androidx.viewpager2.widget.ViewPager2 cuLLViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cuLLTabLayout = cuLLTabLayout;
    this.cuLLViewPager = cuLLViewPager;
  }

  @NonNull
  public static CuLiveLectureBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cu_live_lecture_banner_viewpager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CuLiveLectureBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CuLiveLectureBannerViewpagerBinding>inflateInternal(inflater, R.layout.cu_live_lecture_banner_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static CuLiveLectureBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cu_live_lecture_banner_viewpager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CuLiveLectureBannerViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CuLiveLectureBannerViewpagerBinding>inflateInternal(inflater, R.layout.cu_live_lecture_banner_viewpager, null, false, component);
  }

  public static CuLiveLectureBannerViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CuLiveLectureBannerViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CuLiveLectureBannerViewpagerBinding)bind(component, view, R.layout.cu_live_lecture_banner_viewpager);
  }
}
