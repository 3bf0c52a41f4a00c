package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.R;

/**
 * Abstract binding for layout layout_simple_widget. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class LayoutSimpleWidgetBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView message;

  protected LayoutSimpleWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, Button closeButton, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.message = message;
  }

  @NonNull
  public static LayoutSimpleWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_simple_widget, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSimpleWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleWidgetBinding>inflateInternal(inflater, R.layout.layout_simple_widget, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_simple_widget, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSimpleWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleWidgetBinding>inflateInternal(inflater, R.layout.layout_simple_widget, null, false, component);
  }

  public static LayoutSimpleWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSimpleWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSimpleWidgetBinding)bind(component, view, R.layout.layout_simple_widget);
  }
}
