/*
 * Binds the item_contact_list layout. inflate builds the tree from the layout resource and passes
 * its root to bind. bind finds the five required children by id, in alphabetical id order, and
 * builds the binding only when every lookup succeeds. The first id with no view ends the search,
 * and its resource name goes into a NullPointerException. The root is cast to LinearLayout without
 * a check.
 */
package com.mitetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.R;
import com.mitetec.quizzer.widget.QuizAvatarWidget;

/**
 * View binding for layout item_contact_list: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ItemContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuizAvatarWidget avatarWidget;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * A LinearLayout inside the root, which is a separate LinearLayout.
   */
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private ItemContactListBinding(@NonNull LinearLayout rootView, @NonNull QuizAvatarWidget avatarWidget, @NonNull View divider, @NonNull LinearLayout lytMain, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarWidget = avatarWidget;
    this.divider = divider;
    this.lytMain = lytMain;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout's root rather than the parent.
    // The root is added by hand below.
    View root = inflater.inflate(R.layout.item_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactListBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.avatar_widget;
      QuizAvatarWidget avatarWidget = ViewBindings.findChildViewById(rootView, id);
      if (avatarWidget == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lyt_main;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new ItemContactListBinding((LinearLayout) rootView, avatarWidget, divider, lytMain, tvMobile, tvName);
    }
    // Example: with tv_mobile absent, the three earlier lookups pass, id stays R.id.tv_mobile, and
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
