/*
 * Declares the data-binding type for the selected-people bottom sheet, exposing a close ImageView
 * and a RecyclerView of selected people. Every inflate and bind overload funnels into the
 * ViewDataBinding static helpers with this sheet's layout ID. The overloads without a component
 * argument pass DataBindingUtil's default component. The concrete behaviour of dirty flags and
 * rebinding lives in a subclass.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.R;

/**
 * Abstract because the state handling required by ViewDataBinding is supplied by a subclass.
 */
public abstract class BottomSheetSelectedPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCloseSheet;

  @NonNull
  public final RecyclerView mSelectedPeopleRecyclerView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields this binding
   * tracks.
   */
  protected BottomSheetSelectedPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mCloseSheet, RecyclerView mSelectedPeopleRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCloseSheet = mCloseSheet;
    this.mSelectedPeopleRecyclerView = mSelectedPeopleRecyclerView;
  }

  @NonNull
  public static BottomSheetSelectedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BottomSheetSelectedPeopleBinding>inflateInternal(inflater, R.layout.bottom_sheet_selected_people, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<BottomSheetSelectedPeopleBinding>inflateInternal(inflater, R.layout.bottom_sheet_selected_people, null, false, component);
  }

  @NonNull
  public static BottomSheetSelectedPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSelectedPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper finds the binding registered for this layout; the cast assumes it is this type.
    return (BottomSheetSelectedPeopleBinding)bind(component, view, R.layout.bottom_sheet_selected_people);
  }
}
