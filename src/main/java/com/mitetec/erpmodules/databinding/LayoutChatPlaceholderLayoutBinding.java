package com.mitetec.erpmodules.databinding;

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

import com.mitetec.erpmodules.R;

/**
 * Abstract binding for layout layout_chat_placeholder_layout. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class LayoutChatPlaceholderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout placeholderLayout;

  @NonNull
  public final TextView placeholderLine1;

  @NonNull
  public final TextView placeholderLine2;

  protected LayoutChatPlaceholderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView messageIcon, LinearLayout placeholderLayout, TextView placeholderLine1, TextView placeholderLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageIcon = messageIcon;
    this.placeholderLayout = placeholderLayout;
    this.placeholderLine1 = placeholderLine1;
    this.placeholderLine2 = placeholderLine2;
  }

  @NonNull
  public static LayoutChatPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_placeholder_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatPlaceholderLayoutBinding>inflateInternal(inflater, R.layout.layout_chat_placeholder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_chat_placeholder_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutChatPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatPlaceholderLayoutBinding>inflateInternal(inflater, R.layout.layout_chat_placeholder_layout, null, false, component);
  }

  public static LayoutChatPlaceholderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutChatPlaceholderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatPlaceholderLayoutBinding)bind(component, view, R.layout.layout_chat_placeholder_layout);
  }
}
