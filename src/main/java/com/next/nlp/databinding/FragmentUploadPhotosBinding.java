/*
 * Declares the data-binding holder for fragment_upload_photos: five public view fields plus static
 * factories that inflate or bind through ViewDataBinding, which resolves the binding from
 * R.layout.fragment_upload_photos. FragmentUploadPhotosBindingImpl fills the fields through the
 * protected constructor; this class only stores them. Factories without a component argument fetch
 * DataBindingUtil's default component and delegate to the variants that take one.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.nlp.R;

public abstract class FragmentUploadPhotosBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAddingImagesText;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final TextView mContinue;

  @NonNull
  public final TextView mCount;

  @NonNull
  public final ProgressBar mUploadProgress;

  /**
   * Protected because only a subclass builds it; _bindingComponent, _root and _localFieldCount are
   * passed to ViewDataBinding unchanged.
   */
  protected FragmentUploadPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAddingImagesText, TextView mCancel, TextView mContinue, TextView mCount,
      ProgressBar mUploadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAddingImagesText = mAddingImagesText;
    this.mCancel = mCancel;
    this.mContinue = mContinue;
    this.mCount = mCount;
    this.mUploadProgress = mUploadProgress;
  }

  @NonNull
  public static FragmentUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, honouring attachToRoot itself rather than
    // attaching by hand as the view-binding classes in this package do.
    return ViewDataBinding.<FragmentUploadPhotosBinding>inflateInternal(inflater, R.layout.fragment_upload_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the binding's root is unattached and its XML layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<FragmentUploadPhotosBinding>inflateInternal(inflater, R.layout.fragment_upload_photos, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, rather than inflating a new one.
   */
  public static FragmentUploadPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding, so its result is cast to this
    // type.
    return (FragmentUploadPhotosBinding)bind(component, view, R.layout.fragment_upload_photos);
  }
}
