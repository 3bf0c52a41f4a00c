/*
 * Binds the release-notes fragment layout. inflate builds the view tree from its resource, and
 * bind checks that the single TextView child exists and pairs it with the ConstraintLayout root in
 * an immutable holder. A missing child makes bind throw a NullPointerException naming the absent
 * id instead of returning.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentAboutThisReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView releaseNoteTextview;

  private FragmentAboutThisReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView releaseNoteTextview) {
    this.rootView = rootView;
    this.releaseNoteTextview = releaseNoteTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutThisReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutThisReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params; addView then attaches when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_about_this_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutThisReleaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Setting id before the lookup lets the code after the block report exactly which view was
    // absent.
    missingId: {
      id = R.id.release_note_textview;
      TextView releaseNoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (releaseNoteTextview == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException, not with the missing-view message.
      return new FragmentAboutThisReleaseBinding((ConstraintLayout) rootView, releaseNoteTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
