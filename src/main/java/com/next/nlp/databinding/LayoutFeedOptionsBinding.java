/*
 * Declares the binding type for layout_feed_options, holding two LinearLayouts, an ImageView and a
 * RecyclerView as final fields set once by the protected constructor. The static inflate overloads
 * all reach ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view that
 * is already inflated. Wherever no component is passed, DataBindingUtil.getDefaultComponent() is
 * used, and every result is cast to this type.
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
 * Data binding base for layout_feed_options. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class LayoutFeedOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout deleteLayout;

  @NonNull
  public final android.widget.ImageView iconVisibilityBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sharedClassList;

  @NonNull
  public final android.widget.LinearLayout visibilityLayout;

  /**
   * The views are taken in the order deleteLayout, iconVisibilityBack, sharedClassList,
   * visibilityLayout, and a subclass must pass them in exactly that order. Two of them share the
   * LinearLayout type, so a swap would still compile.
   */
  protected LayoutFeedOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout deleteLayout,
      android.widget.ImageView iconVisibilityBack,
      androidx.recyclerview.widget.RecyclerView sharedClassList,
      android.widget.LinearLayout visibilityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = deleteLayout;
    this.iconVisibilityBack = iconVisibilityBack;
    this.sharedClassList = sharedClassList;
    this.visibilityLayout = visibilityLayout;
  }

  @NonNull
  public static LayoutFeedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutFeedOptionsBinding>inflateInternal(inflater, R.layout.layout_feed_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedOptionsBinding>inflateInternal(inflater, R.layout.layout_feed_options, null, false, component);
  }

  public static LayoutFeedOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_feed_options layout.
    return (LayoutFeedOptionsBinding)bind(component, view, R.layout.layout_feed_options);
  }
}
