/*
 * Binds the views of a pickup person row: a LinearLayout root with a name text, a details text and
 * an image. Both inflate methods build the row from its layout and delegate to bind. bind is also
 * the entry point for a row inflated elsewhere. The root is exposed twice, through getRoot and as
 * masterLayout, and all three children must exist or bind throws.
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

public final class AdapterPickupPersonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout masterLayout;

  @NonNull
  public final TextView pickupPersonDetails;

  @NonNull
  public final ImageView pickupPersonImage;

  @NonNull
  public final TextView pickupPersonName;

  private AdapterPickupPersonViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout masterLayout, @NonNull TextView pickupPersonDetails,
      @NonNull ImageView pickupPersonImage, @NonNull TextView pickupPersonName) {
    this.rootView = rootView;
    this.masterLayout = masterLayout;
    this.pickupPersonDetails = pickupPersonDetails;
    this.pickupPersonImage = pickupPersonImage;
    this.pickupPersonName = pickupPersonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPickupPersonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPickupPersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pickup_person_view, parent, false);
    if (attachToParent) {
      // Attaching after inflation requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPickupPersonViewBinding bind(@NonNull View rootView) {
    // masterLayout is the root itself, cast before any lookup. A root that is not a LinearLayout
    // fails here with ClassCastException, before any child is checked.
    LinearLayout masterLayout = (LinearLayout) rootView;

    int id;
    // Lookups run in the order details, image, name. The first one that returns null breaks out
    // with id set to that view's id.
    missingId: {
      id = R.ViewIds.pickup_person_details;
      TextView pickupPersonDetails = ViewBindings.findChildViewById(rootView, id);
      if (pickupPersonDetails == null) {
        break missingId;
      }

      id = R.ViewIds.pickup_person_image;
      ImageView pickupPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (pickupPersonImage == null) {
        break missingId;
      }

      id = R.ViewIds.pickup_person_name;
      TextView pickupPersonName = ViewBindings.findChildViewById(rootView, id);
      if (pickupPersonName == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, so masterLayout and getRoot refer to
      // the same view.
      return new AdapterPickupPersonViewBinding((LinearLayout) rootView, masterLayout,
          pickupPersonDetails, pickupPersonImage, pickupPersonName);
    }
    // Only reached after a break, so id belongs to the first absent child and its resource name is
    // put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
