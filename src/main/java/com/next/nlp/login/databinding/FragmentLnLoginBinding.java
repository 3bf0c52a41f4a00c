/*
 * Exposes the fragment_ln_login layout's fourteen id-bearing views as public final fields and
 * offers static inflate and bind entry points for it. Each inflate overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls inflateInternal
 * with R.layout.fragment_ln_login. bind follows the same pattern through ViewDataBinding.bind with
 * the view and layout id. A subclass supplies the views, already cast, through the protected
 * constructor, so callers reach them without findViewById.
 */
package com.next.nlp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.next.nlp.login.R;

/**
 * Abstract binding for layout fragment_ln_login. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentLnLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final EditText countryCodeInput;

  @NonNull
  public final TextInputLayout countryCodeInputLayout;

  @NonNull
  public final TextView doSignup;

  @NonNull
  public final Button gPlusSignInBtn;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView loginAsText;

  @NonNull
  public final EditText mobileInput;

  /**
   * Typed with the custom text-input layout class from the common module, unlike
   * countryCodeInputLayout, which uses the Material TextInputLayout.
   */
  @NonNull
  public final com.next.common.customviews.CustomTextInputLayout mobileNumLayout;

  @NonNull
  public final LinearLayout parentRoleLayout;

  @NonNull
  public final LinearLayout studentRoleLayout;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvTermsAndCondition;

  /**
   * Takes the views in the alphabetical order of the fields. Several share a type (two ImageViews,
   * two Buttons, two EditTexts, four TextViews, two LinearLayouts), so a swapped pair still
   * compiles but binds the wrong view.
   */
  protected FragmentLnLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, Button buttonLogin, EditText countryCodeInput, TextInputLayout countryCodeInputLayout, TextView doSignup, Button gPlusSignInBtn, ImageView loadingIcon, TextView loginAsText, EditText mobileInput, com.next.common.customviews.CustomTextInputLayout mobileNumLayout, LinearLayout parentRoleLayout, LinearLayout studentRoleLayout, TextView tvOr, TextView tvTermsAndCondition) {
    // _localFieldCount sizes the parent's tracking of observable fields and is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonLogin = buttonLogin;
    this.countryCodeInput = countryCodeInput;
    this.countryCodeInputLayout = countryCodeInputLayout;
    this.doSignup = doSignup;
    this.gPlusSignInBtn = gPlusSignInBtn;
    this.loadingIcon = loadingIcon;
    this.loginAsText = loginAsText;
    this.mobileInput = mobileInput;
    this.mobileNumLayout = mobileNumLayout;
    this.parentRoleLayout = parentRoleLayout;
    this.studentRoleLayout = studentRoleLayout;
    this.tvOr = tvOr;
    this.tvTermsAndCondition = tvTermsAndCondition;
  }

  @NonNull
  public static FragmentLnLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component at call time, so a component set later through
    // DataBindingUtil.setDefaultComponent applies to bindings inflated after that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ln_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLnLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentLnLoginBinding>inflateInternal(inflater, R.layout.fragment_ln_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ln_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLnLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and no
    // container layout parameters.
    return ViewDataBinding.<FragmentLnLoginBinding>inflateInternal(inflater, R.layout.fragment_ln_login, null, false, component);
  }

  public static FragmentLnLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLnLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view passed should be the root of a fragment_ln_login
    // layout.
    return (FragmentLnLoginBinding)bind(component, view, R.layout.fragment_ln_login);
  }
}
