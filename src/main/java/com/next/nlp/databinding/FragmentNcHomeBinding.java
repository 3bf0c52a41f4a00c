/*
 * Declares the data binding type for the NC home fragment layout: a loading image, two included
 * layouts, a swipe-refresh container and three custom widgets. The class is abstract. Every
 * inflate and bind overload goes to ViewDataBinding's layout-id based factories, which create the
 * concrete binding for fragment_nc_home. The overloads without a component argument use
 * DataBindingUtil's default component, and the deprecated ones take an explicit component.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.next.common.widgets.SimpleBanner;
import com.next.nlp.R;
import com.next.nlp.nlphome.view.NextCornerWidget;
import com.mitetec.studentworkspace.nc.course.widget.NCCourseWidget;

public abstract class FragmentNcHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  /**
   * The two included layouts are exposed as their own bindings, not as views.
   */
  @NonNull
  public final LytNcHomeActivationBinding lytActivation;

  @NonNull
  public final HomepageHeaderBinding lytHeader;

  @NonNull
  public final SwipeRefreshLayout lytRefresh;

  @NonNull
  public final NCCourseWidget widgetNcCourses;

  @NonNull
  public final NextCornerWidget widgetNextCorner;

  @NonNull
  public final SimpleBanner widgetNotificationBanner;

  /**
   * Protected, so only the concrete binding constructs it. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected FragmentNcHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imgLoading, @NonNull LytNcHomeActivationBinding lytActivation,
      @NonNull HomepageHeaderBinding lytHeader, @NonNull SwipeRefreshLayout lytRefresh,
      @NonNull NCCourseWidget widgetNcCourses, @NonNull NextCornerWidget widgetNextCorner,
      @NonNull SimpleBanner widgetNotificationBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.lytActivation = lytActivation;
    this.lytHeader = lytHeader;
    this.lytRefresh = lytRefresh;
    this.widgetNcCourses = widgetNcCourses;
    this.widgetNextCorner = widgetNextCorner;
    this.widgetNotificationBanner = widgetNotificationBanner;
  }

  @NonNull
  public static FragmentNcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and delegates to the deprecated overload that takes one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which concrete binding class inflateInternal creates, and the result
    // is typed to this abstract class.
    return ViewDataBinding.<FragmentNcHomeBinding>inflateInternal(inflater, R.layout.fragment_nc_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as above, for callers that pass no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned detached, leaving the caller to attach it.
    return ViewDataBinding.<FragmentNcHomeBinding>inflateInternal(inflater, R.layout.fragment_nc_home, null, false, component);
  }

  @NonNull
  public static FragmentNcHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNcHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind is looked up by layout id, and the cast relies on that id producing a
    // binding of this type.
    return (FragmentNcHomeBinding)bind(component, view, R.layout.fragment_nc_home);
  }
}
