/*
 * Declares the binding type for lyt_nc_home_activation as an abstract ViewDataBinding with four
 * public view fields, filled in by subclass constructors. Every static factory passes the layout
 * id to ViewDataBinding, either inflateInternal or bind, and casts or types the result to this
 * class. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component explicitly are marked deprecated.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public abstract class LytNcHomeActivationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytActivation;

  @NonNull
  public final TextView tvActivationActivateNow;

  @NonNull
  public final TextView tvActivationDescription;

  @NonNull
  public final TextView tvActivationTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclasses in this package pass
   * 0.
   */
  protected LytNcHomeActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytActivation, TextView tvActivationActivateNow,
      TextView tvActivationDescription, TextView tvActivationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytActivation = lytActivation;
    this.tvActivationActivateNow = tvActivationActivateNow;
    this.tvActivationDescription = tvActivationDescription;
    this.tvActivationTitle = tvActivationTitle;
  }

  @NonNull
  public static LytNcHomeActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytNcHomeActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given the layout id, so the result is a binding for
    // lyt_nc_home_activation.
    return ViewDataBinding.<LytNcHomeActivationBinding>inflateInternal(inflater, R.layout.lyt_nc_home_activation, root, attachToRoot, component);
  }

  @NonNull
  public static LytNcHomeActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the inflated layout is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytNcHomeActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LytNcHomeActivationBinding>inflateInternal(inflater, R.layout.lyt_nc_home_activation, null, false, component);
  }

  @NonNull
  public static LytNcHomeActivationBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytNcHomeActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type because bind is called with this layout's id.
    return (LytNcHomeActivationBinding)bind(component, view, R.layout.lyt_nc_home_activation);
  }
}
