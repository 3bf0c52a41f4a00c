package com.next.nlp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.login.R;

/**
 * Abstract binding for layout popup_mobile_number. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class PopupMobileNumberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactsView;

  @NonNull
  public final TextView noneOfTheAbove;

  @NonNull
  public final TextView titleText;

  protected PopupMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contactsView, TextView noneOfTheAbove, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsView = contactsView;
    this.noneOfTheAbove = noneOfTheAbove;
    this.titleText = titleText;
  }

  @NonNull
  public static PopupMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_mobile_number, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopupMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMobileNumberBinding>inflateInternal(inflater, R.layout.popup_mobile_number, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.popup_mobile_number, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopupMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupMobileNumberBinding>inflateInternal(inflater, R.layout.popup_mobile_number, null, false, component);
  }

  public static PopupMobileNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopupMobileNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMobileNumberBinding)bind(component, view, R.layout.popup_mobile_number);
  }
}
