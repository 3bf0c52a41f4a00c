/*
 * Holds typed references to the root and four child views of layout item_day_wise_chapters, with
 * no data binding or dirty tracking. inflate creates the tree and hands it to bind. bind looks up
 * each required id in turn and either builds the binding or throws, naming the first view it could
 * not find.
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
 * View binding for layout item_day_wise_chapters: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ItemDayWiseChaptersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView chapterResourceRv;

  @NonNull
  public final TextView dayNameTxt;

  @NonNull
  public final View noSessionView;

  private ItemDayWiseChaptersBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider, @NonNull RecyclerView chapterResourceRv, @NonNull TextView dayNameTxt, @NonNull View noSessionView) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.chapterResourceRv = chapterResourceRv;
    this.dayNameTxt = dayNameTxt;
    this.noSessionView = noSessionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayWiseChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayWiseChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout's own root rather than the
    // parent; attaching is then done by hand. Passing true for attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_day_wise_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayWiseChaptersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is set before
    // every lookup, so after a break it still names the missing view; for example, an absent
    // day_name_txt leaves id at R.id.day_name_txt, and that name goes into the exception message.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.chapter_resource_rv;
      RecyclerView chapterResourceRv = ViewBindings.findChildViewById(rootView, id);
      if (chapterResourceRv == null) {
        break missingId;
      }

      id = R.id.day_name_txt;
      TextView dayNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayNameTxt == null) {
        break missingId;
      }

      id = R.id.no_session_view;
      View noSessionView = ViewBindings.findChildViewById(rootView, id);
      if (noSessionView == null) {
        break missingId;
      }

      // All four views were found. The cast assumes the root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new ItemDayWiseChaptersBinding((LinearLayout) rootView, bottomDivider, chapterResourceRv, dayNameTxt, noSessionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
