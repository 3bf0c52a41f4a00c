package com.mitetec.erpmodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.erpmodules.R;

/**
 * Abstract binding for layout fragment_recharge_wallet. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentRechargeWalletBinding extends ViewDataBinding {
  protected FragmentRechargeWalletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRechargeWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_wallet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRechargeWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeWalletBinding>inflateInternal(inflater, R.layout.fragment_recharge_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_wallet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRechargeWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeWalletBinding>inflateInternal(inflater, R.layout.fragment_recharge_wallet, null, false, component);
  }

  public static FragmentRechargeWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRechargeWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRechargeWalletBinding)bind(component, view, R.layout.fragment_recharge_wallet);
  }
}
