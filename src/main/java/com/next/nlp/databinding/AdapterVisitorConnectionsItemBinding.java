/*
 * Holds typed references to the four views of a visitor-connection row: three CustomFontTextView
 * fields and one image. inflate builds the row from its layout, optionally attaches it, and passes
 * the root to bind. bind resolves details, image, name and relation in that order and stops at the
 * first one missing. A missing view raises NullPointerException carrying that view's resource name
 * instead of returning a partial holder.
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

public final class AdapterVisitorConnectionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView details;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView relation;

  private AdapterVisitorConnectionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView details, @NonNull ImageView image, @NonNull CustomFontTextView name,
      @NonNull CustomFontTextView relation) {
    this.rootView = rootView;
    this.details = details;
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
  public static AdapterVisitorConnectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitorConnectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached at inflation; attaching is a separate addView, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_visitor_connections_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitorConnectionsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that failed. For
    // example, if image were absent, details would already be found and the message would name
    // image.
    missingId: {
      id = R.id.details;
      // The cast to CustomFontTextView is implicit in the generic return; a view of another type
      // under this ID throws ClassCastException.
      CustomFontTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      CustomFontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.relation;
      CustomFontTextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout.
      return new AdapterVisitorConnectionsItemBinding((LinearLayout) rootView, details, image, name,
          relation);
    }
    // Builds the message from the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
