/*
 * Wraps an inflated activity_chapter_detail tree. Both inflate overloads create the views and pass
 * the root to bind, which finds the footer and the two text views and hands them to the private
 * constructor, the only way to build an instance.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

/**
 * View binding for layout activity_chapter_detail: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ActivityChapterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomFooter;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvPractise;

  private ActivityChapterDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomFooter, @NonNull TextView tvLearn, @NonNull TextView tvPractise) {
    this.rootView = rootView;
    this.bottomFooter = bottomFooter;
    this.tvLearn = tvLearn;
    this.tvPractise = tvPractise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and returns the new root
    // rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chapter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found. For
    // example, a layout without tv_learn stops there and never looks for tv_practise.
    missingId: {
      id = R.id.bottom_footer;
      LinearLayout bottomFooter = ViewBindings.findChildViewById(rootView, id);
      if (bottomFooter == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_practise;
      TextView tvPractise = ViewBindings.findChildViewById(rootView, id);
      if (tvPractise == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so every field is non-null. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityChapterDetailBinding((LinearLayout) rootView, bottomFooter, tvLearn, tvPractise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:id/name form, which names the missing view in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
