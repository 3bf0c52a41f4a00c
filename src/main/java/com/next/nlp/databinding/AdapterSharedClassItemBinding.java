/*
 * Declares the data binding type for a shared class list item; its only exposed view is the class
 * name text. Every inflate and bind variant resolves the layout by its id through ViewDataBinding.
 * The shorter variants fill in the default component from DataBindingUtil, and the concrete
 * binding comes from the library's lookup by that layout id.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public abstract class AdapterSharedClassItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ClassNameText;

  protected AdapterSharedClassItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ClassNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    // ClassNameText keeps the capitalised name of the view id it binds to.
    this.ClassNameText = ClassNameText;
  }

  @NonNull
  public static AdapterSharedClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument version does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSharedClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout into root, attaching it when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<AdapterSharedClassItemBinding>inflateInternal(inflater, R.layout.adapter_shared_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSharedClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSharedClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no root, so the view comes back unattached.
    return ViewDataBinding.<AdapterSharedClassItemBinding>inflateInternal(inflater, R.layout.adapter_shared_class_item, null, false, component);
  }

  public static AdapterSharedClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSharedClassItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects the binding type registered for
    // adapter_shared_class_item.
    return (AdapterSharedClassItemBinding)bind(component, view, R.layout.adapter_shared_class_item);
  }
}
