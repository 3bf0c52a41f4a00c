/*
 * Gives typed access to the adapter_erp_modules layout. The static inflate and bind methods pass
 * the layout id to the data binding library, which builds the concrete subclass and returns it as
 * this type. No child view is exposed as a field, so a caller gets only the root view and the
 * ViewDataBinding life cycle.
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
 * Data binding base for adapter_erp_modules. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class AdapterErpModulesBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because this layout exposes no child views. The three values go
   * straight to ViewDataBinding.
   */
  protected AdapterErpModulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterErpModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, so the caller does not have to pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErpModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterErpModulesBinding>inflateInternal(inflater, R.layout.adapter_erp_modules, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterErpModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterErpModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false. The caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<AdapterErpModulesBinding>inflateInternal(inflater, R.layout.adapter_erp_modules, null, false, component);
  }

  public static AdapterErpModulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterErpModulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterErpModulesBinding)bind(component, view, R.layout.adapter_erp_modules);
  }
}
