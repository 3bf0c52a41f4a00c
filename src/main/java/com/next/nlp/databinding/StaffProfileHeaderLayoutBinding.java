/*
 * Binds staff_profile_header_layout, a RelativeLayout holding a staff-name TextView and a
 * view-profile TextView. inflate inflates without attaching, adds the root to the parent only on
 * request, and hands it to bind. bind looks up staff_name_txt and then staff_view_profile_btn, and
 * throws NullPointerException naming the first missing id.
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
import com.next.nlp.R.ViewIds;

public final class StaffProfileHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView staffNameTxt;

  @NonNull
  public final TextView staffViewProfileBtn;

  private StaffProfileHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView staffNameTxt, @NonNull TextView staffViewProfileBtn) {
    this.rootView = rootView;
    this.staffNameTxt = staffNameTxt;
    this.staffViewProfileBtn = staffViewProfileBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.staff_profile_header_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffProfileHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.staff_name_txt;
      TextView staffNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (staffNameTxt == null) {
        break missingId;
      }

      id = ViewIds.staff_view_profile_btn;
      // If only this lookup fails, id already holds staff_view_profile_btn, so the exception names
      // this view rather than the name text.
      TextView staffViewProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (staffViewProfileBtn == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout.
      return new StaffProfileHeaderLayoutBinding((RelativeLayout) rootView, staffNameTxt,
          staffViewProfileBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
