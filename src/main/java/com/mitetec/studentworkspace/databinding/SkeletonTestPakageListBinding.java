/*
 * Wraps the skeleton_test_pakage_list layout as a binding with only a root and no child fields.
 * Both inflate overloads inflate the layout and hand the root to bind. bind checks the root for
 * null, casts it to LinearLayout and stores it for getRoot.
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

public final class SkeletonTestPakageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonTestPakageListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonTestPakageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonTestPakageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the explicit addView below runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_test_pakage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonTestPakageListBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView, because the cast below would otherwise let
    // null through into the @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's top element to be a LinearLayout; any other class throws
    // ClassCastException.
    return new SkeletonTestPakageListBinding((LinearLayout) rootView);
  }
}
