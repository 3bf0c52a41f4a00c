/*
 * Wraps the photo capture layout: two frame containers, a capture button, two flash images and
 * three text labels under a RelativeLayout root. Both inflate overloads end in bind. Bind looks up
 * the eight children by ID in declaration order and returns a holder only if all of them are
 * present. Otherwise it throws an exception naming the first one missing.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

/**
 * Instances exist only after bind has found every child, so each public field points to a real
 * view in the inflated layout.
 */
public final class FragmentPhotoCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cameraLayout;

  @NonNull
  public final FloatingActionButton capturePhoto;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ImageView flashOff;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CustomFontTextView skip;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final CustomFontTextView visiteeDetails;

  private FragmentPhotoCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cameraLayout, @NonNull FloatingActionButton capturePhoto,
      @NonNull ImageView flash, @NonNull ImageView flashOff, @NonNull FrameLayout frame,
      @NonNull CustomFontTextView skip, @NonNull CustomFontTextView title,
      @NonNull CustomFontTextView visiteeDetails) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.capturePhoto = capturePhoto;
    this.flash = flash;
    this.flashOff = flashOff;
    this.frame = frame;
    this.skip = skip;
    this.title = title;
    this.visiteeDetails = visiteeDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off during inflation and the root is added by hand, so bind receives the
    // layout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_photo_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoCaptureBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order of the fields, and each null breaks out with id left at
    // that view. For example, if the first five are found but skip is missing, the exception names
    // skip, and title and visitee_details are never looked up.
    missingId: {
      id = R.id.camera_layout;
      FrameLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.capture_photo;
      FloatingActionButton capturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (capturePhoto == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.flash_off;
      ImageView flashOff = ViewBindings.findChildViewById(rootView, id);
      if (flashOff == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.skip;
      CustomFontTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visitee_details;
      CustomFontTextView visiteeDetails = ViewBindings.findChildViewById(rootView, id);
      if (visiteeDetails == null) {
        break missingId;
      }

      // All eight children were found. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new FragmentPhotoCaptureBinding((RelativeLayout) rootView, cameraLayout, capturePhoto,
          flash, flashOff, frame, skip, title, visiteeDetails);
    }
    // Turns the failing ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
