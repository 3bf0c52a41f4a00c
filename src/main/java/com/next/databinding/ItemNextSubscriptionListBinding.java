/*
 * Holds typed references to the root and three child views of one subscription list row. Both
 * inflate methods inflate without attaching, add the row to the parent only when asked, and then
 * go through bind. bind looks up each required child by id and builds the binding only when all
 * three are found.
 */
package com.next.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.R;

/**
 * View binding for layout item_next_subscription_list: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ItemNextSubscriptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvSubscriptionName;

  private ItemNextSubscriptionListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytMain, @NonNull TextView tvExpiry, @NonNull TextView tvSubscriptionName) {
    this.rootView = rootView;
    this.lytMain = lytMain;
    this.tvExpiry = tvExpiry;
    this.tvSubscriptionName = tvSubscriptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextSubscriptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the row's own root rather than the parent. The
    // row is added afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_next_subscription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextSubscriptionListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break reports exactly which view was missing:
    // tv_expiry, for example, when only lyt_main was found.
    missingId: {
      id = R.id.lyt_main;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.tv_expiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tv_subscription_name;
      TextView tvSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemNextSubscriptionListBinding((LinearLayout) rootView, lytMain, tvExpiry, tvSubscriptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
