/*
 * Keeps typed references to the three views of network_state_item: an error TextView, a loading
 * ImageView and a retry Button. A concrete subclass maps the views and passes them to the
 * protected constructor, which only stores them. The static inflate and bind methods create or
 * wrap the binding for R.layout.network_state_item. The overloads without a component use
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
 * Data binding base for network_state_item. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class NetworkStateItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorMsg;

  @NonNull
  public final android.widget.ImageView loadingIcon;

  @NonNull
  public final android.widget.Button retryButton;

  /**
   * Views arrive in field order. retryButton is a Button, which is also a TextView, so swapping it
   * with errorMsg would still compile but bind the wrong views.
   */
  protected NetworkStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorMsg,
      android.widget.ImageView loadingIcon,
      android.widget.Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.loadingIcon = loadingIcon;
    this.retryButton = retryButton;
  }

  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<NetworkStateItemBinding>inflateInternal(inflater, R.layout.network_state_item, root, attachToRoot, component);
  }

  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<NetworkStateItemBinding>inflateInternal(inflater, R.layout.network_state_item, null, false, component);
  }

  public static NetworkStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkStateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this base type.
    return (NetworkStateItemBinding)bind(component, view, R.layout.network_state_item);
  }
}
