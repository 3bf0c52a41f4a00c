/*
 * Binds a layout with a card holding a kid's image, name and class-section text, plus a loading
 * layout with a progress bar. inflate creates the tree from R.layout.fragment_choose_kid and
 * delegates to bind. bind looks up six descendants by id and reuses the LinearLayout root as the
 * parent field. As a result, parent and getRoot() return the same object.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentChooseKidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView kidClassSection;

  @NonNull
  public final ImageView kidImage;

  @NonNull
  public final TextView kidName;

  @NonNull
  public final LinearLayout layoutImageLoading;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * This is the same object as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout parent;

  private FragmentChooseKidBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView kidClassSection, @NonNull ImageView kidImage, @NonNull TextView kidName,
      @NonNull LinearLayout layoutImageLoading, @NonNull ProgressBar loadingBar,
      @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.kidClassSection = kidClassSection;
    this.kidImage = kidImage;
    this.kidName = kidName;
    this.layoutImageLoading = layoutImageLoading;
    this.loadingBar = loadingBar;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseKidBinding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attach, so the root keeps only the layout params its own XML gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; bind needs that
    // root, not parent.
    View root = inflater.inflate(R.layout.fragment_choose_kid, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseKidBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.ViewIds.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.kid_class_Section;
      TextView kidClassSection = ViewBindings.findChildViewById(rootView, id);
      if (kidClassSection == null) {
        break missingId;
      }

      id = R.ViewIds.kid_image;
      ImageView kidImage = ViewBindings.findChildViewById(rootView, id);
      if (kidImage == null) {
        break missingId;
      }

      id = R.ViewIds.kid_name;
      TextView kidName = ViewBindings.findChildViewById(rootView, id);
      if (kidName == null) {
        break missingId;
      }

      id = R.ViewIds.layout_image_loading;
      LinearLayout layoutImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageLoading == null) {
        break missingId;
      }

      id = R.ViewIds.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The root view itself is the "parent" layout.
      LinearLayout parent = (LinearLayout) rootView;

      // parent is the cast root, not a lookup, because findChildViewById searches only below
      // rootView and would never return the root; both constructor arguments are therefore the
      // same view.
      return new FragmentChooseKidBinding((LinearLayout) rootView, cardView, kidClassSection,
          kidImage, kidName, layoutImageLoading, loadingBar, parent);
    }
    // Only the first missing view is reported: if card_view is absent, the block exits at its
    // first check, and the message names card_view even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
