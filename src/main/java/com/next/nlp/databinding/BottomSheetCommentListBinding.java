/*
 * Gives typed entry points for the bottom_sheet_comment_list layout. The inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already
 * inflated from it, returning this abstract type backed by a concrete subclass. Overloads without
 * a component forward DataBindingUtil.getDefaultComponent() to the ones that take one. The layout
 * exposes no view fields, so callers work only with the root view.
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
 * Data binding base for bottom_sheet_comment_list. The view fields are filled by the generated subclass from the
 * mapped bindings array.
 */
public abstract class BottomSheetCommentListBinding extends ViewDataBinding {
  /**
   * Hands the component, root view and count of observed local fields straight to ViewDataBinding;
   * the subclass supplies the count.
   */
  protected BottomSheetCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true and root is non-null the inflated tree is
    // added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCommentListBinding>inflateInternal(inflater, R.layout.bottom_sheet_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<BottomSheetCommentListBinding>inflateInternal(inflater, R.layout.bottom_sheet_comment_list, null, false, component);
  }

  public static BottomSheetCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from bottom_sheet_comment_list, since that layout
    // id selects the binding class.
    return (BottomSheetCommentListBinding)bind(component, view, R.layout.bottom_sheet_comment_list);
  }
}
