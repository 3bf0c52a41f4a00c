package com.mitetec.erpmodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.erpmodules.R;

/**
 * Abstract binding for layout item_observation_type_forms. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemObservationTypeFormsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvProcessName;

  protected ItemObservationTypeFormsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytMain, TextView tvProcessName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytMain = lytMain;
    this.tvProcessName = tvProcessName;
  }

  @NonNull
  public static ItemObservationTypeFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_observation_type_forms, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemObservationTypeFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemObservationTypeFormsBinding>inflateInternal(inflater, R.layout.item_observation_type_forms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObservationTypeFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_observation_type_forms, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemObservationTypeFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemObservationTypeFormsBinding>inflateInternal(inflater, R.layout.item_observation_type_forms, null, false, component);
  }

  public static ItemObservationTypeFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemObservationTypeFormsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemObservationTypeFormsBinding)bind(component, view, R.layout.item_observation_type_forms);
  }
}
