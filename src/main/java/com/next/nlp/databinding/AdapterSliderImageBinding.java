/*
 * Binds the views of an image slider page: a RelativeLayout root holding a TouchImageView for the
 * large image and a ProgressBar. inflate builds the page from its layout and passes it to bind,
 * which can also wrap a view inflated elsewhere. bind must find both children, or it throws with
 * the name of the missing one.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.admin.schoolfeed.views.TouchImageView;

public final class AdapterSliderImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView mBigImage;

  @NonNull
  public final ProgressBar mProgressBar;

  private AdapterSliderImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView mBigImage, @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.mBigImage = mBigImage;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the page is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The page is inflated unattached and added to parent only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSliderImageBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the progress bar. A null result breaks out with id set to that
    // view's id.
    missingId: {
      id = R.ViewIds.mBigImage;
      TouchImageView mBigImage = ViewBindings.findChildViewById(rootView, id);
      if (mBigImage == null) {
        break missingId;
      }

      id = R.ViewIds.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AdapterSliderImageBinding((RelativeLayout) rootView, mBigImage, mProgressBar);
    }
    // Reached only by a break; the missing view's resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
