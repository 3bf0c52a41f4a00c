/*
 * Declares the two text view references of an ERP module item, the module name and its unread
 * count. The protected constructor sets them once. The static inflate overloads build the layout
 * with or without a parent, and the bind overloads wrap an existing view. Overloads without a
 * component pass DataBindingUtil's default component.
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
 * Data binding base for item_module_erp. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class ItemModuleErpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView moduleName;

  @NonNull
  public final android.widget.TextView moduleUnreadCount;

  /**
   * The local field count goes to ViewDataBinding; the two views are stored in the order received.
   */
  protected ItemModuleErpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView moduleName, android.widget.TextView moduleUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleName = moduleName;
    this.moduleUnreadCount = moduleUnreadCount;
  }

  @NonNull
  public static ItemModuleErpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleErpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<ItemModuleErpBinding>inflateInternal(inflater, R.layout.item_module_erp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModuleErpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModuleErpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view detached.
    return ViewDataBinding.<ItemModuleErpBinding>inflateInternal(inflater, R.layout.item_module_erp, null, false, component);
  }

  public static ItemModuleErpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModuleErpBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that already holds this layout's tree and casts the result.
    return (ItemModuleErpBinding)bind(component, view, R.layout.item_module_erp);
  }
}
