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
 * Abstract binding for layout item_my_observation_forms. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemMyObservationFormsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvDueDateLabel;

  @NonNull
  public final TextView tvProcessName;

  @NonNull
  public final TextView tvStatus;

  protected ItemMyObservationFormsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytMain, TextView tvDueDate, TextView tvDueDateLabel, TextView tvProcessName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytMain = lytMain;
    this.tvDueDate = tvDueDate;
    this.tvDueDateLabel = tvDueDateLabel;
    this.tvProcessName = tvProcessName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemMyObservationFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_observation_forms, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyObservationFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyObservationFormsBinding>inflateInternal(inflater, R.layout.item_my_observation_forms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyObservationFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_observation_forms, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyObservationFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyObservationFormsBinding>inflateInternal(inflater, R.layout.item_my_observation_forms, null, false, component);
  }

  public static ItemMyObservationFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMyObservationFormsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyObservationFormsBinding)bind(component, view, R.layout.item_my_observation_forms);
  }
}
