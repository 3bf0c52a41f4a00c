package com.next.nlp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.next.nlp.login.R;

/**
 * Abstract binding for layout fragment_ng_authentication. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentNgAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAuthenticate;

  @NonNull
  public final EditText etMobileOrEmail;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TextInputLayout lytCountryCode;

  @NonNull
  public final TextInputLayout lytMobileOrEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvTermsAndCondition;

  protected FragmentNgAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAuthenticate, EditText etMobileOrEmail, ImageView imgLoading, TextInputLayout lytCountryCode, TextInputLayout lytMobileOrEmail, Toolbar toolbar, TextView tvCountryCode, TextView tvTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthenticate = btnAuthenticate;
    this.etMobileOrEmail = etMobileOrEmail;
    this.imgLoading = imgLoading;
    this.lytCountryCode = lytCountryCode;
    this.lytMobileOrEmail = lytMobileOrEmail;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvTermsAndCondition = tvTermsAndCondition;
  }

  @NonNull
  public static FragmentNgAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ng_authentication, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNgAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNgAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_ng_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNgAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ng_authentication, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNgAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNgAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_ng_authentication, null, false, component);
  }

  public static FragmentNgAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNgAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNgAuthenticationBinding)bind(component, view, R.layout.fragment_ng_authentication);
  }
}
