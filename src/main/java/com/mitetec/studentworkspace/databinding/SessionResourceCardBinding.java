/*
 * Binds the session resource card layout to typed fields. It has the item, lock-status and
 * type-indicator views also found on the QR card, and adds download and annotation views. Both
 * inflate overloads build the tree from session_resource_card and pass its root to bind. bind
 * looks up sixteen children by id and returns a new binding only if all are present. The card root
 * fills both the private rootView behind getRoot and the public resourceCardParentLayout. The
 * binding exposes the download views, including a ProgressBar, a CircularProgressIndicator and a
 * progress TextView, but sets no state on any of them.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mitetec.studentworkspace.R;

public final class SessionResourceCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView annotationIndication;

  @NonNull
  public final RelativeLayout downloadProgressLayout;

  /**
   * Distinct from progressDownload: this one is a plain ProgressBar found under
   * download_progressbar, while progressDownload is the Material circular indicator under
   * progress_download.
   */
  @NonNull
  public final ProgressBar downloadProgressbar;

  @NonNull
  public final ImageView downloadResource;

  @NonNull
  public final LinearLayout downloadResourceLayout;

  @NonNull
  public final ImageView downloadStatusComplete;

  @NonNull
  public final ImageView imgDownloaded;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemTypeBackground;

  @NonNull
  public final ImageView itemTypeIdentifier;

  @NonNull
  public final FrameLayout lytDownloadStatus;

  /**
   * A Material component, so the layout must declare a CircularProgressIndicator under
   * progress_download for binding to succeed.
   */
  @NonNull
  public final CircularProgressIndicator progressDownload;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than a child lookup.
   */
  @NonNull
  public final CardView resourceCardParentLayout;

  @NonNull
  public final ImageView resourceLockStatus;

  @NonNull
  public final RelativeLayout resourceStatusParentLayout;

  @NonNull
  public final ImageView resourceTypeIndicator;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so bind is the only way to get an instance and every field is non-null once built.
   * Arguments are positional, so swapping two of the many ImageView parameters would compile and
   * silently exchange fields.
   */
  private SessionResourceCardBinding(@NonNull CardView rootView,
      @NonNull ImageView annotationIndication,
      @NonNull RelativeLayout downloadProgressLayout, @NonNull ProgressBar downloadProgressbar,
      @NonNull ImageView downloadResource, @NonNull LinearLayout downloadResourceLayout,
      @NonNull ImageView downloadStatusComplete, @NonNull ImageView imgDownloaded,
      @NonNull TextView itemName, @NonNull ImageView itemTypeBackground,
      @NonNull ImageView itemTypeIdentifier, @NonNull FrameLayout lytDownloadStatus,
      @NonNull CircularProgressIndicator progressDownload,
      @NonNull CardView resourceCardParentLayout, @NonNull ImageView resourceLockStatus,
      @NonNull RelativeLayout resourceStatusParentLayout,
      @NonNull ImageView resourceTypeIndicator, @NonNull TextView tvProgress) {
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
    this.resourceStatusParentLayout = resourceStatusParentLayout;
    this.resourceTypeIndicator = resourceTypeIndicator;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionResourceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionResourceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the card root rather than the parent; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.session_resource_card, parent, false);
    // Precondition: with attachToParent true, parent must be non-null, since addView is called on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionResourceCardBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing id is reported.
    int id;
    // Every null lookup breaks out with id still holding the id just tried, so the throw after the
    // block reports the first missing view in this fixed order. Reordering the lookups changes
    // which id is reported when several are absent.
    missingId: {
      id = R.id_2.annotation_indication;
      ImageView annotationIndication = ViewBindings.findChildViewById(rootView, id);
      if (annotationIndication == null) {
        break missingId;
      }

      id = R.id_2.download_progress_layout;
      RelativeLayout downloadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressLayout == null) {
        break missingId;
      }

      id = R.id_2.download_progressbar;
      ProgressBar downloadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      id = R.id_2.download_resource;
      ImageView downloadResource = ViewBindings.findChildViewById(rootView, id);
      if (downloadResource == null) {
        break missingId;
      }

      id = R.id_2.download_resource_layout;
      LinearLayout downloadResourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadResourceLayout == null) {
        break missingId;
      }

      id = R.id_2.download_status_complete;
      ImageView downloadStatusComplete = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusComplete == null) {
        break missingId;
      }

      id = R.id_2.img_downloaded;
      ImageView imgDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloaded == null) {
        break missingId;
      }

      id = R.id_2.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Snake-case item_type_background here, unlike the QR card's itemTypeBackground id; each
      // binding needs the spelling its own layout declares.
      id = R.id_2.item_type_background;
      ImageView itemTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeBackground == null) {
        break missingId;
      }

      id = R.id_2.item_type_identifier;
      ImageView itemTypeIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeIdentifier == null) {
        break missingId;
      }

      id = R.id_2.lyt_download_status;
      FrameLayout lytDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (lytDownloadStatus == null) {
        break missingId;
      }

      // The generic lookup is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      id = R.id_2.progress_download;
      CircularProgressIndicator progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      // The root doubles as resourceCardParentLayout; it is taken by a cast with no lookup, so
      // this step never breaks out of the block.
      CardView resourceCardParentLayout = (CardView) rootView;

      id = R.id_2.resource_lock_status;
      ImageView resourceLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (resourceLockStatus == null) {
        break missingId;
      }

      id = R.id_2.resource_status_parent_layout;
      RelativeLayout resourceStatusParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourceStatusParentLayout == null) {
        break missingId;
      }

      id = R.id_2.resource_type_indicator;
      ImageView resourceTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (resourceTypeIndicator == null) {
        break missingId;
      }

      id = R.id_2.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root class throws ClassCastException here.
      return new SessionResourceCardBinding((CardView) rootView, annotationIndication,
          downloadProgressLayout, downloadProgressbar, downloadResource, downloadResourceLayout,
          downloadStatusComplete, imgDownloaded, itemName, itemTypeBackground, itemTypeIdentifier,
          lytDownloadStatus, progressDownload, resourceCardParentLayout, resourceLockStatus,
          resourceStatusParentLayout, resourceTypeIndicator, tvProgress);
    }
    // Converts the failing id to its resource name, so a missing tv_progress, for example, is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
