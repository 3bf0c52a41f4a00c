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
 * Data binding base for activity_nlphome. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class ActivityNlphomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout centerLayout;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.next.nlp.databinding.ExtraMenuLayoutBinding extraMenuLayout;

  @NonNull
  public final com.next.nlp.databinding.JoinLectureCardBinding joinLectureCardView;

  @NonNull
  public final android.widget.ImageView loadingIcon;

  @NonNull
  public final com.next.nlp.databinding.NavDrawerLayoutBinding navDrawer;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView nlpHomeBottomNav;

  @NonNull
  public final android.widget.RelativeLayout wholeLayout;

  protected ActivityNlphomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout centerLayout,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      com.next.nlp.databinding.ExtraMenuLayoutBinding extraMenuLayout,
      com.next.nlp.databinding.JoinLectureCardBinding joinLectureCardView,
      android.widget.ImageView loadingIcon,
      com.next.nlp.databinding.NavDrawerLayoutBinding navDrawer,
      com.google.android.material.bottomnavigation.BottomNavigationView nlpHomeBottomNav,
      android.widget.RelativeLayout wholeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLayout = centerLayout;
    this.drawerLayout = drawerLayout;
    this.extraMenuLayout = extraMenuLayout;
    this.joinLectureCardView = joinLectureCardView;
    this.loadingIcon = loadingIcon;
    this.navDrawer = navDrawer;
    this.nlpHomeBottomNav = nlpHomeBottomNav;
    this.wholeLayout = wholeLayout;
  }

  @NonNull
  public static ActivityNlphomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNlphomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNlphomeBinding>inflateInternal(inflater, R.layout.activity_nlphome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNlphomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNlphomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNlphomeBinding>inflateInternal(inflater, R.layout.activity_nlphome, null, false, component);
  }

  public static ActivityNlphomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNlphomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNlphomeBinding)bind(component, view, R.layout.activity_nlphome);
  }
}
