package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.R;

/**
 * Abstract binding for layout layout_common_avatar_widget. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class LayoutCommonAvatarWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout lytAvatarMain;

  @NonNull
  public final TextView tvAvatar;

  protected LayoutCommonAvatarWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAvatar, LinearLayout lytAvatarMain, TextView tvAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.lytAvatarMain = lytAvatarMain;
    this.tvAvatar = tvAvatar;
  }

  @NonNull
  public static LayoutCommonAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_common_avatar_widget, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCommonAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonAvatarWidgetBinding>inflateInternal(inflater, R.layout.layout_common_avatar_widget, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_common_avatar_widget, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCommonAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonAvatarWidgetBinding>inflateInternal(inflater, R.layout.layout_common_avatar_widget, null, false, component);
  }

  public static LayoutCommonAvatarWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCommonAvatarWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonAvatarWidgetBinding)bind(component, view, R.layout.layout_common_avatar_widget);
  }
}
