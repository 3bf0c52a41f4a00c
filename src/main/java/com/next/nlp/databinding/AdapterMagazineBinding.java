/*
 * Binds the adapter_magazine layout, a row showing a cover image, a title and an edition label, to
 * typed fields. bind looks up the image and the two labels in order. It takes parentLayout from
 * the root itself rather than from a child. Any missing child ends bind with an exception carrying
 * its resource name.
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

public final class AdapterMagazineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView magazineTitle;

  @NonNull
  public final TextView monthEdition;

  /**
   * This is the same object as rootView, kept as its own field so callers can reach the root under
   * this name.
   */
  @NonNull
  public final LinearLayout parentLayout;

  private AdapterMagazineBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull TextView magazineTitle, @NonNull TextView monthEdition,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.magazineTitle = magazineTitle;
    this.monthEdition = monthEdition;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMagazineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.ViewIds.magazine_title;
      TextView magazineTitle = ViewBindings.findChildViewById(rootView, id);
      if (magazineTitle == null) {
        break missingId;
      }

      id = R.ViewIds.month_edition;
      TextView monthEdition = ViewBindings.findChildViewById(rootView, id);
      if (monthEdition == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null by contract, but the cast throws if
      // the layout root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new AdapterMagazineBinding((LinearLayout) rootView, coverImage, magazineTitle,
          monthEdition, parentLayout);
    }
    // For example, if month_edition is missing while the first two views exist, id still holds
    // month_edition's id here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
