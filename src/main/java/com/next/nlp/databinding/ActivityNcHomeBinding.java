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
 * Data binding base for activity_nc_home. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class ActivityNcHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavNcHome;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.ImageView loadingIcon;

  @NonNull
  public final com.next.nlp.databinding.NavDrawerLayoutBinding navDrawerLayout;

  protected ActivityNcHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavNcHome,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.ImageView loadingIcon,
      com.next.nlp.databinding.NavDrawerLayoutBinding navDrawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavNcHome = bottomNavNcHome;
    this.drawerLayout = drawerLayout;
    this.loadingIcon = loadingIcon;
    this.navDrawerLayout = navDrawerLayout;
  }

  @NonNull
  public static ActivityNcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNcHomeBinding>inflateInternal(inflater, R.layout.activity_nc_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNcHomeBinding>inflateInternal(inflater, R.layout.activity_nc_home, null, false, component);
  }

  public static ActivityNcHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNcHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNcHomeBinding)bind(component, view, R.layout.activity_nc_home);
  }
}
