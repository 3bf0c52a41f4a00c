/*
 * Declares the data-binding type for the adapter_media_item layout and exposes six child views as
 * fields. Its static factories all route through ViewDataBinding with R.layout.adapter_media_item.
 * They either inflate a new view or bind an existing one, and the overloads without a component
 * argument fill in DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public abstract class AdapterMediaItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCancel;

  @NonNull
  public final TextView mLeftCountText;

  @NonNull
  public final ImageView mMediaImage;

  @NonNull
  public final TextView mPdfFileTitle;

  @NonNull
  public final LinearLayout mPdfFileTitleLayout;

  @NonNull
  public final TextView mRightCountText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the view arguments
   * are references already resolved from the layout.
   */
  protected AdapterMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mCancel, TextView mLeftCountText, ImageView mMediaImage, TextView mPdfFileTitle,
      LinearLayout mPdfFileTitleLayout, TextView mRightCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancel = mCancel;
    this.mLeftCountText = mLeftCountText;
    this.mMediaImage = mMediaImage;
    this.mPdfFileTitle = mPdfFileTitle;
    this.mPdfFileTitleLayout = mPdfFileTitleLayout;
    this.mRightCountText = mRightCountText;
  }

  @NonNull
  public static AdapterMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so that every inflation with a parent goes through a
    // single call into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMediaItemBinding>inflateInternal(inflater, R.layout.adapter_media_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach inflate a detached view, which the caller adds to a parent
    // later.
    return ViewDataBinding.<AdapterMediaItemBinding>inflateInternal(inflater, R.layout.adapter_media_item, null, false, component);
  }

  public static AdapterMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns the general type, hence
    // the cast.
    return (AdapterMediaItemBinding)bind(component, view, R.layout.adapter_media_item);
  }
}
