/*
 * Binds a LinearLayout root that pairs a RecyclerView with an error area made up of a container
 * and a TextView. inflate creates view_base_recycler_container detached and passes the root to
 * bind. bind needs base_error, base_error_container and base_recycler_view, in that order. The
 * first absent id ends the search and is named in a NullPointerException; otherwise the three
 * views and the root go into final fields.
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

public final class ViewBaseRecyclerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseError;

  @NonNull
  public final LinearLayout baseErrorContainer;

  @NonNull
  public final RecyclerView baseRecyclerView;

  private ViewBaseRecyclerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseError, @NonNull LinearLayout baseErrorContainer,
      @NonNull RecyclerView baseRecyclerView) {
    this.rootView = rootView;
    this.baseError = baseError;
    this.baseErrorContainer = baseErrorContainer;
    this.baseRecyclerView = baseRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseRecyclerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseRecyclerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, which bind then searches.
    View root = inflater.inflate(R.layout.view_base_recycler_container, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseRecyclerContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.ViewIds.base_error;
      final TextView baseError = ViewBindings.findChildViewById(rootView, id);
      if (baseError == null) {
        break missingId;
      }

      id = R.ViewIds.base_error_container;
      final LinearLayout baseErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseErrorContainer == null) {
        break missingId;
      }

      id = R.ViewIds.base_recycler_view;
      final RecyclerView baseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws if the root is not a
      // LinearLayout.
      return new ViewBaseRecyclerContainerBinding((LinearLayout) rootView, baseError,
          baseErrorContainer, baseRecyclerView);
    }
    // If, say, base_error and base_error_container exist but base_recycler_view does not, id still
    // holds base_recycler_view, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
