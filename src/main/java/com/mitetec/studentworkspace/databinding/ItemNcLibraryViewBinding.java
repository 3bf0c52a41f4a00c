/*
 * Gives typed access to the four child views of item_nc_library_view and exposes the root
 * LinearLayout through getRoot. Both inflate variants end in bind, which looks up each required id
 * in turn. bind returns a binding only when all four are found; otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.mitetec.studentworkspace.databinding;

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

import com.mitetec.studentworkspace.R;

/**
 * View binding for layout item_nc_library_view: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ItemNcLibraryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSectionType;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final TextView tvResourceCount;

  @NonNull
  public final TextView tvSectionName;

  private ItemNcLibraryViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSectionType, @NonNull LinearLayout lytMain, @NonNull TextView tvResourceCount, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.imgSectionType = imgSectionType;
    this.lytMain = lytMain;
    this.tvResourceCount = tvResourceCount;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcLibraryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcLibraryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so layout params come from the parent when one is
    // given. Attaching is then done by hand on the next line.
    View root = inflater.inflate(R.layout.item_nc_library_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcLibraryViewBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path, while id still holds the
    // id that failed.
    missingId: {
      id = R.id.img_section_type;
      ImageView imgSectionType = ViewBindings.findChildViewById(rootView, id);
      if (imgSectionType == null) {
        break missingId;
      }

      id = R.id.lyt_main;
      LinearLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.tv_resource_count;
      TextView tvResourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceCount == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemNcLibraryViewBinding((LinearLayout) rootView, imgSectionType, lytMain, tvResourceCount, tvSectionName);
    }
    // For example, if tv_resource_count is absent, id still holds R.id.tv_resource_count, so the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
