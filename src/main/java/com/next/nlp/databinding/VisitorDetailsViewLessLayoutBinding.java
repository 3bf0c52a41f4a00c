/*
 * Gives typed access to the image, name and relation views of visitor_details_view_less_layout.
 * inflate expands the layout and passes its root to bind. bind finds the three children by ID and
 * either builds the holder or throws a NullPointerException carrying the resource name of the
 * first one not found.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class VisitorDetailsViewLessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView relation;

  private VisitorDetailsViewLessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull CustomFontTextView name,
      @NonNull CustomFontTextView relation) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.relation = relation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorDetailsViewLessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorDetailsViewLessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the explicit addView. A
    // null parent is therefore allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.visitor_details_view_less_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorDetailsViewLessLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run image, name, relation, and the first null stops the rest. With both name and
      // relation absent, only name is reported.
      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      CustomFontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.relation;
      CustomFontTextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      // Needs a LinearLayout root; all three children were checked non-null above.
      return new VisitorDetailsViewLessLayoutBinding((LinearLayout) rootView, image, name, relation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
