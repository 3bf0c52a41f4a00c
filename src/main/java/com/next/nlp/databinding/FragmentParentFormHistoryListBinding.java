/*
 * Wraps a layout holding a single list view: it inflates the layout (or accepts an already
 * inflated view), looks up the list by its ID, and keeps typed references to it and to the root.
 * Both inflate overloads end in bind, which does the lookup and either builds the holder or
 * throws.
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

public final class FragmentParentFormHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView historyListRecyclerView;

  private FragmentParentFormHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView historyListRecyclerView) {
    this.rootView = rootView;
    this.historyListRecyclerView = historyListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentFormHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentFormHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; the root is added by hand so that bind always
    // receives the layout root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_parent_form_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentFormHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, leaving id set to the view that was not found, for
    // the message below.
    missingId: {
      id = R.id.history_list_recyclerView;
      RecyclerView historyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyListRecyclerView == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentParentFormHistoryListBinding((RelativeLayout) rootView,
          historyListRecyclerView);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
