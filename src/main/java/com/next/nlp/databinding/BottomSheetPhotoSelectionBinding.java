/*
 * Binds the photo-selection bottom sheet, whose LinearLayout root holds two ImageViews used as the
 * camera and gallery choices. The inflate overloads inflate the layout, optionally add it to a
 * parent, and then call bind. bind resolves the camera view first and the gallery view second. If
 * either is absent it throws a NullPointerException naming that ID.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class BottomSheetPhotoSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named as layouts, both choice fields are ImageViews, matching the types bind looks
   * up.
   */
  @NonNull
  public final ImageView mCameraSelectionLayout;

  @NonNull
  public final ImageView mGallerySelectionLayout;

  private BottomSheetPhotoSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mCameraSelectionLayout, @NonNull ImageView mGallerySelectionLayout) {
    this.rootView = rootView;
    this.mCameraSelectionLayout = mCameraSelectionLayout;
    this.mGallerySelectionLayout = mGallerySelectionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPhotoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPhotoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.bottom_sheet_photo_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPhotoSelectionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the exception reports whichever of the two IDs
    // failed first; if the camera view is missing, the gallery view is never searched.
    int id;
    missingId: {
      id = R.id.mCameraSelectionLayout;
      ImageView mCameraSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCameraSelectionLayout == null) {
        break missingId;
      }

      id = R.id.mGallerySelectionLayout;
      ImageView mGallerySelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGallerySelectionLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new BottomSheetPhotoSelectionBinding((LinearLayout) rootView, mCameraSelectionLayout,
          mGallerySelectionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
