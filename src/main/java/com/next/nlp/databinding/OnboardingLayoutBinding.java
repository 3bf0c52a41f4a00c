/*
 * Binds the onboarding_layout to typed fields: a LinearLayout root with a title, body text and an
 * illustration image. bind looks up three children in a fixed order and takes parentLayout from
 * the root itself. It throws, naming the first missing id, if any child is absent. Both inflate
 * overloads end in bind.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class OnboardingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView title;

  private OnboardingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView illustrationImage, @NonNull LinearLayout parentLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.illustrationImage = illustrationImage;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added to parent only when attachToParent is true. A
    // true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.onboarding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // The order is content, illustration_image, then title. id is set before each lookup, so a
    // break carries the one that failed.
    missingId: {
      id = R.ViewIds.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.ViewIds.illustration_image;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      // parentLayout is the root cast rather than a child lookup, so parentLayout and getRoot are
      // the same view. A non-LinearLayout root throws ClassCastException here, before title is
      // checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new OnboardingLayoutBinding((LinearLayout) rootView, content, illustrationImage,
          parentLayout, title);
    }
    // Example: with content and illustration_image present but title absent, id is R.ViewIds.title
    // when the block is left. The message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
