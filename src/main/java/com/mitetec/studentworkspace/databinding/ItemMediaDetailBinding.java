/*
 * Declares the views of the item_media_detail layout for data binding: two ImageViews, two
 * ConstraintLayouts and a caption TextView, all set once through the constructor. Instances are
 * made by ViewDataBinding, which inflates or binds the layout and picks the concrete subclass
 * registered for it. The overloads without a component parameter fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetec.studentworkspace.R;

public abstract class ItemMediaDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final ConstraintLayout lytMedia;

  @NonNull
  public final TextView tvCaption;

  protected ItemMediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlay, ImageView imgThumbnail, ConstraintLayout lytMain,
      ConstraintLayout lytMedia, TextView tvCaption) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementations in this package pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.lytMain = lytMain;
    this.lytMedia = lytMedia;
    this.tvCaption = tvCaption;
  }

  @NonNull
  public static ItemMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_media_detail, attaches it to root only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemMediaDetailBinding>inflateInternal(inflater, R.layout.item_media_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned view without a parent and without container
    // layout params.
    return ViewDataBinding.<ItemMediaDetailBinding>inflateInternal(inflater, R.layout.item_media_detail, null, false, component);
  }

  public static ItemMediaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout ID on the given view and the cast narrows
    // it, so the view must come from item_media_detail.
    return (ItemMediaDetailBinding)bind(component, view, R.layout.item_media_detail);
  }
}
