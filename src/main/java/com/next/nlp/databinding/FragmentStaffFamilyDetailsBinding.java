/*
 * Wraps the staff family details layout and gives typed access to its empty-state text and its
 * list. inflate builds the layout without attaching it and then calls bind. bind finds both views
 * by ID under the root and throws an exception naming the first one that is missing.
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

public final class FragmentStaffFamilyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView staffFamilyDetailsList;

  /**
   * Only bind calls this, and only with views it found, so both fields are always non-null.
   */
  private FragmentStaffFamilyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView staffFamilyDetailsList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.staffFamilyDetailsList = staffFamilyDetailsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it; the addView call below attaches
    // it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_staff_family_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffFamilyDetailsBinding bind(@NonNull View rootView2) {
    int id;
    missingId: {
      // empty_view is checked first, so when both views are absent the error names empty_view
      // rather than the list.
      id = R.ViewIds.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView2, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.ViewIds.staff_family_details_list;
      RecyclerView staffFamilyDetailsList = ViewBindings.findChildViewById(rootView2, id);
      if (staffFamilyDetailsList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException here
      // even though every lookup has passed.
      return new FragmentStaffFamilyDetailsBinding((LinearLayout) rootView2, emptyView,
          staffFamilyDetailsList);
    }
    String missingId = rootView2.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
