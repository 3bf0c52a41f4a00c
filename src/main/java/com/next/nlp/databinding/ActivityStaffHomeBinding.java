/*
 * Exposes six members of the activity_staff_home layout, five views plus navDrawer, which is the
 * binding of an included layout rather than a view, and offers static factories that inflate the
 * layout or wrap an existing tree. Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_staff_home and bind overloads reach the library's bind lookup for that id,
 * using the default component when none is supplied. The subclass locates the views and hands them
 * to the constructor in its parameter order.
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
 * Data binding base for activity_staff_home. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class ActivityStaffHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavStaff;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.LinearLayout lytMain;

  @NonNull
  public final com.next.nlp.databinding.NavDrawerLayoutBinding navDrawer;

  @NonNull
  public final android.widget.ImageView progressView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpagerStaff;

  /**
   * Arguments must follow this parameter order, since the subclass casts them from fixed slots;
   * navDrawer is a full binding object with its own rebind cycle, not a view.
   */
  protected ActivityStaffHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavStaff,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.LinearLayout lytMain,
      com.next.nlp.databinding.NavDrawerLayoutBinding navDrawer,
      android.widget.ImageView progressView,
      androidx.viewpager2.widget.ViewPager2 viewpagerStaff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavStaff = bottomNavStaff;
    this.drawerLayout = drawerLayout;
    this.lytMain = lytMain;
    this.navDrawer = navDrawer;
    this.progressView = progressView;
    this.viewpagerStaff = viewpagerStaff;
  }

  @NonNull
  public static ActivityStaffHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityStaffHomeBinding>inflateInternal(inflater, R.layout.activity_staff_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityStaffHomeBinding>inflateInternal(inflater, R.layout.activity_staff_home, null, false, component);
  }

  public static ActivityStaffHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_staff_home layout for this cast to
    // hold.
    return (ActivityStaffHomeBinding)bind(component, view, R.layout.activity_staff_home);
  }
}
