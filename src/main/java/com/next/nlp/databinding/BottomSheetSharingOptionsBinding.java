/*
 * Declares the data-binding type for the sharing-options bottom sheet. It exposes three
 * LinearLayout rows, for everyone, class section and selected people, along with their three
 * RadioButtons and a separator view under the everyone row. All inflate and bind overloads reach
 * the ViewDataBinding static helpers with this sheet's layout ID. Overloads without a component
 * argument substitute DataBindingUtil's default component.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

/**
 * Abstract; the dirty-flag and rebind logic is supplied by a subclass.
 */
public abstract class BottomSheetSharingOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton mClassSectionButton;

  @NonNull
  public final LinearLayout mClassSectionLayout;

  @NonNull
  public final LinearLayout mEveryoneLayout;

  @NonNull
  public final RadioButton mEveryoneRadioButton;

  /**
   * Typed as a plain View because the separator is only a line and needs no widget API.
   */
  @NonNull
  public final View mEveryoneSeparatorLine;

  @NonNull
  public final LinearLayout mSelectedPeopleLayout;

  @NonNull
  public final RadioButton mSelectedPeopleRadioButton;

  /**
   * Argument order differs from layout order; the subclass maps array slots into these parameters
   * explicitly.
   */
  protected BottomSheetSharingOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton mClassSectionButton, LinearLayout mClassSectionLayout,
      LinearLayout mEveryoneLayout, RadioButton mEveryoneRadioButton, View mEveryoneSeparatorLine,
      LinearLayout mSelectedPeopleLayout, RadioButton mSelectedPeopleRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClassSectionButton = mClassSectionButton;
    this.mClassSectionLayout = mClassSectionLayout;
    this.mEveryoneLayout = mEveryoneLayout;
    this.mEveryoneRadioButton = mEveryoneRadioButton;
    this.mEveryoneSeparatorLine = mEveryoneSeparatorLine;
    this.mSelectedPeopleLayout = mSelectedPeopleLayout;
    this.mSelectedPeopleRadioButton = mSelectedPeopleRadioButton;
  }

  @NonNull
  public static BottomSheetSharingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers can skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSharingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout ID and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetSharingOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_sharing_options, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSharingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form still resolves the default component before inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSharingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false yields a detached view without parent layout params.
    return ViewDataBinding.<BottomSheetSharingOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_sharing_options, null, false, component);
  }

  @NonNull
  public static BottomSheetSharingOptionsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSharingOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper looks up the binding for this layout ID, and the cast expects that binding to be
    // this type.
    return (BottomSheetSharingOptionsBinding)bind(component, view, R.layout.bottom_sheet_sharing_options);
  }
}
