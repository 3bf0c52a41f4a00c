/*
 * Declares the data-binding type for the edit-profile screen, with final fields for the toolbar,
 * the scrollable form and its name, school, email and date-of-birth inputs, the board, class,
 * class-group, subject and state drop-downs, the cancel and save footer, and the error and loading
 * views. The class is abstract. Its static inflate and bind methods go through ViewDataBinding,
 * which builds the concrete binding registered for R.layout.fragment_edit_profile. Overloads
 * without a component argument pass DataBindingUtil's default component, and the deprecated
 * overloads that take one do the same work with the caller's value.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.next.common.customviews.CustomTextInputLayout;
import com.next.nlp.R;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImageEditProfile;

  @NonNull
  public final TextView errorTextEditProfile;

  @NonNull
  public final TextInputEditText etDobName;

  @NonNull
  public final TextInputEditText etEmailName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etSchoolName;

  @NonNull
  public final ImageView loadingEditProfile;

  @NonNull
  public final CustomTextInputLayout lytBoardName;

  @NonNull
  public final LinearLayout lytBottomFooter;

  @NonNull
  public final CustomTextInputLayout lytClassGroupName;

  @NonNull
  public final CustomTextInputLayout lytClassName;

  @NonNull
  public final NestedScrollView lytData;

  @NonNull
  public final CustomTextInputLayout lytDobName;

  @NonNull
  public final CustomTextInputLayout lytEmailName;

  @NonNull
  public final LinearLayout lytErrorEditProfile;

  @NonNull
  public final CustomTextInputLayout lytName;

  @NonNull
  public final CustomTextInputLayout lytSchoolName;

  @NonNull
  public final CustomTextInputLayout lytStateName;

  @NonNull
  public final CustomTextInputLayout lytSubjectName;

  @NonNull
  public final TextView retryButtonEditProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialAutoCompleteTextView tvBoardName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MaterialAutoCompleteTextView tvClassGroupName;

  @NonNull
  public final MaterialAutoCompleteTextView tvClassName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final MaterialAutoCompleteTextView tvStateName;

  @NonNull
  public final MaterialAutoCompleteTextView tvSubjectName;

  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImageEditProfile, TextView errorTextEditProfile, TextInputEditText etDobName,
      TextInputEditText etEmailName, TextInputEditText etName, TextInputEditText etSchoolName,
      ImageView loadingEditProfile, CustomTextInputLayout lytBoardName,
      LinearLayout lytBottomFooter, CustomTextInputLayout lytClassGroupName,
      CustomTextInputLayout lytClassName, NestedScrollView lytData, CustomTextInputLayout lytDobName,
      CustomTextInputLayout lytEmailName, LinearLayout lytErrorEditProfile,
      CustomTextInputLayout lytName, CustomTextInputLayout lytSchoolName,
      CustomTextInputLayout lytStateName, CustomTextInputLayout lytSubjectName,
      TextView retryButtonEditProfile, Toolbar toolbar,
      MaterialAutoCompleteTextView tvBoardName, TextView tvCancel,
      MaterialAutoCompleteTextView tvClassGroupName, MaterialAutoCompleteTextView tvClassName,
      TextView tvSave, MaterialAutoCompleteTextView tvStateName,
      MaterialAutoCompleteTextView tvSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImageEditProfile = errorImageEditProfile;
    this.errorTextEditProfile = errorTextEditProfile;
    this.etDobName = etDobName;
    this.etEmailName = etEmailName;
    this.etName = etName;
    this.etSchoolName = etSchoolName;
    this.loadingEditProfile = loadingEditProfile;
    this.lytBoardName = lytBoardName;
    this.lytBottomFooter = lytBottomFooter;
    this.lytClassGroupName = lytClassGroupName;
    this.lytClassName = lytClassName;
    this.lytData = lytData;
    this.lytDobName = lytDobName;
    this.lytEmailName = lytEmailName;
    this.lytErrorEditProfile = lytErrorEditProfile;
    this.lytName = lytName;
    this.lytSchoolName = lytSchoolName;
    this.lytStateName = lytStateName;
    this.lytSubjectName = lytSubjectName;
    this.retryButtonEditProfile = retryButtonEditProfile;
    this.toolbar = toolbar;
    this.tvBoardName = tvBoardName;
    this.tvCancel = tvCancel;
    this.tvClassGroupName = tvClassGroupName;
    this.tvClassName = tvClassName;
    this.tvSave = tvSave;
    this.tvStateName = tvStateName;
    this.tvSubjectName = tvSubjectName;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set process-wide through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given root and attach
    // flag, then returns the binding built for the inflated view, typed as this class.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attaching off, the view is inflated detached, so its LayoutParams come
    // only from its own XML.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // The view passed in must be the root of fragment_edit_profile, since the mapping is chosen by
    // that layout ID, not by inspecting the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the concrete binding class, and the cast relies on that class
    // extending FragmentEditProfileBinding.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
