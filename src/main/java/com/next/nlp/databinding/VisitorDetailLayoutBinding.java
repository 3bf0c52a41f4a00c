/*
 * Gives typed access to the views of visitor_detail_layout. inflate expands the layout and passes
 * its root to bind, which finds the delete icon and the pickup person's details, image and name by
 * ID. bind throws a NullPointerException naming the first of these that is missing. Unlike the
 * other fields, pickupPersonLayout is not looked up but is the root RelativeLayout itself, so it
 * and getRoot return one and the same view.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class VisitorDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CustomFontTextView pickupPersonDetails;

  @NonNull
  public final ImageView pickupPersonImage;

  /**
   * Same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final RelativeLayout pickupPersonLayout;

  @NonNull
  public final CustomFontTextView pickupPersonName;

  private VisitorDetailLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull CustomFontTextView pickupPersonDetails, @NonNull ImageView pickupPersonImage,
      @NonNull RelativeLayout pickupPersonLayout, @NonNull CustomFontTextView pickupPersonName) {
    this.rootView = rootView;
    this.delete = delete;
    this.pickupPersonDetails = pickupPersonDetails;
    this.pickupPersonImage = pickupPersonImage;
    this.pickupPersonLayout = pickupPersonLayout;
    this.pickupPersonName = pickupPersonName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.visitor_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.ViewIds.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.ViewIds.pickup_person_details;
      CustomFontTextView pickupPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (pickupPersonDetails == null) {
        break missingId;
      }

      id = R.ViewIds.pickup_person_image;
      ImageView pickupPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (pickupPersonImage == null) {
        break missingId;
      }

      // A cast rather than a lookup, so this entry can never take the missing-ID path, and its
      // place between the lookups does not affect which ID is reported. A root of another type
      // fails here with ClassCastException.
      RelativeLayout pickupPersonLayout = (RelativeLayout) rootView;

      id = R.ViewIds.pickup_person_name;
      CustomFontTextView pickupPersonName = ViewBindings.findChildViewById(rootView, id);
      if (pickupPersonName == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root view.
      return new VisitorDetailLayoutBinding((RelativeLayout) rootView, delete, pickupPersonDetails,
          pickupPersonImage, pickupPersonLayout, pickupPersonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
