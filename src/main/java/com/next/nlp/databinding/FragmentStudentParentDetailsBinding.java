/*
 * Binds the fragment_student_parent_details layout, whose root is a RelativeLayout, to a single
 * RecyclerView field. inflate creates the tree and passes it to bind, which finds the list by id
 * and builds the holder, or throws if the list is absent.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentStudentParentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView parentsRecyclerView;

  private FragmentStudentParentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView parentsRecyclerView) {
    this.rootView = rootView;
    this.parentsRecyclerView = parentsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentParentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentParentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the explicit addView below does any attaching, so
    // the returned root is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_student_parent_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentParentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Even with a single lookup, the block leaves id set to parents_recycler_view's id on failure,
    // so the message names that view.
    missingId: {
      id = R.ViewIds.parents_recycler_view;
      RecyclerView parentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentsRecyclerView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after the lookup; a root of another type throws
      // ClassCastException, not the missing-view error.
      return new FragmentStudentParentDetailsBinding((RelativeLayout) rootView, parentsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
