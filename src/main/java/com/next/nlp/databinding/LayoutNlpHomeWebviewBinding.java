/*
 * Declares typed handles to the loading icon, the frame that holds the web view, and the WebView
 * of layout_nlp_home_webview. It also declares static factories that inflate that layout or wrap a
 * view already inflated from it. The overloads without a component substitute DataBindingUtil's
 * default component and call the component-taking forms. Those forms pass
 * R.layout.layout_nlp_home_webview to ViewDataBinding's inflateInternal or bind, and a subclass
 * supplies the three views through the protected constructor.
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
 * Data binding base for layout_nlp_home_webview. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class LayoutNlpHomeWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView loadingIcon;

  @NonNull
  public final android.widget.FrameLayout teacherLmsWebViewParent;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * The subclass supplies the views already cast from its bindings array; _localFieldCount is the
   * number of observable fields tracked.
   */
  protected LayoutNlpHomeWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView loadingIcon,
      android.widget.FrameLayout teacherLmsWebViewParent,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIcon = loadingIcon;
    this.teacherLmsWebViewParent = teacherLmsWebViewParent;
    this.webview = webview;
  }

  @NonNull
  public static LayoutNlpHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNlpHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class, and the type argument only shapes the return type.
    return ViewDataBinding.<LayoutNlpHomeWebviewBinding>inflateInternal(inflater, R.layout.layout_nlp_home_webview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNlpHomeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNlpHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree whose root layout params are not resolved.
    return ViewDataBinding.<LayoutNlpHomeWebviewBinding>inflateInternal(inflater, R.layout.layout_nlp_home_webview, null, false, component);
  }

  public static LayoutNlpHomeWebviewBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNlpHomeWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id yields this binding type.
    return (LayoutNlpHomeWebviewBinding)bind(component, view, R.layout.layout_nlp_home_webview);
  }
}
