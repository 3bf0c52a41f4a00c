/*
 * Binds the release-note item layout, a LinearLayout root with one required TextView. Both inflate
 * methods inflate without attaching and then go through bind, which finds the TextView by id and
 * throws a NullPointerException naming that id when it is absent.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class AboutThisReleaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView releaseNote;

  private AboutThisReleaseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView releaseNote) {
    this.rootView = rootView;
    this.releaseNote = releaseNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutThisReleaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutThisReleaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view for bind. It is
    // added to parent afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.about_this_release_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutThisReleaseItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block with break keeps id at the lookup that failed, so the error
    // message names that view.
    missingId: {
      id = R.ViewIds.release_note;
      TextView releaseNote = ViewBindings.findChildViewById(rootView, id);
      if (releaseNote == null) {
        break missingId;
      }

      return new AboutThisReleaseItemBinding((LinearLayout) rootView, releaseNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
