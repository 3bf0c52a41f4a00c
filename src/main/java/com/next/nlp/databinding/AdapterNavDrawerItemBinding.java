/*
 * Binds the adapter_nav_drawer_item layout, a LinearLayout holding an icon image and a text label,
 * to typed fields. inflate produces the root, and bind finds the icon and then the label by id.
 * bind treats the root itself as parentLayout and throws with the first missing id.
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

public final class AdapterNavDrawerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView itemTxt;

  @NonNull
  public final LinearLayout parentLayout;

  private AdapterNavDrawerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView itemTxt, @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.itemTxt = itemTxt;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_nav_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavDrawerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.ViewIds.item_txt;
      TextView itemTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt == null) {
        break missingId;
      }

      // Taken directly from the root, so it needs no null check and cannot trigger the missing-id
      // path.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new AdapterNavDrawerItemBinding((LinearLayout) rootView, iconView, itemTxt,
          parentLayout);
    }
    // Reached only through a break, which names icon_view if the icon is missing and otherwise
    // item_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
