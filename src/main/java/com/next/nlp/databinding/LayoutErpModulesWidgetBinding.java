/*
 * Declares the binding type for layout_erp_modules_widget, which exposes a LinearLayout, a
 * TextView and a RecyclerView. The protected constructor stores those three once. The static
 * inflate and bind methods build the concrete binding for this layout id, passing
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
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
 * Data binding base for layout_erp_modules_widget. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class LayoutErpModulesWidgetBinding extends ViewDataBinding {
  /**
   * This is a child LinearLayout, not the layout's root; the implementing class takes it from slot
   * 1 and keeps the root separately.
   */
  @NonNull
  public final android.widget.LinearLayout schoolCornerTitleLayout;

  @NonNull
  public final android.widget.TextView erpModulesTitle;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, so the caller has to set
   * both before it can show items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView erpModulesRecyclerview;

  /**
   * Argument order is LinearLayout, TextView, RecyclerView; the subclass passes slots 1, 2 and 3
   * in that order.
   */
  protected LayoutErpModulesWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout schoolCornerTitleLayout, android.widget.TextView erpModulesTitle, androidx.recyclerview.widget.RecyclerView erpModulesRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolCornerTitleLayout = schoolCornerTitleLayout;
    this.erpModulesTitle = erpModulesTitle;
    this.erpModulesRecyclerview = erpModulesRecyclerview;
  }

  @NonNull
  public static LayoutErpModulesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErpModulesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErpModulesWidgetBinding>inflateInternal(inflater, R.layout.layout_erp_modules_widget, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErpModulesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErpModulesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller decides where the returned root goes.
    return ViewDataBinding.<LayoutErpModulesWidgetBinding>inflateInternal(inflater, R.layout.layout_erp_modules_widget, null, false, component);
  }

  public static LayoutErpModulesWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErpModulesWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErpModulesWidgetBinding)bind(component, view, R.layout.layout_erp_modules_widget);
  }
}
