/*
 * Wraps the R.layout.adapter_image_slider layout in an object that holds a RelativeLayout root, a
 * TouchImageView and a ProgressBar. inflate produces the root, and bind looks up both children by
 * ID before building the binding. If either child is missing, bind throws a NullPointerException
 * naming that ID instead of returning a binding.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.common.TouchImageView;
import com.mitetec.studentworkspace.R;

public final class AdapterImageSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must declare a TouchImageView, or a subclass of it, under the mBigImage ID.
   */
  @NonNull
  public final TouchImageView mBigImage;

  @NonNull
  public final ProgressBar progressbar;

  private AdapterImageSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView mBigImage, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.mBigImage = mBigImage;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached, and the parent is used only for layout params. It
    // is added to the parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // mBigImage is checked before progressbar, so if both are absent the message names mBigImage.
    missingId: {
      id = R.id_2.mBigImage;
      TouchImageView mBigImage = ViewBindings.findChildViewById(rootView, id);
      if (mBigImage == null) {
        break missingId;
      }

      id = R.id_2.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new AdapterImageSliderBinding((RelativeLayout) rootView, mBigImage, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
