/*
 * Gives typed access to the views of the item_manage_download_list layout, whose root is a
 * CardView. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by ID and builds the binding only when every lookup succeeds. The root
 * itself is stored twice, once as rootView for getRoot and once as lytMain. If any child is
 * absent, bind throws with the name of the first missing ID and returns nothing.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class ItemManageDownloadListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout lytImage;

  @NonNull
  public final CardView lytMain;

  @NonNull
  public final ImageView retry;

  @NonNull
  public final TextView tvCoursePlanName;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvDownloadSize;

  @NonNull
  public final TextView tvResourceLabel;

  private ItemManageDownloadListBinding(@NonNull CardView rootView, @NonNull ImageView bookImage,
      @NonNull ImageView cancel, @NonNull ImageView delete, @NonNull FrameLayout lytImage,
      @NonNull CardView lytMain, @NonNull ImageView retry, @NonNull TextView tvCoursePlanName,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvDownloadSize,
      @NonNull TextView tvResourceLabel) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.cancel = cancel;
    this.delete = delete;
    this.lytImage = lytImage;
    this.lytMain = lytMain;
    this.retry = retry;
    this.tvCoursePlanName = tvCoursePlanName;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadSize = tvDownloadSize;
    this.tvResourceLabel = tvResourceLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form yields a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so the parent only supplies layout params;
    // attaching is done by hand below, which keeps the view handed to bind the layout's own root
    // in both cases.
    View root = inflater.inflate(R.layout.item_manage_download_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since parent is dereferenced here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageDownloadListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, so the code after the block can report it; the return inside is reached only
    // after all nine child lookups succeed.
    missingId: {
      id = R.id.bookImage;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      FrameLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      // lytMain is the root view itself, so it needs no lookup or null check; a root that is not a
      // CardView fails this cast with ClassCastException.
      CardView lytMain = (CardView) rootView;

      id = R.id.retry;
      ImageView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.tv_course_plan_name;
      TextView tvCoursePlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePlanName == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_size;
      TextView tvDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSize == null) {
        break missingId;
      }

      id = R.id.tv_resource_label;
      TextView tvResourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceLabel == null) {
        break missingId;
      }

      return new ItemManageDownloadListBinding((CardView) rootView, bookImage, cancel, delete,
          lytImage, lytMain, retry, tvCoursePlanName, tvDownloadProgress, tvDownloadSize,
          tvResourceLabel);
    }
    // The numeric ID is turned into its full resource name so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly means callers never get a binding with a null field, which matches the
    // @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
