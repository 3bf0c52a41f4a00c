package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.R;

/**
 * Abstract binding for layout chat_bot_web_view. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ChatBotWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView chatBotWebView;

  @NonNull
  public final ImageView loadingIcon;

  protected ChatBotWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView chatBotWebView, ImageView loadingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBotWebView = chatBotWebView;
    this.loadingIcon = loadingIcon;
  }

  @NonNull
  public static ChatBotWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_bot_web_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChatBotWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatBotWebViewBinding>inflateInternal(inflater, R.layout.chat_bot_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBotWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_bot_web_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChatBotWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatBotWebViewBinding>inflateInternal(inflater, R.layout.chat_bot_web_view, null, false, component);
  }

  public static ChatBotWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChatBotWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatBotWebViewBinding)bind(component, view, R.layout.chat_bot_web_view);
  }
}
