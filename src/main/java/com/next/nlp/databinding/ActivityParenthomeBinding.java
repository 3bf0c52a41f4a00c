/*
 * Exposes four members of the activity_parenthome layout, three views plus navDrawer, which is the
 * binding of an included layout rather than a view, and offers static factories to inflate the
 * layout or wrap an existing tree. All inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.activity_parenthome and both bind overloads reach the library's bind lookup for
 * that id, using the default component when none is supplied.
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
 * Data binding base for activity_parenthome. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class ActivityParenthomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.ImageView loadingIcon;

  @NonNull
  public final com.next.nlp.databinding.NavDrawerLayoutBinding navDrawer;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView parentHomeBottomNav;

  /**
   * navDrawer arrives as a complete binding object with its own invalidate and rebind cycle, which
   * the subclass forwards calls to; the others are plain views.
   */
  protected ActivityParenthomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.ImageView loadingIcon,
      com.next.nlp.databinding.NavDrawerLayoutBinding navDrawer,
      com.google.android.material.bottomnavigation.BottomNavigationView parentHomeBottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.loadingIcon = loadingIcon;
    this.navDrawer = navDrawer;
    this.parentHomeBottomNav = parentHomeBottomNav;
  }

  @NonNull
  public static ActivityParenthomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParenthomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityParenthomeBinding>inflateInternal(inflater, R.layout.activity_parenthome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParenthomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParenthomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityParenthomeBinding>inflateInternal(inflater, R.layout.activity_parenthome, null, false, component);
  }

  public static ActivityParenthomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParenthomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_parenthome layout for this cast to
    // hold.
    return (ActivityParenthomeBinding)bind(component, view, R.layout.activity_parenthome);
  }
}
