/*
 * Binds staff_family_details_module, whose LinearLayout root also serves as the parent field,
 * along with a primary-contact TextView and the member-details RecyclerView. inflate never
 * attaches during inflation; it adds the root to the parent only when asked, then calls bind. bind
 * looks up primary_contact and then rv_member_details, and reports the first missing id by name in
 * a NullPointerException.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.R.ViewIds;

public final class StaffFamilyDetailsModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root that getRoot returns; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView primaryContact;

  @NonNull
  public final RecyclerView rvMemberDetails;

  private StaffFamilyDetailsModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull TextView primaryContact,
      @NonNull RecyclerView rvMemberDetails) {
    this.rootView = rootView;
    this.parent = parent;
    this.primaryContact = primaryContact;
    this.rvMemberDetails = rvMemberDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffFamilyDetailsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffFamilyDetailsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.staff_family_details_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffFamilyDetailsModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is taken as parent, so no id check is made for it and id is not yet set at
      // this point.
      LinearLayout parent = (LinearLayout) rootView;

      id = ViewIds.primary_contact;
      TextView primaryContact = ViewBindings.findChildViewById(rootView, id);
      if (primaryContact == null) {
        break missingId;
      }

      // If primary_contact is present but this view is not, id already holds rv_member_details
      // when the break happens, so the message names it.
      id = ViewIds.rv_member_details;
      RecyclerView rvMemberDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberDetails == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as parent.
      return new StaffFamilyDetailsModuleBinding((LinearLayout) rootView, parent, primaryContact,
          rvMemberDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
