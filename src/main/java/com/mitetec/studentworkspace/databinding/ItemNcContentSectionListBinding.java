/*
 * Gives typed access to the views of the item_nc_content_section_list layout: an image, a
 * RecyclerView and two TextViews inside a ConstraintLayout root. inflate creates the tree and
 * passes its root to bind, which looks up four children by ID and builds the binding only if all
 * are present. The root is kept both as rootView and as lytMain. A missing child makes bind throw
 * with its resource name.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class ItemNcContentSectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContentSection;

  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final RecyclerView rvNcResources;

  @NonNull
  public final TextView tvContentSectionName;

  @NonNull
  public final TextView tvResourceCount;

  private ItemNcContentSectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgContentSection, @NonNull ConstraintLayout lytMain,
      @NonNull RecyclerView rvNcResources, @NonNull TextView tvContentSectionName,
      @NonNull TextView tvResourceCount) {
    this.rootView = rootView;
    this.imgContentSection = imgContentSection;
    this.lytMain = lytMain;
    this.rvNcResources = rvNcResources;
    this.tvContentSectionName = tvContentSectionName;
    this.tvResourceCount = tvResourceCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcContentSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcContentSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params so the root handed to bind
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.item_nc_content_section_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since it is used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcContentSectionListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing ID; the return is reached only when
    // all four lookups succeed.
    missingId: {
      id = R.id.img_content_section;
      ImageView imgContentSection = ViewBindings.findChildViewById(rootView, id);
      if (imgContentSection == null) {
        break missingId;
      }

      // The root doubles as lytMain with no lookup; a root that is not a ConstraintLayout fails
      // this cast.
      ConstraintLayout lytMain = (ConstraintLayout) rootView;

      id = R.id.rv_nc_resources;
      RecyclerView rvNcResources = ViewBindings.findChildViewById(rootView, id);
      if (rvNcResources == null) {
        break missingId;
      }

      id = R.id.tv_content_section_name;
      TextView tvContentSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSectionName == null) {
        break missingId;
      }

      id = R.id.tv_resource_count;
      TextView tvResourceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceCount == null) {
        break missingId;
      }

      return new ItemNcContentSectionListBinding((ConstraintLayout) rootView, imgContentSection,
          lytMain, rvNcResources, tvContentSectionName, tvResourceCount);
    }
    // Converts the failing ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive either a fully bound object or this exception, never a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
