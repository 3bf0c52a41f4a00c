/*
 * Binds the views of the custom_action_bar_user_search layout: two icons, a RelativeLayout and an
 * EditText under a RelativeLayout root. Callers get an instance from inflate, which inflates and
 * then calls bind, or from bind on a view they already have; either way every field is filled once
 * and never reassigned.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class CustomActionBarUserSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearSearchIcon;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchStudentText;

  private CustomActionBarUserSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearSearchIcon, @NonNull ImageView iconInfo,
      @NonNull RelativeLayout searchLayout, @NonNull EditText searchStudentText) {
    this.rootView = rootView;
    this.clearSearchIcon = clearSearchIcon;
    this.iconInfo = iconInfo;
    this.searchLayout = searchLayout;
    this.searchStudentText = searchStudentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by the explicit addView
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_action_bar_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarUserSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // Four children are required; each assignment to id comes before its lookup, so a break always
    // leaves id naming the view just sought, and a layout lacking both search_layout and
    // search_student_text reports search_layout.
    missingId: {
      id = R.ViewIds.clear_search_icon;
      ImageView clearSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = R.ViewIds.icon_info;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.ViewIds.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.ViewIds.search_student_text;
      EditText searchStudentText = ViewBindings.findChildViewById(rootView, id);
      if (searchStudentText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException instead of returning a binding.
      return new CustomActionBarUserSearchBinding((RelativeLayout) rootView, clearSearchIcon,
          iconInfo, searchLayout, searchStudentText);
    }
    // getResourceName converts the failed numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
