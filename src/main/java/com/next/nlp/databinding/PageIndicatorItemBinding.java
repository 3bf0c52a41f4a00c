/*
 * Keeps a typed reference to the single ImageView of page_indicator_item. A concrete subclass
 * finds it and passes it to the protected constructor, which just stores it. The static inflate
 * and bind methods create or wrap the binding for R.layout.page_indicator_item. Those without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
 * Data binding base for page_indicator_item. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class PageIndicatorItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView indicatorIcon;

  protected PageIndicatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView indicatorIcon) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its per-field observer
    // storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorIcon = indicatorIcon;
  }

  @NonNull
  public static PageIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root, if given, only for layout
    // parameters.
    return ViewDataBinding.<PageIndicatorItemBinding>inflateInternal(inflater, R.layout.page_indicator_item, root, attachToRoot, component);
  }

  @NonNull
  public static PageIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and attachToRoot is false.
    return ViewDataBinding.<PageIndicatorItemBinding>inflateInternal(inflater, R.layout.page_indicator_item, null, false, component);
  }

  public static PageIndicatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageIndicatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // the base type.
    return (PageIndicatorItemBinding)bind(component, view, R.layout.page_indicator_item);
  }
}
