/*
 * Wraps the R.layout.adapter_attachment_preview layout in an object that holds a LinearLayout root
 * and seven children. Those children are an EditText, four ImageViews, a Material
 * CircularProgressIndicator and a TextView. inflate produces the root and passes it to bind. bind
 * looks up the seven IDs one after another and builds the binding only if all of them resolve. The
 * first lookup that returns null ends the search, and the method throws a NullPointerException
 * that carries that resource's name. A binding's fields never change after construction.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mitetec.studentworkspace.R;

public final class AdapterAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText attachmentComments;

  @NonNull
  public final ImageView attachmentThumbnail;

  @NonNull
  public final ImageView attachmentUploadStatus;

  /**
   * This is a Material Components progress indicator, so the layout must declare that exact class
   * or a subclass of it under this ID.
   */
  @NonNull
  public final CircularProgressIndicator attachmentUploadingIndicator;

  @NonNull
  public final ImageView deletePreview;

  @NonNull
  public final ImageView fileTypeIndicator;

  @NonNull
  public final TextView retryUpload;

  private AdapterAttachmentPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText attachmentComments, @NonNull ImageView attachmentThumbnail,
      @NonNull ImageView attachmentUploadStatus,
      @NonNull CircularProgressIndicator attachmentUploadingIndicator,
      @NonNull ImageView deletePreview, @NonNull ImageView fileTypeIndicator,
      @NonNull TextView retryUpload) {
    this.rootView = rootView;
    this.attachmentComments = attachmentComments;
    this.attachmentThumbnail = attachmentThumbnail;
    this.attachmentUploadStatus = attachmentUploadStatus;
    this.attachmentUploadingIndicator = attachmentUploadingIndicator;
    this.deletePreview = deletePreview;
    this.fileTypeIndicator = fileTypeIndicator;
    this.retryUpload = retryUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand means the inflater returns the layout's root and
    // not the parent. The caller must pass a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAttachmentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The lookup order decides which ID is reported when several are missing. If delete_preview
    // and retry_upload are both absent, the loop stops at delete_preview. Because delete_preview
    // comes first, that is the name in the message.
    missingId: {
      id = R.id_2.attachment_comments;
      EditText attachmentComments = ViewBindings.findChildViewById(rootView, id);
      if (attachmentComments == null) {
        break missingId;
      }

      id = R.id_2.attachment_thumbnail;
      ImageView attachmentThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (attachmentThumbnail == null) {
        break missingId;
      }

      id = R.id_2.attachment_upload_status;
      ImageView attachmentUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (attachmentUploadStatus == null) {
        break missingId;
      }

      id = R.id_2.attachment_uploading_indicator;
      // findChildViewById infers its return type from the variable. A view under this ID whose
      // class is incompatible fails with ClassCastException instead of returning null.
      CircularProgressIndicator attachmentUploadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (attachmentUploadingIndicator == null) {
        break missingId;
      }

      id = R.id_2.delete_preview;
      ImageView deletePreview = ViewBindings.findChildViewById(rootView, id);
      if (deletePreview == null) {
        break missingId;
      }

      id = R.id_2.file_type_indicator;
      ImageView fileTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIndicator == null) {
        break missingId;
      }

      id = R.id_2.retry_upload;
      TextView retryUpload = ViewBindings.findChildViewById(rootView, id);
      if (retryUpload == null) {
        break missingId;
      }

      // At this point all seven lookups have succeeded. The root must be a LinearLayout for this
      // cast to succeed.
      return new AdapterAttachmentPreviewBinding((LinearLayout) rootView, attachmentComments,
          attachmentThumbnail, attachmentUploadStatus, attachmentUploadingIndicator, deletePreview,
          fileTypeIndicator, retryUpload);
    }
    // id still holds the value assigned just before the lookup that failed, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
