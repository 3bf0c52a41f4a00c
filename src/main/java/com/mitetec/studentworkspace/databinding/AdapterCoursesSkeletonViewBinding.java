/*
 * Wraps the R.layout.adapter_courses_skeleton_view layout, whose only exposed view is its
 * LinearLayout root. bind does no child lookups. It checks for a null root, casts it and returns
 * the binding.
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

public final class AdapterCoursesSkeletonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same object as rootView; the layout's root is exposed under this name.
   */
  @NonNull
  public final LinearLayout courseParentView;

  private AdapterCoursesSkeletonViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseParentView) {
    this.rootView = rootView;
    this.courseParentView = courseParentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoursesSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoursesSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_courses_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoursesSkeletonViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a message naming the parameter before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout courseParentView = (LinearLayout) rootView;

    // If the root is not a LinearLayout, the first cast throws ClassCastException. The same object
    // is then stored twice.
    return new AdapterCoursesSkeletonViewBinding((LinearLayout) rootView, courseParentView);
  }
}
