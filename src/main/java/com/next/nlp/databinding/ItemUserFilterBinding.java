/*
 * Maps item_user_filter to its content layout, name text, parent layout and tick-mark layout.
 * inflate builds the tree and hands the root to bind. bind looks up all four children by id under
 * the root and wraps them, throwing NullPointerException that names the first id it cannot find.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ItemUserFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout tickMarkLayout;

  private ItemUserFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView name,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout tickMarkLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.name = name;
    this.parent = parent;
    this.tickMarkLayout = tickMarkLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true and a null parent, addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_user_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFilterBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the current lookup, so a break reports the first missing view. If name
    // and tick_mark_layout are both absent, only name is named.
    missingId: {
      id = R.ViewIds.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // parent is found by id among the root's children, not taken from the root, so it is a
      // different view from the one getRoot returns.
      id = R.ViewIds.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.ViewIds.tick_mark_layout;
      RelativeLayout tickMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (tickMarkLayout == null) {
        break missingId;
      }

      return new ItemUserFilterBinding((RelativeLayout) rootView, contentLayout, name, parent,
          tickMarkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
