package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.common.R;

/**
 * Abstract binding for layout adapter_captrued_item. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class AdapterCaptruedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adapterImage;

  @NonNull
  public final LinearLayout adapterParent;

  @NonNull
  public final TextView fileNumber;

  @NonNull
  public final ImageView fileTypeIndicator;

  @NonNull
  public final View remove;

  protected AdapterCaptruedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adapterImage, LinearLayout adapterParent, TextView fileNumber, ImageView fileTypeIndicator, View remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterImage = adapterImage;
    this.adapterParent = adapterParent;
    this.fileNumber = fileNumber;
    this.fileTypeIndicator = fileTypeIndicator;
    this.remove = remove;
  }

  @NonNull
  public static AdapterCaptruedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_captrued_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterCaptruedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCaptruedItemBinding>inflateInternal(inflater, R.layout.adapter_captrued_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCaptruedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_captrued_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterCaptruedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterCaptruedItemBinding>inflateInternal(inflater, R.layout.adapter_captrued_item, null, false, component);
  }

  public static AdapterCaptruedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterCaptruedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCaptruedItemBinding)bind(component, view, R.layout.adapter_captrued_item);
  }
}
