/*
 * Typed access to dialog_whats_new_coachmark: okButton, a Button, and whatsNewText, a TextView,
 * are final public fields set once by the constructor. A subclass calls that constructor with
 * views from the inflated tree. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Overloads without
 * a component forward DataBindingUtil.getDefaultComponent().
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
 * Data binding base for dialog_whats_new_coachmark. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class DialogWhatsNewCoachmarkBinding extends ViewDataBinding {
  /**
   * Non-null and final, so the subclass must supply it and it never changes afterwards.
   */
  @NonNull
  public final android.widget.Button okButton;

  @NonNull
  public final android.widget.TextView whatsNewText;

  /**
   * Views follow the three common arguments in field order and are assigned after the super call.
   */
  protected DialogWhatsNewCoachmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button okButton,
      android.widget.TextView whatsNewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.whatsNewText = whatsNewText;
  }

  @NonNull
  public static DialogWhatsNewCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true and root is non-null the tree is added to
    // root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWhatsNewCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWhatsNewCoachmarkBinding>inflateInternal(inflater, R.layout.dialog_whats_new_coachmark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWhatsNewCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWhatsNewCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<DialogWhatsNewCoachmarkBinding>inflateInternal(inflater, R.layout.dialog_whats_new_coachmark, null, false, component);
  }

  public static DialogWhatsNewCoachmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWhatsNewCoachmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from dialog_whats_new_coachmark, since the layout id
    // selects the binding class.
    return (DialogWhatsNewCoachmarkBinding)bind(component, view, R.layout.dialog_whats_new_coachmark);
  }
}
