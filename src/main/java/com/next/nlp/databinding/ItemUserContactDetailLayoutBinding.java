/*
 * Maps item_user_contact_detail_layout to typed fields for two label/value columns, each with an
 * icon and a labels layout, plus the middle layout. inflate builds the tree and passes its root to
 * bind. bind finds each child by id and returns an instance only when all are present. The root is
 * exposed both by getRoot and as parent.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.customviews.IconTextView;

public final class ItemUserContactDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout iconOrRelationLayout;

  @NonNull
  public final IconTextView leftIcon;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final LinearLayout leftLabelsLayout;

  @NonNull
  public final RelativeLayout leftParentLayout;

  @NonNull
  public final TextView leftValue;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final IconTextView rightIcon;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final LinearLayout rightLabelsLayout;

  @NonNull
  public final TextView rightValue;

  private ItemUserContactDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iconOrRelationLayout, @NonNull IconTextView leftIcon,
      @NonNull TextView leftLabel, @NonNull LinearLayout leftLabelsLayout,
      @NonNull RelativeLayout leftParentLayout, @NonNull TextView leftValue,
      @NonNull RelativeLayout parent, @NonNull IconTextView rightIcon,
      @NonNull TextView rightLabel, @NonNull LinearLayout rightLabelsLayout,
      @NonNull TextView rightValue) {
    this.rootView = rootView;
    this.iconOrRelationLayout = iconOrRelationLayout;
    this.leftIcon = leftIcon;
    this.leftLabel = leftLabel;
    this.leftLabelsLayout = leftLabelsLayout;
    this.leftParentLayout = leftParentLayout;
    this.leftValue = leftValue;
    this.parent = parent;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
    this.rightLabelsLayout = rightLabelsLayout;
    this.rightValue = rightValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserContactDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserContactDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens in addView below. With
    // attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_user_contact_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserContactDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break names the first missing view. For example, with
    // left_label and right_value both absent, the break fires at left_label and right_value is
    // never looked up.
    missingId: {
      id = R.ViewIds.icon_or_relation_layout;
      RelativeLayout iconOrRelationLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconOrRelationLayout == null) {
        break missingId;
      }

      id = R.ViewIds.left_icon;
      IconTextView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.ViewIds.left_label;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.ViewIds.left_labels_layout;
      LinearLayout leftLabelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLabelsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.left_parent_layout;
      RelativeLayout leftParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftParentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.left_value;
      TextView leftValue = ViewBindings.findChildViewById(rootView, id);
      if (leftValue == null) {
        break missingId;
      }

      // parent is not looked up by id: it is the root cast to RelativeLayout, so parent and
      // getRoot return the same object. The static inflate argument called parent is a separate
      // value.
      RelativeLayout parent = (RelativeLayout) rootView;

      // The right-side lookups run after the root cast. A wrong root type therefore throws
      // ClassCastException before any missing right_ id is reported, while a missing left_ id is
      // reported first.
      id = R.ViewIds.right_icon;
      IconTextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.ViewIds.right_label;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.ViewIds.right_labels_layout;
      LinearLayout rightLabelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLabelsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.right_value;
      TextView rightValue = ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same object already held in parent.
      return new ItemUserContactDetailLayoutBinding((RelativeLayout) rootView, iconOrRelationLayout,
          leftIcon, leftLabel, leftLabelsLayout, leftParentLayout, leftValue, parent, rightIcon,
          rightLabel, rightLabelsLayout, rightValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
