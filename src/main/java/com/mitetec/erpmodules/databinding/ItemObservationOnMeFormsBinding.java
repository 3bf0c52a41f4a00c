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
 * Abstract binding for layout item_observation_on_me_forms. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemObservationOnMeFormsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvProcessName;

  @NonNull
  public final TextView tvReviewed;

  @NonNull
  public final TextView tvReviewedLabel;

  @NonNull
  public final TextView tvStaffName;

  protected ItemObservationOnMeFormsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytMain, TextView tvProcessName, TextView tvReviewed, TextView tvReviewedLabel, TextView tvStaffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytMain = lytMain;
    this.tvProcessName = tvProcessName;
    this.tvReviewed = tvReviewed;
    this.tvReviewedLabel = tvReviewedLabel;
    this.tvStaffName = tvStaffName;
  }

  @NonNull
  public static ItemObservationOnMeFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_observation_on_me_forms, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemObservationOnMeFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemObservationOnMeFormsBinding>inflateInternal(inflater, R.layout.item_observation_on_me_forms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObservationOnMeFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_observation_on_me_forms, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemObservationOnMeFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemObservationOnMeFormsBinding>inflateInternal(inflater, R.layout.item_observation_on_me_forms, null, false, component);
  }

  public static ItemObservationOnMeFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemObservationOnMeFormsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemObservationOnMeFormsBinding)bind(component, view, R.layout.item_observation_on_me_forms);
  }
}
