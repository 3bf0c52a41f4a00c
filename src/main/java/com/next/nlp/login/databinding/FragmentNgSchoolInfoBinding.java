/*
 * Declares the data-binding class for the school info layout, with typed fields for its seventeen
 * views, from address and PIN inputs to the state, district and school pickers, a toolbar, a
 * title, a loading image and a background view. Because the class is abstract, any object returned
 * by inflateInternal or the inherited bind is a concrete subclass. Each static entry point here
 * either supplies DataBindingUtil's default component or passes an explicit one through.
 */
package com.next.nlp.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.next.common.customviews.CustomTextInputLayout;
import com.next.nlp.login.R;

public abstract class FragmentNgSchoolInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etPinCode;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CustomTextInputLayout lytAddress;

  @NonNull
  public final CustomTextInputLayout lytDistrict;

  @NonNull
  public final CustomTextInputLayout lytPinCode;

  @NonNull
  public final CustomTextInputLayout lytSchool;

  @NonNull
  public final CustomTextInputLayout lytState;

  @NonNull
  public final LinearLayout lytStateDistrict;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialAutoCompleteTextView tvDistrict;

  @NonNull
  public final MaterialAutoCompleteTextView tvSchool;

  @NonNull
  public final MaterialAutoCompleteTextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  protected FragmentNgSchoolInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, TextInputEditText etAddress, TextInputEditText etPinCode,
      ImageView imgLoading, ImageView imgLogo, CustomTextInputLayout lytAddress,
      CustomTextInputLayout lytDistrict, CustomTextInputLayout lytPinCode,
      CustomTextInputLayout lytSchool, CustomTextInputLayout lytState,
      LinearLayout lytStateDistrict, Toolbar toolbar, MaterialAutoCompleteTextView tvDistrict,
      MaterialAutoCompleteTextView tvSchool, MaterialAutoCompleteTextView tvState,
      TextView tvTitle, View viewBg) {
    // The superclass gets the component, root and local field count before the view fields are
    // stored; no null checks are made here, so the views passed in are kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etAddress = etAddress;
    this.etPinCode = etPinCode;
    this.imgLoading = imgLoading;
    this.imgLogo = imgLogo;
    this.lytAddress = lytAddress;
    this.lytDistrict = lytDistrict;
    this.lytPinCode = lytPinCode;
    this.lytSchool = lytSchool;
    this.lytState = lytState;
    this.lytStateDistrict = lytStateDistrict;
    this.toolbar = toolbar;
    this.tvDistrict = tvDistrict;
    this.tvSchool = tvSchool;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentNgSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, so callers
    // that pass a parent never deal with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNgSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching is not done by hand here;
    // attachToRoot is passed through to inflateInternal along with the layout id.
    return ViewDataBinding.<FragmentNgSchoolInfoBinding>inflateInternal(inflater, R.layout.fragment_ng_school_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNgSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form of inflate: it uses the default component and reaches inflateInternal with a
    // null root and false attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNgSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the caller must place getRoot into a hierarchy
    // itself.
    return ViewDataBinding.<FragmentNgSchoolInfoBinding>inflateInternal(inflater, R.layout.fragment_ng_school_info, null, false, component);
  }

  public static FragmentNgSchoolInfoBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; unlike the inflate methods, this one
    // carries no NonNull annotation on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNgSchoolInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns the general ViewDataBinding
    // type; the layout id tells it which layout the view was inflated from.
    return (FragmentNgSchoolInfoBinding)bind(component, view, R.layout.fragment_ng_school_info);
  }
}
