/*
 * Declares the data-binding type for R.layout.fragment_class_section_selection2, with public final
 * fields for eleven views; FragmentClassSectionSelection2BindingImpl extends it. Unlike the plain
 * view bindings, every inflate overload goes through ViewDataBinding.inflateInternal with a
 * DataBindingComponent. That component is the default from DataBindingUtil unless a caller passes
 * its own. bind likewise delegates to ViewDataBinding's bind, passing the layout id so the
 * matching binding is returned.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.next.nlp.customviews.IconTextView;

public abstract class FragmentClassSectionSelection2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mClassSectionList;

  @NonNull
  public final ImageView mDeSelectedIcon;

  @NonNull
  public final LinearLayout mDoneButtonLayout;

  @NonNull
  public final LinearLayout mErrorLayout;

  @NonNull
  public final TextView mErrorText;

  @NonNull
  public final ImageView mLoadingIcon;

  @NonNull
  public final LinearLayout mSelectAllLayout;

  @NonNull
  public final TextView mSelectAllText;

  @NonNull
  public final IconTextView mSelectedIcon;

  @NonNull
  public final Button mSelectionDone;

  @NonNull
  public final RelativeLayout mSelectionIconLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field tracking
   * from it; the subclass passes 0.
   */
  protected FragmentClassSectionSelection2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mClassSectionList, ImageView mDeSelectedIcon,
      LinearLayout mDoneButtonLayout, LinearLayout mErrorLayout, TextView mErrorText,
      ImageView mLoadingIcon, LinearLayout mSelectAllLayout, TextView mSelectAllText,
      IconTextView mSelectedIcon, Button mSelectionDone, RelativeLayout mSelectionIconLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClassSectionList = mClassSectionList;
    this.mDeSelectedIcon = mDeSelectedIcon;
    this.mDoneButtonLayout = mDoneButtonLayout;
    this.mErrorLayout = mErrorLayout;
    this.mErrorText = mErrorText;
    this.mLoadingIcon = mLoadingIcon;
    this.mSelectAllLayout = mSelectAllLayout;
    this.mSelectAllText = mSelectAllText;
    this.mSelectedIcon = mSelectedIcon;
    this.mSelectionDone = mSelectionDone;
    this.mSelectionIconLayout = mSelectionIconLayout;
  }

  @NonNull
  public static FragmentClassSectionSelection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in DataBindingUtil's default component, so callers need not handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassSectionSelection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed straight to inflateInternal instead of being handled with a separate
    // addView as the ViewBinding classes do.
    return ViewDataBinding.<FragmentClassSectionSelection2Binding>inflateInternal(inflater, com.next.nlp.R.layout.fragment_class_section_selection2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassSectionSelection2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a component, using DataBindingUtil's default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassSectionSelection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated view gets no container layout params.
    return ViewDataBinding.<FragmentClassSectionSelection2Binding>inflateInternal(inflater, com.next.nlp.R.layout.fragment_class_section_selection2, null, false, component);
  }

  public static FragmentClassSectionSelection2Binding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassSectionSelection2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is resolved from the layout id passed here; the view must
    // come from that layout.
    return (FragmentClassSectionSelection2Binding)bind(component, view, com.next.nlp.R.layout.fragment_class_section_selection2);
  }
}
