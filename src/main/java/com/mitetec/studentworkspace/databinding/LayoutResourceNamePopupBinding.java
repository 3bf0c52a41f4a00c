/*
 * Wraps an inflated resource-card popup layout, rooted at a LinearLayout, in an object holding
 * typed references to its root and seventeen child views. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and hand the root to bind. bind looks up
 * each child id in a fixed order and builds the binding only when all seventeen are found.
 * Otherwise it throws with the resource name of the first absent id.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

/**
 * View binding for layout layout_resource_name_popup: typed references to the views the callers use. bind throws when one is missing.
 */
public final class LayoutResourceNamePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView annotationIndication;

  @NonNull
  public final LinearLayout downloadProgressLayout;

  @NonNull
  public final ProgressBar downloadProgressbar;

  /**
   * Typed as a plain View, so the layout may use any view class here; bind only checks that it is
   * present.
   */
  @NonNull
  public final View downloadResource;

  @NonNull
  public final LinearLayout downloadResourceLayout;

  /**
   * Also a plain View, for the same reason as downloadResource.
   */
  @NonNull
  public final View downloadStatusComplete;

  @NonNull
  public final ImageView imgDownloaded;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemTypeBackground;

  @NonNull
  public final ImageView itemTypeIdentifier;

  @NonNull
  public final LinearLayout lytDownloadStatus;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final LinearLayout resourceCardParentLayout;

  @NonNull
  public final ImageView resourceLockStatus;

  @NonNull
  public final TextView resourceName;

  @NonNull
  public final ImageView resourceTypeIndicator;

  @NonNull
  public final TextView tvProgress;

  private LayoutResourceNamePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView annotationIndication, @NonNull LinearLayout downloadProgressLayout, @NonNull ProgressBar downloadProgressbar, @NonNull View downloadResource, @NonNull LinearLayout downloadResourceLayout, @NonNull View downloadStatusComplete, @NonNull ImageView imgDownloaded, @NonNull TextView itemName, @NonNull ImageView itemTypeBackground, @NonNull ImageView itemTypeIdentifier, @NonNull LinearLayout lytDownloadStatus, @NonNull ProgressBar progressDownload, @NonNull LinearLayout resourceCardParentLayout, @NonNull ImageView resourceLockStatus, @NonNull TextView resourceName, @NonNull ImageView resourceTypeIndicator, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.annotationIndication = annotationIndication;
    this.downloadProgressLayout = downloadProgressLayout;
    this.downloadProgressbar = downloadProgressbar;
    this.downloadResource = downloadResource;
    this.downloadResourceLayout = downloadResourceLayout;
    this.downloadStatusComplete = downloadStatusComplete;
    this.imgDownloaded = imgDownloaded;
    this.itemName = itemName;
    this.itemTypeBackground = itemTypeBackground;
    this.itemTypeIdentifier = itemTypeIdentifier;
    this.lytDownloadStatus = lytDownloadStatus;
    this.progressDownload = progressDownload;
    this.resourceCardParentLayout = resourceCardParentLayout;
    this.resourceLockStatus = resourceLockStatus;
    this.resourceName = resourceName;
    this.resourceTypeIndicator = resourceTypeIndicator;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutResourceNamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResourceNamePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, not the parent,
    // which bind needs. Adding the view separately keeps that result.
    View root = inflater.inflate(R.layout.layout_resource_name_popup, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResourceNamePopupBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a break it names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below. Only a full
    // pass reaches the return.
    missingId: {
      id = R.id.annotation_indication;
      // findChildViewById searches the views below rootView for the id. A null result means the
      // layout lacks that view.
      ImageView annotationIndication = ViewBindings.findChildViewById(rootView, id);
      if (annotationIndication == null) {
        break missingId;
      }

      id = R.id.download_progress_layout;
      LinearLayout downloadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressLayout == null) {
        break missingId;
      }

      id = R.id.download_progressbar;
      ProgressBar downloadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      id = R.id.download_resource;
      View downloadResource = ViewBindings.findChildViewById(rootView, id);
      if (downloadResource == null) {
        break missingId;
      }

      id = R.id.download_resource_layout;
      LinearLayout downloadResourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadResourceLayout == null) {
        break missingId;
      }

      id = R.id.download_status_complete;
      View downloadStatusComplete = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusComplete == null) {
        break missingId;
      }

      id = R.id.img_downloaded;
      ImageView imgDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloaded == null) {
        break missingId;
      }

      id = R.id.item_name;
      // Example: if item_name is absent, the seven lookups above succeed, the break happens here
      // with id set to R.id.item_name, and the message ends with that id's full resource name.
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_type_background;
      ImageView itemTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeBackground == null) {
        break missingId;
      }

      id = R.id.item_type_identifier;
      ImageView itemTypeIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeIdentifier == null) {
        break missingId;
      }

      id = R.id.lyt_download_status;
      LinearLayout lytDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (lytDownloadStatus == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.resource_card_parent_layout;
      LinearLayout resourceCardParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourceCardParentLayout == null) {
        break missingId;
      }

      id = R.id.resource_lock_status;
      ImageView resourceLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (resourceLockStatus == null) {
        break missingId;
      }

      id = R.id.resource_name;
      TextView resourceName = ViewBindings.findChildViewById(rootView, id);
      if (resourceName == null) {
        break missingId;
      }

      id = R.id.resource_type_indicator;
      ImageView resourceTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (resourceTypeIndicator == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the supplied root itself to be a LinearLayout. Any other root type fails
      // here with a ClassCastException, even after every child was found.
      return new LayoutResourceNamePopupBinding((LinearLayout) rootView, annotationIndication, downloadProgressLayout, downloadProgressbar, downloadResource, downloadResourceLayout, downloadStatusComplete, imgDownloaded, itemName, itemTypeBackground, itemTypeIdentifier, lytDownloadStatus, progressDownload, resourceCardParentLayout, resourceLockStatus, resourceName, resourceTypeIndicator, tvProgress);
    }
    // getResourceName yields the package, type and entry name of the missing id, so the message
    // identifies the view by its name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
