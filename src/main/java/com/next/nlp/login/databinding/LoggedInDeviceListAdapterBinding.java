package com.next.nlp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.model.bo.DeviceDetails;
import com.next.nlp.login.R;

/**
 * Abstract binding for layout item_loggedin_device. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class LoggedInDeviceListAdapterBinding extends ViewDataBinding {
  @Bindable
  protected DeviceDetails mDevice;

  protected LoggedInDeviceListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDevice(@Nullable DeviceDetails device);

  @Nullable
  public DeviceDetails getDevice() {
    return mDevice;
  }

  @NonNull
  public static LoggedInDeviceListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_loggedin_device, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoggedInDeviceListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoggedInDeviceListAdapterBinding>inflateInternal(inflater, R.layout.item_loggedin_device, root, attachToRoot, component);
  }

  @NonNull
  public static LoggedInDeviceListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_loggedin_device, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoggedInDeviceListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoggedInDeviceListAdapterBinding>inflateInternal(inflater, R.layout.item_loggedin_device, null, false, component);
  }

  public static LoggedInDeviceListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoggedInDeviceListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoggedInDeviceListAdapterBinding)bind(component, view, R.layout.item_loggedin_device);
  }
}
