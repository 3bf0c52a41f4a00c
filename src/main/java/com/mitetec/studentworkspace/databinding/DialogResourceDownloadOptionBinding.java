package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout dialog_resource_download_option. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class DialogResourceDownloadOptionBinding extends ViewDataBinding {
  protected DialogResourceDownloadOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogResourceDownloadOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_resource_download_option, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogResourceDownloadOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResourceDownloadOptionBinding>inflateInternal(inflater, R.layout.dialog_resource_download_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResourceDownloadOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_resource_download_option, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogResourceDownloadOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogResourceDownloadOptionBinding>inflateInternal(inflater, R.layout.dialog_resource_download_option, null, false, component);
  }

  public static DialogResourceDownloadOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogResourceDownloadOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogResourceDownloadOptionBinding)bind(component, view, R.layout.dialog_resource_download_option);
  }
}
