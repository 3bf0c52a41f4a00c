/*
 * Maps the card layout item_ng_home_card to typed fields. Both inflate methods build the view tree
 * and pass its root to bind, and callers holding an already inflated root call bind directly. bind
 * looks up the image and the two text views by id and returns an instance only when all of them
 * are found, so the fields are never null. The card root is exposed both by getRoot and as
 * lytMain.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ItemNgHomeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final CardView lytMain;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemNgHomeCardBinding(@NonNull CardView rootView, @NonNull ImageView imgImage,
      @NonNull CardView lytMain, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.lytMain = lytMain;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNgHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNgHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done by hand below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_ng_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNgHomeCardBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break from this block reports the first missing view. For
    // example, with tv_description and tv_title both absent, the break fires at tv_description and
    // only that id is named.
    missingId: {
      id = R.ViewIds.img_image;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      // lytMain is not looked up: it is the root cast to CardView, and the cast throws
      // ClassCastException for a root of any other type.
      CardView lytMain = (CardView) rootView;

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNgHomeCardBinding((CardView) rootView, imgImage, lytMain, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
