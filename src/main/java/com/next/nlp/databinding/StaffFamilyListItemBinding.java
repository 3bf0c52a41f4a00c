/*
 * Binds staff_family_list_item, a LinearLayout row with a label TextView and a value TextView.
 * inflate inflates without attaching, optionally adds the root to the parent, and passes it to
 * bind. bind finds staff_family_label and then staff_family_value, and throws NullPointerException
 * with the missing id's resource name at the first one absent.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.R.ViewIds;

public final class StaffFamilyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView staffFamilyLabel;

  @NonNull
  public final TextView staffFamilyValue;

  private StaffFamilyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView staffFamilyLabel, @NonNull TextView staffFamilyValue) {
    this.rootView = rootView;
    this.staffFamilyLabel = staffFamilyLabel;
    this.staffFamilyValue = staffFamilyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffFamilyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffFamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument lets the parent supply layout parameters without attaching; attaching, if
    // wanted, happens in the next step.
    View root = inflater.inflate(R.layout.staff_family_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffFamilyListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.staff_family_label;
      TextView staffFamilyLabel = ViewBindings.findChildViewById(rootView, id);
      if (staffFamilyLabel == null) {
        break missingId;
      }

      id = ViewIds.staff_family_value;
      // Reaching this lookup means the label was found, so a failure here always names
      // staff_family_value.
      TextView staffFamilyValue = ViewBindings.findChildViewById(rootView, id);
      if (staffFamilyValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and both child views are required.
      return new StaffFamilyListItemBinding((LinearLayout) rootView, staffFamilyLabel,
          staffFamilyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
