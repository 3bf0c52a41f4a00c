/*
 * Wraps the R.layout.adapter_assessment_list_skeleton_view layout, exposing only its LinearLayout
 * root and no child views. inflate hands the root to bind, which performs no ID lookups. It just
 * checks the root and wraps it.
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

public final class AdapterAssessmentListSkeletonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterAssessmentListSkeletonViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssessmentListSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssessmentListSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_assessment_list_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssessmentListSkeletonViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new AdapterAssessmentListSkeletonViewBinding((LinearLayout) rootView);
  }
}
