/*
 * Exposes six views of lyt_ng_home_page_header as public final fields: a notification container,
 * four text views and a CommonAvatarWidget from com.next.common. Callers get an instance either by
 * inflating the layout or by binding a view already inflated from it. The overloads that take no
 * component pick the default one and forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.lyt_ng_home_page_header. A subclass such as
 * LytNgHomePageHeaderBindingImpl must hand the six views to the protected constructor in
 * declaration order.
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
 * Data binding base for lyt_ng_home_page_header. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class LytNgHomePageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout lytNotification;

  @NonNull
  public final android.widget.TextView tvHeaderTitle;

  @NonNull
  public final android.widget.TextView tvHeaderUserBoardClass;

  @NonNull
  public final android.widget.TextView tvHeaderUserName;

  @NonNull
  public final android.widget.TextView tvUnreadNotificationCount;

  @NonNull
  public final com.next.common.customviews.CommonAvatarWidget widgetHeaderAvatar;

  protected LytNgHomePageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout lytNotification,
      android.widget.TextView tvHeaderTitle,
      android.widget.TextView tvHeaderUserBoardClass,
      android.widget.TextView tvHeaderUserName,
      android.widget.TextView tvUnreadNotificationCount,
      com.next.common.customviews.CommonAvatarWidget widgetHeaderAvatar) {
    // _localFieldCount tells the superclass how many observable fields to track;
    // LytNgHomePageHeaderBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytNotification = lytNotification;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHeaderUserBoardClass = tvHeaderUserBoardClass;
    this.tvHeaderUserName = tvHeaderUserName;
    this.tvUnreadNotificationCount = tvUnreadNotificationCount;
    this.widgetHeaderAvatar = widgetHeaderAvatar;
  }

  @NonNull
  public static LytNgHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This behaves like the four-argument overload with the default component, which may be null
    // if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytNgHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, but the returned binding still
    // refers to the header layout's own views.
    return ViewDataBinding.<LytNgHomePageHeaderBinding>inflateInternal(inflater, R.layout.lyt_ng_home_page_header, root, attachToRoot, component);
  }

  @NonNull
  public static LytNgHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytNgHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LytNgHomePageHeaderBinding>inflateInternal(inflater, R.layout.lyt_ng_home_page_header, null, false, component);
  }

  public static LytNgHomePageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytNgHomePageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id through ViewDataBinding; the cast holds only for a
    // view inflated from that layout.
    return (LytNgHomePageHeaderBinding)bind(component, view, R.layout.lyt_ng_home_page_header);
  }
}
