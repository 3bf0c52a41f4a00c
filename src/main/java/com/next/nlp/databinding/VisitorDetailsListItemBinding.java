/*
 * Gives typed access to the four child views of visitor_details_list_item: the add text view,
 * image, visitor details and visitor name. inflate expands the layout and hands its root to bind.
 * bind looks each child up by ID in that order and constructs the holder only when all four are
 * found; otherwise a NullPointerException reports the first ID not found.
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

public final class VisitorDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView add;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomFontTextView visitorDetails;

  @NonNull
  public final CustomFontTextView visitorName;

  private VisitorDetailsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView add, @NonNull ImageView image,
      @NonNull CustomFontTextView visitorDetails, @NonNull CustomFontTextView visitorName) {
    this.rootView = rootView;
    this.add = add;
    this.image = image;
    this.visitorDetails = visitorDetails;
    this.visitorName = visitorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is done by the addView below. With attachToParent
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.visitor_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorDetailsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the missing view's ID. If only
      // image is absent, the message names R.ViewIds.image.
      id = R.ViewIds.add;
      CustomFontTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.visitor_details;
      CustomFontTextView visitorDetails = ViewBindings.findChildViewById(rootView, id);
      if (visitorDetails == null) {
        break missingId;
      }

      id = R.ViewIds.visitor_name;
      CustomFontTextView visitorName = ViewBindings.findChildViewById(rootView, id);
      if (visitorName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new VisitorDetailsListItemBinding((LinearLayout) rootView, add, image, visitorDetails,
          visitorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
