/*
 * Typed access to dialog_next_academy_not_activated: closeButton, an ImageView, and
 * goToNextAcademy, a Button, are final public fields set once by the constructor. A subclass calls
 * that constructor with views taken from the inflated tree. The static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an already
 * inflated view. Overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

/**
 * Data binding base for dialog_next_academy_not_activated. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class DialogNextAcademyNotActivatedBinding extends ViewDataBinding {
  /**
   * Marked non-null, so the subclass must pass a view; being final, it keeps the same view for the
   * binding's whole life.
   */
  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.Button goToNextAcademy;

  /**
   * View arguments follow the three common ones in field order and are stored only after the super
   * call returns.
   */
  protected DialogNextAcademyNotActivatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeButton,
      android.widget.Button goToNextAcademy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.goToNextAcademy = goToNextAcademy;
  }

  @NonNull
  public static DialogNextAcademyNotActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true and root is non-null the tree is added to
    // root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNextAcademyNotActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNextAcademyNotActivatedBinding>inflateInternal(inflater, R.layout.dialog_next_academy_not_activated, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNextAcademyNotActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNextAcademyNotActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout params from a container until
    // the caller adds it.
    return ViewDataBinding.<DialogNextAcademyNotActivatedBinding>inflateInternal(inflater, R.layout.dialog_next_academy_not_activated, null, false, component);
  }

  public static DialogNextAcademyNotActivatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNextAcademyNotActivatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from dialog_next_academy_not_activated, since the layout
    // id selects the binding class.
    return (DialogNextAcademyNotActivatedBinding)bind(component, view, R.layout.dialog_next_academy_not_activated);
  }
}
