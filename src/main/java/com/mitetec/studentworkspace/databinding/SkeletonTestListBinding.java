/*
 * Wraps the skeleton_test_list layout, which this binding exposes with no named children. Both
 * inflate overloads build the tree and pass its root to bind. bind only rejects a null root and
 * casts it to LinearLayout, and getRoot is the only accessor.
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

public final class SkeletonTestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonTestListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the inflated root itself; attaching, when
    // asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonTestListBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and store it, leaving getRoot returning
    // null despite its @NonNull mark.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException here.
    return new SkeletonTestListBinding((LinearLayout) rootView);
  }
}
