/*
 * Binds item_nc_resource_list to six typed child views plus the LinearLayout root. These cover a
 * resource icon and label, a download status area with a ProgressBar, and a downloaded marker.
 * Callers get an instance from inflate or bind. bind checks the ids in a fixed order and fails on
 * the first one missing, so a valid layout must contain all six.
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
 * View binding for layout item_nc_resource_list: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ItemNcResourceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownloaded;

  @NonNull
  public final ImageView imgResource;

  @NonNull
  public final LinearLayout lytDownloadStatus;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final TextView tvResource;

  /**
   * Private, so instances only come from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ItemNcResourceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDownloaded, @NonNull ImageView imgResource, @NonNull LinearLayout lytDownloadStatus, @NonNull LinearLayout lytMain, @NonNull ProgressBar progressDownload, @NonNull TextView tvResource) {
    this.rootView = rootView;
    this.imgDownloaded = imgDownloaded;
    this.imgResource = imgResource;
    this.lytDownloadStatus = lytDownloadStatus;
    this.lytMain = lytMain;
    this.progressDownload = progressDownload;
    this.tvResource = tvResource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcResourceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, not passed to the inflater, so the inflater
    // always returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_nc_resource_list, parent, false);
    if (attachToParent) {
      // This throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcResourceListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order: img_downloaded, img_resource, lyt_download_status,
    // lyt_main, progress_download, tv_resource. Only the first missing id is reported, even if
    // several are absent.
    missingId: {
      id = R.id.img_downloaded;
      ImageView imgDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloaded == null) {
        break missingId;
      }

      id = R.id.img_resource;
      ImageView imgResource = ViewBindings.findChildViewById(rootView, id);
      if (imgResource == null) {
        break missingId;
      }

      id = R.id.lyt_download_status;
      LinearLayout lytDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (lytDownloadStatus == null) {
        break missingId;
      }

      id = R.id.lyt_main;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.progress_download;
      // The generic findChildViewById infers ProgressBar from the assignment, so a view with this
      // id of another type throws ClassCastException rather than returning null.
      ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.tv_resource;
      TextView tvResource = ViewBindings.findChildViewById(rootView, id);
      if (tvResource == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, and rootView itself must be a
      // LinearLayout for the cast to succeed.
      return new ItemNcResourceListBinding((LinearLayout) rootView, imgDownloaded, imgResource, lytDownloadStatus, lytMain, progressDownload, tvResource);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
