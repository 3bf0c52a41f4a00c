/*
 * Binds a layout whose RelativeLayout root also serves as rootLayout and which contains one
 * Toolbar. bind takes the root as it is, finds the toolbar by id and throws with the toolbar's
 * resource name if it is absent.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentParentConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolBar;

  private FragmentParentConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because the view is added to
    // the parent separately; the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_parent_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentConnectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootLayout needs no lookup because it is the root view. A root of any other type makes
      // this cast fail.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // This is the only required child. When it is missing, id already holds R.id.tool_bar for
      // the error message below.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentParentConnectBinding((RelativeLayout) rootView, rootLayout, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
