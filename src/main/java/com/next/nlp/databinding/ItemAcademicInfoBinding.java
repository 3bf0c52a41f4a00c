/*
 * Gives typed access to the item_academic_info layout, a LinearLayout root holding a RecyclerView.
 * inflate builds the view tree and hands it to bind, which looks up the RecyclerView by id and
 * throws a NullPointerException naming the id if it is absent. The root is exposed both through
 * getRoot and through the parent field.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ItemAcademicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView academicDetails;

  @NonNull
  public final LinearLayout parent;

  private ItemAcademicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView academicDetails, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.academicDetails = academicDetails;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcademicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcademicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_academic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcademicInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.ViewIds.academic_details;
      RecyclerView academicDetails = ViewBindings.findChildViewById(rootView, id);
      if (academicDetails == null) {
        break missingId;
      }

      // The parent field needs no lookup because it is the root itself, so rootView and parent
      // refer to the same view. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      return new ItemAcademicInfoBinding((LinearLayout) rootView, academicDetails, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
