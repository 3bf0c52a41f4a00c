package com.mitetec.livelecture.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.livelecture.R;

/**
 * Abstract binding for layout activity_ll_screen_share. The data binding runtime builds the concrete *Impl class
 * that the module's DataBinderMapperImpl names for the layout's tag.
 */
public abstract class ActivityLlScreenShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeShareResource;

  @NonNull
  public final ImageView mLoadingIcon;

  @NonNull
  public final TextView resourceTitle;

  @NonNull
  public final View retryResource;

  @NonNull
  public final ImageView shareResourceErrorImage;

  @NonNull
  public final TextView shareResourceErrorMessage;

  @NonNull
  public final RecyclerView shareResourceRecyclerview;

  @NonNull
  public final LinearLayout shareResourcesLayout;

  protected ActivityLlScreenShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeShareResource, ImageView mLoadingIcon, TextView resourceTitle, View retryResource, ImageView shareResourceErrorImage, TextView shareResourceErrorMessage, RecyclerView shareResourceRecyclerview, LinearLayout shareResourcesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeShareResource = closeShareResource;
    this.mLoadingIcon = mLoadingIcon;
    this.resourceTitle = resourceTitle;
    this.retryResource = retryResource;
    this.shareResourceErrorImage = shareResourceErrorImage;
    this.shareResourceErrorMessage = shareResourceErrorMessage;
    this.shareResourceRecyclerview = shareResourceRecyclerview;
    this.shareResourcesLayout = shareResourcesLayout;
  }

  @NonNull
  public static ActivityLlScreenShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ll_screen_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLlScreenShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLlScreenShareBinding>inflateInternal(inflater, R.layout.activity_ll_screen_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLlScreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ll_screen_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLlScreenShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLlScreenShareBinding>inflateInternal(inflater, R.layout.activity_ll_screen_share, null, false, component);
  }

  public static ActivityLlScreenShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLlScreenShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLlScreenShareBinding)bind(component, view, R.layout.activity_ll_screen_share);
  }
}
