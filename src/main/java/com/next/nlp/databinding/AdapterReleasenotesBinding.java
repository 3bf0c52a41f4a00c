/*
 * Binds a release notes list entry: a LinearLayout root holding a cover image drawn by
 * IconTextView and a month edition label. Both inflate methods feed the inflated view into bind.
 * bind looks up the two children and wraps them together with the root, which is exposed again as
 * parentLayout.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.customviews.IconTextView;

public final class AdapterReleasenotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView coverImage;

  @NonNull
  public final TextView monthEdition;

  @NonNull
  public final LinearLayout parentLayout;

  private AdapterReleasenotesBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView coverImage, @NonNull TextView monthEdition,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.monthEdition = monthEdition;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReleasenotesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the entry is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReleasenotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added to parent only on request; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_releasenotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReleasenotesBinding bind(@NonNull View rootView) {
    int id;
    // cover_image is checked before month_edition, and whichever is missing first is left in id
    // for the error message.
    missingId: {
      id = R.ViewIds.cover_image;
      IconTextView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.ViewIds.month_edition;
      TextView monthEdition = ViewBindings.findChildViewById(rootView, id);
      if (monthEdition == null) {
        break missingId;
      }

      // The root is used as parentLayout, so this cast succeeds only when the layout's top view is
      // a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new AdapterReleasenotesBinding((LinearLayout) rootView, coverImage, monthEdition,
          parentLayout);
    }
    // Reached only by a break out of the block above. The message carries the full resource name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
