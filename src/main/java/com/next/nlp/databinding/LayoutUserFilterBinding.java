/*
 * Binds the layout_user_filter layout by inflating it or taking an existing root, then locating
 * four required descendants by id. bind stops at the first missing view and throws a
 * NullPointerException that names it. Every instance comes from bind, so all fields are non-null.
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
import com.next.nlp.customviews.IconTextView;

public final class LayoutUserFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView arrowIcon;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final RelativeLayout topLayout;

  private LayoutUserFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView arrowIcon, @NonNull RecyclerView filterList,
      @NonNull TextView selectText, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.filterList = filterList;
    this.selectText = selectText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it when requested, so that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_user_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id holds the lookup in progress; if select_text is missing, arrow_icon and filter_list are
    // found first and the error names select_text.
    missingId: {
      id = R.ViewIds.arrow_icon;
      IconTextView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.ViewIds.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.ViewIds.select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.ViewIds.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new LayoutUserFilterBinding((RelativeLayout) rootView, arrowIcon, filterList,
          selectText, topLayout);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
