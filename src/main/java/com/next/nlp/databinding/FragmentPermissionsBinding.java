/*
 * Wraps the permissions layout, which holds two lists and the layout around one of them, all under
 * a RelativeLayout root. Both inflate overloads end in bind, which finds the three children by ID
 * in order. The first one missing ends the search with an exception naming it.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

/**
 * Each field is filled only after its lookup in bind succeeds, so none can be null.
 */
public final class FragmentPermissionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView communicationTags;

  @NonNull
  public final LinearLayoutCompat communicationTagsLayout;

  @NonNull
  public final RecyclerView permissionList;

  private FragmentPermissionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView communicationTags,
      @NonNull LinearLayoutCompat communicationTagsLayout,
      @NonNull RecyclerView permissionList) {
    this.rootView = rootView;
    this.communicationTags = communicationTags;
    this.communicationTagsLayout = communicationTagsLayout;
    this.permissionList = permissionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards, so bind sees the layout
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and any null breaks out with id naming that view. For example, if
    // communication_tags is found but communication_tags_layout is not, the message names the
    // layout.
    missingId: {
      id = R.id.communication_tags;
      RecyclerView communicationTags = ViewBindings.findChildViewById(rootView, id);
      if (communicationTags == null) {
        break missingId;
      }

      id = R.id.communication_tags_layout;
      LinearLayoutCompat communicationTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (communicationTagsLayout == null) {
        break missingId;
      }

      id = R.id.permission_list;
      RecyclerView permissionList = ViewBindings.findChildViewById(rootView, id);
      if (permissionList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a RelativeLayout, or the
      // cast throws.
      return new FragmentPermissionsBinding((RelativeLayout) rootView, communicationTags,
          communicationTagsLayout, permissionList);
    }
    // Builds the exception message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
