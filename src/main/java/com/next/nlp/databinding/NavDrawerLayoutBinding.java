/*
 * Holds typed references to the views of nav_drawer_layout: text and image views, two
 * RecyclerViews, several LinearLayouts, a CommonAvatarWidget and the included header's own
 * LytNgHomePageHeaderBinding. A concrete subclass builds the instance and passes every reference
 * through the protected constructor, which only stores them. Nothing here reads or changes the
 * views. The static inflate methods inflate R.layout.nav_drawer_layout and the static bind methods
 * wrap an existing view. The overloads without a component argument fall back to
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
 * Data binding base for nav_drawer_layout. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class NavDrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aboutTheReleaseTextView;

  @NonNull
  public final android.widget.ImageView iconInstagram;

  @NonNull
  public final android.widget.ImageView iconSchoolWebsite;

  /**
   * This is a nested binding for the included header layout rather than a View, so the header's
   * own views are reached through it.
   */
  @NonNull
  public final com.next.nlp.databinding.LytNgHomePageHeaderBinding lytNgHomePageHeader;

  @NonNull
  public final android.widget.LinearLayout lytUserProfileDefault;

  @NonNull
  public final android.widget.LinearLayout lytUserProfileForNg;

  @NonNull
  public final android.widget.ImageView mIconFacebook;

  @NonNull
  public final android.widget.ImageView mIconTwitter;

  @NonNull
  public final android.widget.ImageView mIconYoutube;

  @NonNull
  public final android.widget.LinearLayout mSocialMediaLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView navDrawerRecyclerView;

  @NonNull
  public final android.widget.ImageView schoolImage;

  @NonNull
  public final android.widget.TextView schoolNameTxt;

  @NonNull
  public final android.widget.TextView selectedSessionTxt;

  @NonNull
  public final android.widget.ImageView sessionDropDown;

  @NonNull
  public final android.widget.LinearLayout sideNavParentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView switchKidRecyclerView;

  @NonNull
  public final android.widget.TextView switchOrAddAccount;

  @NonNull
  public final android.widget.LinearLayout switchSessionLayout;

  @NonNull
  public final android.widget.TextView textFollowUs;

  @NonNull
  public final android.widget.TextView tvManageProfile;

  @NonNull
  public final android.widget.TextView userDetailTxt;

  @NonNull
  public final android.widget.TextView userName;

  /**
   * A custom view class, not a platform widget; this binding only stores the reference.
   */
  @NonNull
  public final com.next.common.customviews.CommonAvatarWidget widgetAvatar;

  /**
   * Arguments are positional and follow the field order. Several share a type (TextView,
   * ImageView, LinearLayout, RecyclerView), so passing two of them in swapped positions compiles
   * but binds the wrong views.
   */
  protected NavDrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView aboutTheReleaseTextView,
      android.widget.ImageView iconInstagram,
      android.widget.ImageView iconSchoolWebsite,
      com.next.nlp.databinding.LytNgHomePageHeaderBinding lytNgHomePageHeader,
      android.widget.LinearLayout lytUserProfileDefault,
      android.widget.LinearLayout lytUserProfileForNg,
      android.widget.ImageView mIconFacebook,
      android.widget.ImageView mIconTwitter,
      android.widget.ImageView mIconYoutube,
      android.widget.LinearLayout mSocialMediaLayout,
      androidx.recyclerview.widget.RecyclerView navDrawerRecyclerView,
      android.widget.ImageView schoolImage,
      android.widget.TextView schoolNameTxt,
      android.widget.TextView selectedSessionTxt,
      android.widget.ImageView sessionDropDown,
      android.widget.LinearLayout sideNavParentLayout,
      androidx.recyclerview.widget.RecyclerView switchKidRecyclerView,
      android.widget.TextView switchOrAddAccount,
      android.widget.LinearLayout switchSessionLayout,
      android.widget.TextView textFollowUs,
      android.widget.TextView tvManageProfile,
      android.widget.TextView userDetailTxt,
      android.widget.TextView userName,
      com.next.common.customviews.CommonAvatarWidget widgetAvatar) {
    // _localFieldCount is the number of observed local fields the subclass tracks, and it is
    // handed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTheReleaseTextView = aboutTheReleaseTextView;
    this.iconInstagram = iconInstagram;
    this.iconSchoolWebsite = iconSchoolWebsite;
    this.lytNgHomePageHeader = lytNgHomePageHeader;
    this.lytUserProfileDefault = lytUserProfileDefault;
    this.lytUserProfileForNg = lytUserProfileForNg;
    this.mIconFacebook = mIconFacebook;
    this.mIconTwitter = mIconTwitter;
    this.mIconYoutube = mIconYoutube;
    this.mSocialMediaLayout = mSocialMediaLayout;
    this.navDrawerRecyclerView = navDrawerRecyclerView;
    this.schoolImage = schoolImage;
    this.schoolNameTxt = schoolNameTxt;
    this.selectedSessionTxt = selectedSessionTxt;
    this.sessionDropDown = sessionDropDown;
    this.sideNavParentLayout = sideNavParentLayout;
    this.switchKidRecyclerView = switchKidRecyclerView;
    this.switchOrAddAccount = switchOrAddAccount;
    this.switchSessionLayout = switchSessionLayout;
    this.textFollowUs = textFollowUs;
    this.tvManageProfile = tvManageProfile;
    this.userDetailTxt = userDetailTxt;
    this.userName = userName;
    this.widgetAvatar = widgetAvatar;
  }

  @NonNull
  public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component is currently set as the default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<NavDrawerLayoutBinding>inflateInternal(inflater, R.layout.nav_drawer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is created detached and without parent
    // layout parameters, so the caller must add it to a hierarchy.
    return ViewDataBinding.<NavDrawerLayoutBinding>inflateInternal(inflater, R.layout.nav_drawer_layout, null, false, component);
  }

  public static NavDrawerLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from nav_drawer_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.nav_drawer_layout tells the library which binding to build for view. The result is
    // cast to this base type.
    return (NavDrawerLayoutBinding)bind(component, view, R.layout.nav_drawer_layout);
  }
}
