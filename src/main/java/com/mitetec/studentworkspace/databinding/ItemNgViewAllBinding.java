package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;

/**
 * Abstract binding for layout item_ng_view_all. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ItemNgViewAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvViewAll;

  protected ItemNgViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static ItemNgViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ng_view_all, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNgViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNgViewAllBinding>inflateInternal(inflater, R.layout.item_ng_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNgViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ng_view_all, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNgViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNgViewAllBinding>inflateInternal(inflater, R.layout.item_ng_view_all, null, false, component);
  }

  public static ItemNgViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNgViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNgViewAllBinding)bind(component, view, R.layout.item_ng_view_all);
  }
}
