/*
 * Gives typed access to the item_child_details layout: a RelativeLayout root holding an image, two
 * text views and an IconTextView. bind looks up the four children by id in a fixed order and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first missing id. The root itself is also published as the parent field.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.customviews.IconTextView;

public final class ItemChildDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView childImage;

  @NonNull
  public final TextView childName;

  @NonNull
  public final TextView classSectionName;

  @NonNull
  public final IconTextView iconInactive;

  @NonNull
  public final RelativeLayout parent;

  private ItemChildDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView childImage,
      @NonNull TextView childName, @NonNull TextView classSectionName,
      @NonNull IconTextView iconInactive, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.childImage = childImage;
    this.childName = childName;
    this.classSectionName = classSectionName;
    this.iconInactive = iconInactive;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one. For example, with child_name and icon_inactive both absent, the break happens at
      // child_name.
      id = R.ViewIds.child_image;
      ImageView childImage = ViewBindings.findChildViewById(rootView, id);
      if (childImage == null) {
        break missingId;
      }

      id = R.ViewIds.child_name;
      TextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.ViewIds.class_section_name;
      TextView classSectionName = ViewBindings.findChildViewById(rootView, id);
      if (classSectionName == null) {
        break missingId;
      }

      id = R.ViewIds.icon_inactive;
      IconTextView iconInactive = ViewBindings.findChildViewById(rootView, id);
      if (iconInactive == null) {
        break missingId;
      }

      // Not looked up: the root doubles as parent, so getRoot and parent return the same
      // RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new ItemChildDetailsBinding((RelativeLayout) rootView, childImage, childName,
          classSectionName, iconInactive, parent);
    }
    // Only reached through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
