/*
 * Holds typed references to the loading icon and the web view of
 * fragment_next_academy_features_web_view, and creates the binding for that layout. The inflate
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal with this layout id, and bind works
 * the same way through ViewDataBinding.bind. A subclass supplies the two views through the
 * protected constructor, and they are not reassigned after it.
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
 * Data binding base for fragment_next_academy_features_web_view. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class FragmentNextAcademyFeaturesWebViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView loadingIcon;

  @NonNull
  public final com.next.common.customviews.webview.CustomWebView webView;

  /**
   * The views must be passed in the order ImageView, then CustomWebView; both are stored unchanged
   * in the final fields.
   */
  protected FragmentNextAcademyFeaturesWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView loadingIcon,
      com.next.common.customviews.webview.CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIcon = loadingIcon;
    this.webView = webView;
  }

  @NonNull
  public static FragmentNextAcademyFeaturesWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNextAcademyFeaturesWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNextAcademyFeaturesWebViewBinding>inflateInternal(inflater, R.layout.fragment_next_academy_features_web_view, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false through the two-argument overload, so the returned
   * root view is not yet in any hierarchy.
   */
  @NonNull
  public static FragmentNextAcademyFeaturesWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNextAcademyFeaturesWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNextAcademyFeaturesWebViewBinding>inflateInternal(inflater, R.layout.fragment_next_academy_features_web_view, null, false, component);
  }

  public static FragmentNextAcademyFeaturesWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this class, so the view must be the root of this layout for the cast to
   * hold.
   */
  @Deprecated
  public static FragmentNextAcademyFeaturesWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNextAcademyFeaturesWebViewBinding)bind(component, view, R.layout.fragment_next_academy_features_web_view);
  }
}
