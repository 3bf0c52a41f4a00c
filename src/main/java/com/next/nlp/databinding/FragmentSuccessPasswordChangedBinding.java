/*
 * Binds the fragment_success_password_changed layout, rooted in a ConstraintLayout, to four child
 * views: two TextViews, a Button and an ImageView. inflate builds the tree and calls bind, which
 * looks the four up by id in order and stops at the first one not found with a
 * NullPointerException naming it. Otherwise bind returns a holder whose fields are all non-null.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentSuccessPasswordChangedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView tickIcon;

  /**
   * Private so that only bind, after checking every view, can create an instance.
   */
  private FragmentSuccessPasswordChangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull Button loginBtn, @NonNull TextView message,
      @NonNull ImageView tickIcon) {
    this.rootView = rootView;
    this.label = label;
    this.loginBtn = loginBtn;
    this.message = message;
    this.tickIcon = tickIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessPasswordChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessPasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached; attaching is left to the
    // next step, so the view returned here is the layout's root.
    View root = inflater.inflate(R.layout.fragment_success_password_changed, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessPasswordChangedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The lookup order is label, login_btn, message, tick_icon; if label and tick_icon are both
    // absent, the error names label because the block exits at the first failure.
    missingId: {
      id = R.ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.ViewIds.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.ViewIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.ViewIds.tick_icon;
      ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all the child checks pass.
      return new FragmentSuccessPasswordChangedBinding((ConstraintLayout) rootView, label, loginBtn,
          message, tickIcon);
    }
    // Turns the id still held in id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
