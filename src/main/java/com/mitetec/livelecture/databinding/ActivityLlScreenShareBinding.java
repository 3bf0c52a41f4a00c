package com.mitetec.livelecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.livelecture.R;

/**
 * View binding for layout activity_ll_screen_share: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ActivityLlScreenShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityLlScreenShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeShareResource, @NonNull ImageView mLoadingIcon, @NonNull TextView resourceTitle, @NonNull View retryResource, @NonNull ImageView shareResourceErrorImage, @NonNull TextView shareResourceErrorMessage, @NonNull RecyclerView shareResourceRecyclerview, @NonNull LinearLayout shareResourcesLayout) {
    this.rootView = rootView;
    this.closeShareResource = closeShareResource;
    this.mLoadingIcon = mLoadingIcon;
    this.resourceTitle = resourceTitle;
    this.retryResource = retryResource;
    this.shareResourceErrorImage = shareResourceErrorImage;
    this.shareResourceErrorMessage = shareResourceErrorMessage;
    this.shareResourceRecyclerview = shareResourceRecyclerview;
    this.shareResourcesLayout = shareResourcesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLlScreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLlScreenShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ll_screen_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLlScreenShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_share_resource;
      ImageView closeShareResource = ViewBindings.findChildViewById(rootView, id);
      if (closeShareResource == null) {
        break missingId;
      }

      id = R.id.mLoadingIcon;
      ImageView mLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingIcon == null) {
        break missingId;
      }

      id = R.id.resource_title;
      TextView resourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (resourceTitle == null) {
        break missingId;
      }

      id = R.id.retry_resource;
      View retryResource = ViewBindings.findChildViewById(rootView, id);
      if (retryResource == null) {
        break missingId;
      }

      id = R.id.share_resource_error_image;
      ImageView shareResourceErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (shareResourceErrorImage == null) {
        break missingId;
      }

      id = R.id.share_resource_error_message;
      TextView shareResourceErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (shareResourceErrorMessage == null) {
        break missingId;
      }

      id = R.id.share_resource_recyclerview;
      RecyclerView shareResourceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shareResourceRecyclerview == null) {
        break missingId;
      }

      id = R.id.share_resources_layout;
      LinearLayout shareResourcesLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareResourcesLayout == null) {
        break missingId;
      }

      return new ActivityLlScreenShareBinding((LinearLayout) rootView, closeShareResource, mLoadingIcon, resourceTitle, retryResource, shareResourceErrorImage, shareResourceErrorMessage, shareResourceRecyclerview, shareResourcesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
