/*
 * Declares the binding type for item_spinner_privacy_options and its factory methods; the type
 * holds no view fields of its own. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with this layout id. Those without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). bind attaches a binding to a view inflated elsewhere and
 * casts it to this type.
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
 * Data binding base for item_spinner_privacy_options. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class ItemSpinnerPrivacyOptionsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass shown passes
   * 0.
   */
  protected ItemSpinnerPrivacyOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpinnerPrivacyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerPrivacyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only shapes
    // its layout parameters.
    return ViewDataBinding.<ItemSpinnerPrivacyOptionsBinding>inflateInternal(inflater, R.layout.item_spinner_privacy_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerPrivacyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerPrivacyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerPrivacyOptionsBinding>inflateInternal(inflater, R.layout.item_spinner_privacy_options, null, false, component);
  }

  public static ItemSpinnerPrivacyOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerPrivacyOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_spinner_privacy_options layout for this cast to succeed.
    return (ItemSpinnerPrivacyOptionsBinding)bind(component, view, R.layout.item_spinner_privacy_options);
  }
}
