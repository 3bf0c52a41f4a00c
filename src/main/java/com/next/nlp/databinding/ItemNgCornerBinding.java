/*
 * Gives typed access to the item_ng_corner layout: a ConstraintLayout root holding an image and a
 * text view. bind finds the image, takes the root itself as lytNgCorner, then finds the text. It
 * builds the binding only when both lookups succeed, and reports a missing child by id in a
 * NullPointerException. inflate creates the tree and hands it to bind.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ItemNgCornerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNgCornerImage;

  @NonNull
  public final ConstraintLayout lytNgCorner;

  @NonNull
  public final TextView tvNgCornerText;

  private ItemNgCornerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNgCornerImage, @NonNull ConstraintLayout lytNgCorner,
      @NonNull TextView tvNgCornerText) {
    this.rootView = rootView;
    this.imgNgCornerImage = imgNgCornerImage;
    this.lytNgCorner = lytNgCorner;
    this.tvNgCornerText = tvNgCornerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNgCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNgCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_ng_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNgCornerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.ViewIds.img_ng_corner_image;
      ImageView imgNgCornerImage = ViewBindings.findChildViewById(rootView, id);
      if (imgNgCornerImage == null) {
        break missingId;
      }

      // The root doubles as lytNgCorner, so no lookup is done. Because this cast sits between the
      // two lookups, a root that is not a ConstraintLayout throws ClassCastException before
      // tv_ng_corner_text is checked.
      ConstraintLayout lytNgCorner = (ConstraintLayout) rootView;

      // id is reassigned here so that a missing text view is reported as tv_ng_corner_text rather
      // than the image id set earlier.
      id = R.ViewIds.tv_ng_corner_text;
      TextView tvNgCornerText = ViewBindings.findChildViewById(rootView, id);
      if (tvNgCornerText == null) {
        break missingId;
      }

      return new ItemNgCornerBinding((ConstraintLayout) rootView, imgNgCornerImage, lytNgCorner,
          tvNgCornerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
