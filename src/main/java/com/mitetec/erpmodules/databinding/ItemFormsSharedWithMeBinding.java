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
 * Abstract binding for layout item_forms_shared_with_me. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemFormsSharedWithMeBinding extends ViewDataBinding {
  protected ItemFormsSharedWithMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFormsSharedWithMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_forms_shared_with_me, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFormsSharedWithMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormsSharedWithMeBinding>inflateInternal(inflater, R.layout.item_forms_shared_with_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormsSharedWithMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_forms_shared_with_me, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFormsSharedWithMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFormsSharedWithMeBinding>inflateInternal(inflater, R.layout.item_forms_shared_with_me, null, false, component);
  }

  public static ItemFormsSharedWithMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFormsSharedWithMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormsSharedWithMeBinding)bind(component, view, R.layout.item_forms_shared_with_me);
  }
}
