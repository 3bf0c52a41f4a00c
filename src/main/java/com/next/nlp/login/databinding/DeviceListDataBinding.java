package com.next.nlp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.model.bo.DeviceDetails;
import com.next.nlp.login.R;

/**
 * Abstract binding for layout item_device_list. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class DeviceListDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final View enableNotification;

  @NonNull
  public final ImageView logoutFromDevice;

  @NonNull
  public final LinearLayout parentManageDeviceListLayout;

  @Bindable
  protected DeviceDetails mDevice;

  protected DeviceListDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonsLayout, View enableNotification, ImageView logoutFromDevice, LinearLayout parentManageDeviceListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.enableNotification = enableNotification;
    this.logoutFromDevice = logoutFromDevice;
    this.parentManageDeviceListLayout = parentManageDeviceListLayout;
  }

  public abstract void setDevice(@Nullable DeviceDetails device);

  @Nullable
  public DeviceDetails getDevice() {
    return mDevice;
  }

  @NonNull
  public static DeviceListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_device_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeviceListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceListDataBinding>inflateInternal(inflater, R.layout.item_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_device_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeviceListDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceListDataBinding>inflateInternal(inflater, R.layout.item_device_list, null, false, component);
  }

  public static DeviceListDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DeviceListDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceListDataBinding)bind(component, view, R.layout.item_device_list);
  }
}
