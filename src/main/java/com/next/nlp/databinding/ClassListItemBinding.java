/*
 * Wraps the views of the class_list_item layout so callers reach them through typed fields instead
 * of repeated ID lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * finds each required child by ID and builds the object, which then holds only the root and those
 * five children and has no other state.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

/**
 * Instances are made only by bind, which returns only after every lookup has succeeded, so each
 * public field is non-null once an instance exists.
 */
public final class ClassListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final CustomFontTextView className;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView sectionsRecyclerView;

  private ClassListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowRight,
      @NonNull ImageView arrowUp, @NonNull CustomFontTextView className,
      @NonNull RelativeLayout layout, @NonNull RecyclerView sectionsRecyclerView) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.arrowUp = arrowUp;
    this.className = className;
    this.layout = layout;
    this.sectionsRecyclerView = sectionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, still supplies layout params for the root, but attaching is left to
    // the addView call below so that bind always receives the layout root rather than the parent
    // that LayoutInflater returns when it attaches; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.class_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Children are checked in the order shown, and the first one that is not found ends the block,
    // so if both arrow_up and class_name were absent the error would name arrow_up.
    missingId: {
      id = R.ViewIds.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.ViewIds.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.ViewIds.class_name;
      CustomFontTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.ViewIds.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.ViewIds.sections_recycler_view;
      RecyclerView sectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ClassListItemBinding((LinearLayout) rootView, arrowRight, arrowUp, className,
          layout, sectionsRecyclerView);
    }
    // Reached only through a break, so id still holds the ID of the child that was not found;
    // getResourceName turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
