/*
 * Wraps the adapter_activity_history_skeleton_view layout and exposes only its root LinearLayout;
 * inflate builds the view tree from the layout and bind wraps an existing root without looking up
 * any children.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitetec.studentworkspace.R;

/**
 * A view binding class for the layout adapter_activity_history_skeleton_view. This binding class
 * provides type-safe reference for the views in the layout.
 */
public final class AdapterActivityHistorySkeletonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterActivityHistorySkeletonViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActivityHistorySkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityHistorySkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_activity_history_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityHistorySkeletonViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new AdapterActivityHistorySkeletonViewBinding((LinearLayout) rootView);
  }
}
