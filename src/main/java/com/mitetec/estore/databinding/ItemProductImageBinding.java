/*
 * Wraps an inflated item_product_image, whose FrameLayout root holds an ImageView with id
 * thumbnail. Both inflate overloads pass the root to bind, which finds the thumbnail and builds
 * the binding or throws. The root serves as both getRoot and thumbnailFrameLyt, so the two refer
 * to the same view.
 */
package com.mitetec.estore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.estore.R;

/**
 * Views of layout item_product_image, looked up once by id.
 */
public final class ItemProductImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout thumbnailFrameLyt;

  @NonNull
  public final ImageView thumbnail;

  private ItemProductImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout thumbnailFrameLyt, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnailFrameLyt = thumbnailFrameLyt;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so the add below is the only attach. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.thumbnail;
      // findChildViewById searches below the root, not the root itself.
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException.
      return new ItemProductImageBinding((FrameLayout) rootView, (FrameLayout) rootView, thumbnail);
    }
    // This is reached only through break missingId. id still holds the id that was not found, and
    // getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
