/*
 * Wraps the views of the fragment_user_search layout so callers reach them as typed fields instead
 * of repeated id lookups. Callers either use inflate, which inflates the layout and hands its root
 * to bind, or call bind on a root they already have. bind looks up each required child and throws
 * if any is missing. The root RelativeLayout also serves as the parent field, so parent and
 * getRoot() return the same view.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.R.ViewIds;

public final class FragmentUserSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errText;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView recentSearchesText;

  @NonNull
  public final View transitionView;

  @NonNull
  public final RecyclerView userList;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once it
   * exists.
   */
  private FragmentUserSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView errText,
      @NonNull RelativeLayout parent, @NonNull TextView recentSearchesText,
      @NonNull View transitionView, @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.errText = errText;
    this.parent = parent;
    this.recentSearchesText = recentSearchesText;
    this.transitionView = transitionView;
    this.userList = userList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it without
    // adding the view; the next lines attach it only when asked.
    View root = inflater.inflate(R.layout.fragment_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the absent view's id, so
    // the first missing view in this order is the one reported.
    missingId: {
      id = ViewIds.err_text;
      TextView errText = ViewBindings.findChildViewById(rootView, id);
      if (errText == null) {
        break missingId;
      }

      // The root itself, not a looked-up child; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = ViewIds.recent_searches_text;
      TextView recentSearchesText = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesText == null) {
        break missingId;
      }

      id = ViewIds.transition_view;
      View transitionView = ViewBindings.findChildViewById(rootView, id);
      if (transitionView == null) {
        break missingId;
      }

      id = ViewIds.user_list;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      return new FragmentUserSearchBinding((RelativeLayout) rootView, errText, parent,
          recentSearchesText, transitionView, userList);
    }
    // getResourceName expands the id to its full name, so a missing user_list gives "Missing
    // required view with ID: <package>:id/user_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
