package com.mitetec.estore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.estore.R;

/**
 * View binding for layout item_product_image: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ItemProductImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout thumbnailFrameLyt;

  private ItemProductImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail, @NonNull LinearLayout thumbnailFrameLyt) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.thumbnailFrameLyt = thumbnailFrameLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_frame_lyt;
      LinearLayout thumbnailFrameLyt = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFrameLyt == null) {
        break missingId;
      }

      return new ItemProductImageBinding((LinearLayout) rootView, thumbnail, thumbnailFrameLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
