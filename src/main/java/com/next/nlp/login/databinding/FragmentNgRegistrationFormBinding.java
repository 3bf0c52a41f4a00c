/*
 * Gives abstract, typed access to the fragment_ng_registration_form views, with static inflate and
 * bind entry points. Each entry point either supplies the default DataBindingComponent and
 * delegates to its deprecated Object-taking twin, or hands the layout id to the ViewDataBinding
 * base, which returns the concrete binding for that layout. The concrete subclass passes the found
 * views through the protected constructor, which only stores them.
 */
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
 * Abstract binding for layout fragment_ng_registration_form. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class FragmentNgRegistrationFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TextInputLayout lytBoard;

  @NonNull
  public final TextInputLayout lytClass;

  @NonNull
  public final TextInputLayout lytClassGroup;

  @NonNull
  public final TextInputLayout lytName;

  @NonNull
  public final TextInputLayout lytSubject;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClassGroup;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeacher;

  /**
   * Parameters arrive in the order the subclass casts its slots, 1 to 15, so btnContinue is slot 1
   * and tvTeacher is slot 15. Reordering one side without the other either swaps views of the same
   * type or fails the cast for views of different types.
   */
  protected FragmentNgRegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, EditText etName, ImageView imgLoading, TextInputLayout lytBoard, TextInputLayout lytClass, TextInputLayout lytClassGroup, TextInputLayout lytName, TextInputLayout lytSubject, Toolbar toolbar, TextView tvBoard, TextView tvClass, TextView tvClassGroup, TextView tvStudent, TextView tvSubject, TextView tvTeacher) {
    // _localFieldCount reaches the base here; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etName = etName;
    this.imgLoading = imgLoading;
    this.lytBoard = lytBoard;
    this.lytClass = lytClass;
    this.lytClassGroup = lytClassGroup;
    this.lytName = lytName;
    this.lytSubject = lytSubject;
    this.toolbar = toolbar;
    this.tvBoard = tvBoard;
    this.tvClass = tvClass;
    this.tvClassGroup = tvClassGroup;
    this.tvStudent = tvStudent;
    this.tvSubject = tvSubject;
    this.tvTeacher = tvTeacher;
  }

  @NonNull
  public static FragmentNgRegistrationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component held by DataBindingUtil and passes it to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ng_registration_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNgRegistrationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<FragmentNgRegistrationFormBinding>inflateInternal(inflater, R.layout.fragment_ng_registration_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNgRegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent: the Object overload below inflates with a null root and attachToRoot false,
    // so the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ng_registration_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNgRegistrationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentNgRegistrationFormBinding>inflateInternal(inflater, R.layout.fragment_ng_registration_form, null, false, component);
  }

  public static FragmentNgRegistrationFormBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNgRegistrationFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from fragment_ng_registration_form, since the base
    // resolves the binding by that layout id.
    return (FragmentNgRegistrationFormBinding)bind(component, view, R.layout.fragment_ng_registration_form);
  }
}
