/*
 * Exposes two TextViews from adapter_switch_kid as public final fields, set once by the protected
 * constructor. The static inflate and bind methods pass the layout to the data binding library,
 * which builds the concrete subclass with those views and returns it as this type.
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
 * Data binding base for adapter_switch_kid. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class AdapterSwitchKidBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView kidName;

  @NonNull
  public final android.widget.TextView kidClassSection;

  /**
   * Both parameters are TextViews, so swapping them here or in the subclass call would still
   * compile and run. kidName must take bindings[1] and kidClassSection bindings[2].
   */
  protected AdapterSwitchKidBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView kidName, android.widget.TextView kidClassSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kidName = kidName;
    this.kidClassSection = kidClassSection;
  }

  @NonNull
  public static AdapterSwitchKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSwitchKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSwitchKidBinding>inflateInternal(inflater, R.layout.adapter_switch_kid, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSwitchKidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSwitchKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
    // returned root itself.
    return ViewDataBinding.<AdapterSwitchKidBinding>inflateInternal(inflater, R.layout.adapter_switch_kid, null, false, component);
  }

  public static AdapterSwitchKidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSwitchKidBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the adapter_switch_kid layout id to the library and casts the result to
    // this type.
    return (AdapterSwitchKidBinding)bind(component, view, R.layout.adapter_switch_kid);
  }
}
