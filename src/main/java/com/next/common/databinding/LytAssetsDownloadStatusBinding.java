/*
 * Binds the lyt_assets_download_status layout, which shows asset download progress with a close
 * icon, a circular progress indicator, a percentage label, a status label and a proceed label.
 * inflate builds the tree, attaches it to the parent only on request, and passes the root to bind.
 * bind fills lytAssets from the root itself and looks up the other six children by id, stopping at
 * the first missing one. A missing child raises a NullPointerException that names its resource, so
 * no partly filled holder is returned.
 */
package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.next.common.R;

public final class LytAssetsDownloadStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Refers to the same view as rootView, since bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout lytAssets;

  @NonNull
  public final RelativeLayout lytAssetsProgress;

  @NonNull
  public final CircularProgressIndicator progressAssetsLoading;

  @NonNull
  public final TextView tvAssetsDownloadedPercentage;

  @NonNull
  public final TextView tvAssetsStatus;

  @NonNull
  public final TextView tvProceed;

  private LytAssetsDownloadStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout lytAssets,
      @NonNull RelativeLayout lytAssetsProgress,
      @NonNull CircularProgressIndicator progressAssetsLoading,
      @NonNull TextView tvAssetsDownloadedPercentage, @NonNull TextView tvAssetsStatus,
      @NonNull TextView tvProceed) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.lytAssets = lytAssets;
    this.lytAssetsProgress = lytAssetsProgress;
    this.progressAssetsLoading = progressAssetsLoading;
    this.tvAssetsDownloadedPercentage = tvAssetsDownloadedPercentage;
    this.tvAssetsStatus = tvAssetsStatus;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytAssetsDownloadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytAssetsDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view unattached while parent supplies layout params; the
    // explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lyt_assets_download_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytAssetsDownloadStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the failed view. For example, if
    // img_close and lyt_assets_progress resolve but progress_assets_loading does not, the message
    // names progress_assets_loading and the three later lookups never run.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here, so this step cannot fail; a root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout lytAssets = (LinearLayout) rootView;

      id = R.id.lyt_assets_progress;
      RelativeLayout lytAssetsProgress = ViewBindings.findChildViewById(rootView, id);
      if (lytAssetsProgress == null) {
        break missingId;
      }

      id = R.id.progress_assets_loading;
      CircularProgressIndicator progressAssetsLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressAssetsLoading == null) {
        break missingId;
      }

      id = R.id.tv_assets_downloaded_percentage;
      TextView tvAssetsDownloadedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsDownloadedPercentage == null) {
        break missingId;
      }

      id = R.id.tv_assets_status;
      TextView tvAssetsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsStatus == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lytAssets, so both fields refer to
      // the same LinearLayout.
      return new LytAssetsDownloadStatusBinding((LinearLayout) rootView, imgClose, lytAssets,
          lytAssetsProgress, progressAssetsLoading, tvAssetsDownloadedPercentage, tvAssetsStatus,
          tvProceed);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
