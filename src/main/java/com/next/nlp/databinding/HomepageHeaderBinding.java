/*
 * Declares the data-binding holder for the homepage_header layout: an abstract ViewDataBinding
 * whose final fields reference the header's views. Instances are obtained only through the static
 * inflate and bind methods. These pass R.layout.homepage_header to ViewDataBinding's
 * inflateInternal or bind and type or cast the result. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. Unlike the view-binding classes in this
 * package, attaching to a root and finding child views are left to the data binding library rather
 * than done here.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public abstract class HomepageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backNavigation;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final RelativeLayout bellNotification;

  @NonNull
  public final ImageView closeNextAcademy;

  @NonNull
  public final ImageView hamburgerIcon;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView headerSessionClassLabel;

  @NonNull
  public final ImageView headerTitle;

  @NonNull
  public final LinearLayout homeScreenHeader;

  @NonNull
  public final ImageView imgCourseFilterIcon;

  @NonNull
  public final ImageView imgCourseFilteredDotIcon;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final ImageView imgSubscription;

  @NonNull
  public final LinearLayout leftNavigation;

  @NonNull
  public final RelativeLayout lytCourseFilter;

  @NonNull
  public final ImageView nlpStories;

  @NonNull
  public final RelativeLayout optionIconsLayout;

  @NonNull
  public final TextView subHeaderSessionLabel;

  @NonNull
  public final LinearLayout switchSessionHeaderLayout;

  @NonNull
  public final TextView unreadNotificationIndicator;

  @NonNull
  public final TextView userNameInitials;

  @NonNull
  public final ImageView userProfileImage;

  @NonNull
  public final FrameLayout userProfileLayout;

  /**
   * Protected because it is called only by a subclass; the binding component, root view and local
   * field count are passed to ViewDataBinding unchanged, and the view arguments are stored as
   * given.
   */
  protected HomepageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backNavigation, ImageView bellIcon, RelativeLayout bellNotification,
      ImageView closeNextAcademy, ImageView hamburgerIcon, TextView headerLabel,
      TextView headerSessionClassLabel, ImageView headerTitle, LinearLayout homeScreenHeader,
      ImageView imgCourseFilterIcon, ImageView imgCourseFilteredDotIcon, ImageView imgSearchIcon,
      ImageView imgSubscription, LinearLayout leftNavigation, RelativeLayout lytCourseFilter,
      ImageView nlpStories, RelativeLayout optionIconsLayout, TextView subHeaderSessionLabel,
      LinearLayout switchSessionHeaderLayout, TextView unreadNotificationIndicator,
      TextView userNameInitials, ImageView userProfileImage, FrameLayout userProfileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backNavigation = backNavigation;
    this.bellIcon = bellIcon;
    this.bellNotification = bellNotification;
    this.closeNextAcademy = closeNextAcademy;
    this.hamburgerIcon = hamburgerIcon;
    this.headerLabel = headerLabel;
    this.headerSessionClassLabel = headerSessionClassLabel;
    this.headerTitle = headerTitle;
    this.homeScreenHeader = homeScreenHeader;
    this.imgCourseFilterIcon = imgCourseFilterIcon;
    this.imgCourseFilteredDotIcon = imgCourseFilteredDotIcon;
    this.imgSearchIcon = imgSearchIcon;
    this.imgSubscription = imgSubscription;
    this.leftNavigation = leftNavigation;
    this.lytCourseFilter = lytCourseFilter;
    this.nlpStories = nlpStories;
    this.optionIconsLayout = optionIconsLayout;
    this.subHeaderSessionLabel = subHeaderSessionLabel;
    this.switchSessionHeaderLayout = switchSessionHeaderLayout;
    this.unreadNotificationIndicator = unreadNotificationIndicator;
    this.userNameInitials = userNameInitials;
    this.userProfileImage = userProfileImage;
    this.userProfileLayout = userProfileLayout;
  }

  @NonNull
  public static HomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set through DataBindingUtil, which is null unless one was
    // registered, and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding inflate methods, root and attachToRoot go straight to
    // inflateInternal, so the library decides how the view is attached.
    return ViewDataBinding.<HomepageHeaderBinding>inflateInternal(inflater, R.layout.homepage_header, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and defers to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag inflate the header detached, with no parent to derive
    // layout params from.
    return ViewDataBinding.<HomepageHeaderBinding>inflateInternal(inflater, R.layout.homepage_header, null, false, component);
  }

  @NonNull
  public static HomepageHeaderBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the given layout id; the cast
    // narrows it and throws ClassCastException if the returned binding is not a
    // HomepageHeaderBinding.
    return (HomepageHeaderBinding)bind(component, view, R.layout.homepage_header);
  }
}
