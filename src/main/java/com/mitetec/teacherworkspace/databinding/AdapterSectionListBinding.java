/*
 * Holds the one CheckBox of a section list row and offers static inflate and bind entry points for
 * R.layout.adapter_section_list. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in wherever
 * no component is given. A subclass passes the found CheckBox to the protected constructor.
 */
package com.mitetec.teacherworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.teacherworkspace.R;

/**
 * Abstract binding for layout adapter_section_list: the views its screen looks up.
 */
public abstract class AdapterSectionListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox sectionCheckBox;

  /**
   * sectionCheckBox is stored once and never reassigned, so a row keeps the same CheckBox for the
   * life of the binding.
   */
  protected AdapterSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox sectionCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionCheckBox = sectionCheckBox;
  }

  @NonNull
  public static AdapterSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root as well as returned.
    return ViewDataBinding.<AdapterSectionListBinding>inflateInternal(inflater, R.layout.adapter_section_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterSectionListBinding>inflateInternal(inflater, R.layout.adapter_section_list, null, false, component);
  }

  public static AdapterSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout and narrows the base result to this type.
    return (AdapterSectionListBinding)bind(component, view, R.layout.adapter_section_list);
  }
}
