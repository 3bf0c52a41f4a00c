/*
 * Keeps typed references to the three TextViews of parent_form_error_layout: two error texts and a
 * retry text. A concrete subclass maps them and passes them to the protected constructor, which
 * stores them unchanged. The static inflate and bind methods build or wrap the binding for
 * R.layout.parent_form_error_layout. Where no component is given, they default to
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
 * Data binding base for parent_form_error_layout. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class ParentFormErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorText1;

  @NonNull
  public final android.widget.TextView errorText2;

  @NonNull
  public final android.widget.TextView retryText;

  /**
   * All three arguments are TextViews, so swapping any two compiles without error. Callers must
   * keep the field order errorText1, errorText2, retryText.
   */
  protected ParentFormErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorText1,
      android.widget.TextView errorText2,
      android.widget.TextView retryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText1 = errorText1;
    this.errorText2 = errorText2;
    this.retryText = retryText;
  }

  @NonNull
  public static ParentFormErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentFormErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ParentFormErrorLayoutBinding>inflateInternal(inflater, R.layout.parent_form_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ParentFormErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentFormErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view gets no parent layout parameters.
    return ViewDataBinding.<ParentFormErrorLayoutBinding>inflateInternal(inflater, R.layout.parent_form_error_layout, null, false, component);
  }

  public static ParentFormErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParentFormErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view, and the result is cast to
    // this base type.
    return (ParentFormErrorLayoutBinding)bind(component, view, R.layout.parent_form_error_layout);
  }
}
