package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.R;

/**
 * Abstract binding for layout confirmation_alert_popup. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ConfirmationAlertPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalMessage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView questionText;

  protected ConfirmationAlertPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView additionalMessage, TextView headerText, Button negativeButton, Button positiveButton, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalMessage = additionalMessage;
    this.headerText = headerText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.questionText = questionText;
  }

  @NonNull
  public static ConfirmationAlertPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.confirmation_alert_popup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ConfirmationAlertPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmationAlertPopupBinding>inflateInternal(inflater, R.layout.confirmation_alert_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationAlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.confirmation_alert_popup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ConfirmationAlertPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfirmationAlertPopupBinding>inflateInternal(inflater, R.layout.confirmation_alert_popup, null, false, component);
  }

  public static ConfirmationAlertPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ConfirmationAlertPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmationAlertPopupBinding)bind(component, view, R.layout.confirmation_alert_popup);
  }
}
