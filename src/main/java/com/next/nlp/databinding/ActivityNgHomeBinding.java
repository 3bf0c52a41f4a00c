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
 * Data binding base for activity_ng_home. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class ActivityNgHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavNgHome;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.ImageView loadingIcon;

  @NonNull
  public final com.next.nlp.databinding.NavDrawerLayoutBinding navDrawerLayout;

  protected ActivityNgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavNgHome,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.ImageView loadingIcon,
      com.next.nlp.databinding.NavDrawerLayoutBinding navDrawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavNgHome = bottomNavNgHome;
    this.drawerLayout = drawerLayout;
    this.loadingIcon = loadingIcon;
    this.navDrawerLayout = navDrawerLayout;
  }

  @NonNull
  public static ActivityNgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNgHomeBinding>inflateInternal(inflater, R.layout.activity_ng_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNgHomeBinding>inflateInternal(inflater, R.layout.activity_ng_home, null, false, component);
  }

  public static ActivityNgHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNgHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNgHomeBinding)bind(component, view, R.layout.activity_ng_home);
  }
}
