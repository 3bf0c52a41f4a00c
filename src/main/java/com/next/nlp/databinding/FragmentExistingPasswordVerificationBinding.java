/*
 * Binds the existing-password verification layout: a ConstraintLayout root with a background
 * image, a Material password field and a submit button. The TextInputLayout and its
 * TextInputEditText are kept as separate fields. Both inflate overloads pass the new view into
 * bind, which resolves all four children or throws with the first missing child's resource name.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.next.nlp.R;

public final class FragmentExistingPasswordVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextInputEditText passwordEditTxt;

  @NonNull
  public final TextInputLayout passwordEditTxtLayout;

  @NonNull
  public final Button submitBtn;

  private FragmentExistingPasswordVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextInputEditText passwordEditTxt,
      @NonNull TextInputLayout passwordEditTxtLayout, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.passwordEditTxt = passwordEditTxt;
    this.passwordEditTxtLayout = passwordEditTxtLayout;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExistingPasswordVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The view comes back detached and without parent-derived LayoutParams; the caller must add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExistingPasswordVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by hand below, so bind receives the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_existing_password_verification, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExistingPasswordVerificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order shown and break with id still holding the failed ID. For example,
    // without submit_btn the first three succeed and the exception names the submit_btn resource.
    missingId: {
      id = R.ViewIds.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.ViewIds.password_edit_txt;
      TextInputEditText passwordEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTxt == null) {
        break missingId;
      }

      id = R.ViewIds.password_edit_txt_layout;
      // The layout wrapper is found by its own ID, separately from the edit text, so both IDs must
      // exist in the layout.
      TextInputLayout passwordEditTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTxtLayout == null) {
        break missingId;
      }

      id = R.ViewIds.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentExistingPasswordVerificationBinding((ConstraintLayout) rootView,
          backgroundImage, passwordEditTxt, passwordEditTxtLayout, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
