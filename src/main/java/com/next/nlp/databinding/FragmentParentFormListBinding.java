/*
 * Wraps the form list layout, whose root is a pull-to-refresh container that holds the list, two
 * filter layouts, a drop-down image and a selected-type label. Both inflate overloads end in bind,
 * which looks up each child by ID in a fixed order. The first one missing stops the lookup and
 * raises an exception naming it. Only when all five are found is a holder built.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

/**
 * A holder is only built once every child lookup in bind has succeeded, so its fields are never
 * null.
 */
public final class FragmentParentFormListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView formListRecyclerView;

  @NonNull
  public final LinearLayout formSelectedTypeFilterLayout;

  @NonNull
  public final LinearLayout formSelectedTypeParentLayout;

  @NonNull
  public final ImageView formTypeImageDropDown;

  @NonNull
  public final TextView formTypeSelectedText;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private FragmentParentFormListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView formListRecyclerView,
      @NonNull LinearLayout formSelectedTypeFilterLayout,
      @NonNull LinearLayout formSelectedTypeParentLayout,
      @NonNull ImageView formTypeImageDropDown, @NonNull TextView formTypeSelectedText,
      @NonNull SwipeRefreshLayout pullToRefresh) {
    this.rootView = rootView;
    this.formListRecyclerView = formListRecyclerView;
    this.formSelectedTypeFilterLayout = formSelectedTypeFilterLayout;
    this.formSelectedTypeParentLayout = formSelectedTypeParentLayout;
    this.formTypeImageDropDown = formTypeImageDropDown;
    this.formTypeSelectedText = formTypeSelectedText;
    this.pullToRefresh = pullToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and then adds the root by hand, so bind always gets the layout
    // root. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_parent_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentFormListBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in declaration order, and the first null jumps past the return. For
    // example, if the list and both filter layouts are found but the drop-down image is not, id
    // still holds form_type_image_drop_down when the exception is built.
    missingId: {
      id = R.id.form_list_recyclerView;
      RecyclerView formListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (formListRecyclerView == null) {
        break missingId;
      }

      id = R.id.form_selected_type_filter_layout;
      LinearLayout formSelectedTypeFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (formSelectedTypeFilterLayout == null) {
        break missingId;
      }

      id = R.id.form_selected_type_parent_layout;
      LinearLayout formSelectedTypeParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (formSelectedTypeParentLayout == null) {
        break missingId;
      }

      id = R.id.form_type_image_drop_down;
      ImageView formTypeImageDropDown = ViewBindings.findChildViewById(rootView, id);
      if (formTypeImageDropDown == null) {
        break missingId;
      }

      id = R.id.form_type_selected_text;
      TextView formTypeSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (formTypeSelectedText == null) {
        break missingId;
      }

      // The refresh container is the root itself, not a child found by ID, so pullToRefresh and
      // rootView refer to the same object. The cast throws ClassCastException if the root is some
      // other type.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentParentFormListBinding((SwipeRefreshLayout) rootView, formListRecyclerView,
          formSelectedTypeFilterLayout, formSelectedTypeParentLayout, formTypeImageDropDown,
          formTypeSelectedText, pullToRefresh);
    }
    // Resolves the ID of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
