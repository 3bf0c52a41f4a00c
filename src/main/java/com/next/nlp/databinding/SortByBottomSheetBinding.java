/*
 * Binds sort_by_bottom_sheet: a LinearLayout root holding a close icon, a reset text and the
 * RecyclerView of sort options. inflate adds the root to the parent only on request and then calls
 * bind. bind checks icon_close, reset and sorting_list in that order and throws
 * NullPointerException naming the first id that is absent.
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
import com.next.nlp.R.ViewIds;
import com.next.nlp.customviews.IconTextView;

public final class SortByBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView iconClose;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView sortingList;

  private SortByBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull IconTextView iconClose,
      @NonNull TextView reset, @NonNull RecyclerView sortingList) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.reset = reset;
    this.sortingList = sortingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortByBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortByBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind always receives the layout's own root; the parent only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.sort_by_bottom_sheet, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortByBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.icon_close;
      // The view under icon_close must be an IconTextView, or this assignment fails with
      // ClassCastException.
      IconTextView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = ViewIds.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = ViewIds.sorting_list;
      RecyclerView sortingList = ViewBindings.findChildViewById(rootView, id);
      if (sortingList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast requires a LinearLayout.
      return new SortByBottomSheetBinding((LinearLayout) rootView, iconClose, reset, sortingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
