/*
 * Binds the adapter_nav_item layout to typed fields: a text label, an icon image and the root
 * LinearLayout exposed as layoutMain. bind searches for the label and then the icon, and throws
 * with the resource name of the first missing id. inflate only creates the view and hands it to
 * bind.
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

public final class AdapterNavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final ImageView iconView;

  /**
   * This is the root view under another name, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutMain;

  private AdapterNavItemBinding(@NonNull LinearLayout rootView, @NonNull TextView iconText,
      @NonNull ImageView iconView, @NonNull LinearLayout layoutMain) {
    this.rootView = rootView;
    this.iconText = iconText;
    this.iconView = iconView;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, the error reports iconText because it is looked up first.
      id = R.ViewIds.iconText;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.ViewIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout, before the
      // constructor runs.
      LinearLayout layoutMain = (LinearLayout) rootView;

      return new AdapterNavItemBinding((LinearLayout) rootView, iconText, iconView, layoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
