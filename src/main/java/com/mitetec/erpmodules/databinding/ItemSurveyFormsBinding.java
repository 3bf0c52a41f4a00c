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
 * Abstract binding for layout item_survey_forms. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemSurveyFormsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvDueDateLabel;

  @NonNull
  public final TextView tvProcessName;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvStatus;

  protected ItemSurveyFormsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lytMain, TextView tvDueDate, TextView tvDueDateLabel, TextView tvProcessName, TextView tvStaffName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytMain = lytMain;
    this.tvDueDate = tvDueDate;
    this.tvDueDateLabel = tvDueDateLabel;
    this.tvProcessName = tvProcessName;
    this.tvStaffName = tvStaffName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemSurveyFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_survey_forms, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSurveyFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyFormsBinding>inflateInternal(inflater, R.layout.item_survey_forms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_survey_forms, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSurveyFormsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyFormsBinding>inflateInternal(inflater, R.layout.item_survey_forms, null, false, component);
  }

  public static ItemSurveyFormsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSurveyFormsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSurveyFormsBinding)bind(component, view, R.layout.item_survey_forms);
  }
}
