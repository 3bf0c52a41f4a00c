/*
 * Holds typed references to the views of a chapter resource item. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id in a fixed order. bind returns a
 * binding only when every lookup succeeds, and otherwise reports the first id it could not find.
 * The root is stored in rootView and is also exposed as parentLayout, so both fields refer to one
 * view.
 */
package com.mitetec.studentworkspace.databinding;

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

import com.mitetec.studentworkspace.R;

/**
 * View binding for layout item_chapter_wise_resource: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ItemChapterWiseResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterSessionTxt;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View noResourceView;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView resCardRv;

  @NonNull
  public final TextView resCount;

  private ItemChapterWiseResourceBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterSessionTxt, @NonNull View noResourceView, @NonNull LinearLayout parentLayout, @NonNull RecyclerView resCardRv, @NonNull TextView resCount) {
    this.rootView = rootView;
    this.chapterSessionTxt = chapterSessionTxt;
    this.noResourceView = noResourceView;
    this.parentLayout = parentLayout;
    this.resCardRv = resCardRv;
    this.resCount = resCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterWiseResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterWiseResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout parameters. The child is
    // added by hand below, so passing true for attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_chapter_wise_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterWiseResourceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so when a break leaves this block, id names the
    // view that failed and later views go unchecked. For example, a missing res_card_rv is
    // reported even if res_count is also absent.
    missingId: {
      id = R.id.chapter_session_txt;
      // findChildViewById searches below rootView and never matches rootView itself, so
      // parentLayout is taken by casting rootView instead.
      TextView chapterSessionTxt = ViewBindings.findChildViewById(rootView, id);
      if (chapterSessionTxt == null) {
        break missingId;
      }

      id = R.id.no_resource_view;
      View noResourceView = ViewBindings.findChildViewById(rootView, id);
      if (noResourceView == null) {
        break missingId;
      }

      // The root itself is parent_layout: the adapter gives it the list's LayoutParams.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.res_card_rv;
      RecyclerView resCardRv = ViewBindings.findChildViewById(rootView, id);
      if (resCardRv == null) {
        break missingId;
      }

      id = R.id.res_count;
      TextView resCount = ViewBindings.findChildViewById(rootView, id);
      if (resCount == null) {
        break missingId;
      }

      return new ItemChapterWiseResourceBinding((LinearLayout) rootView, chapterSessionTxt, noResourceView, parentLayout, resCardRv, resCount);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
