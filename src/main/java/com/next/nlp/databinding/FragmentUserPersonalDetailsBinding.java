/*
 * Binds the fragment_user_personal_details layout, whose root is a ScrollView, to a
 * RelativeLayout, a TextView and a RecyclerView found by id. inflate builds the tree and hands it
 * to bind. bind either returns a holder with all three views or throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentUserPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout basicDetailsLayout;

  @NonNull
  public final TextView errText;

  @NonNull
  public final RecyclerView expandableDetailsList;

  private FragmentUserPersonalDetailsBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout basicDetailsLayout, @NonNull TextView errText,
      @NonNull RecyclerView expandableDetailsList) {
    this.rootView = rootView;
    this.basicDetailsLayout = basicDetailsLayout;
    this.errText = errText;
    this.expandableDetailsList = expandableDetailsList;
  }

  /**
   * Typed as ScrollView, matching the cast in bind, so callers get the scroll container without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; the view is attached by hand below, so root is
    // never the parent itself.
    View root = inflater.inflate(R.layout.fragment_user_personal_details, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPersonalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run in the order basic_details_layout, err_text, expandable_details_list; the first
    // null result ends the block with id still holding that view's id.
    missingId: {
      id = R.ViewIds.basic_details_layout;
      RelativeLayout basicDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicDetailsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.err_text;
      TextView errText = ViewBindings.findChildViewById(rootView, id);
      if (errText == null) {
        break missingId;
      }

      id = R.ViewIds.expandable_details_list;
      RecyclerView expandableDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (expandableDetailsList == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after all three children
      // are found.
      return new FragmentUserPersonalDetailsBinding((ScrollView) rootView, basicDetailsLayout,
          errText, expandableDetailsList);
    }
    // getResourceName gives a package:id/entry name, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
