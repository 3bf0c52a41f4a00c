/*
 * Holds typed references to the request-announcement screen's views. inflate builds the view tree
 * and hands it to bind, which looks up the one required child by id and throws if it is missing.
 * The root LinearLayout is exposed both through getRoot and as the parent field.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ActivityRequestAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final Toolbar toolbarRequestsAnnouncements;

  private ActivityRequestAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull Toolbar toolbarRequestsAnnouncements) {
    this.rootView = rootView;
    this.parent = parent;
    this.toolbarRequestsAnnouncements = toolbarRequestsAnnouncements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root, which is what bind
    // expects. Attaching happens afterward through addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_request_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestAnnouncementBinding bind(@NonNull View rootView) {
    // The root doubles as the parent field. The cast throws ClassCastException if the layout root
    // is not a LinearLayout.
    LinearLayout parent = (LinearLayout) rootView;

    int id;
    // The labelled block lets a failed lookup jump past construction to the error path, with id
    // still naming the missing view.
    missingId: {
      id = R.ViewIds.toolbar_requests_announcements;
      Toolbar toolbarRequestsAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRequestsAnnouncements == null) {
        break missingId;
      }

      return new ActivityRequestAnnouncementBinding((LinearLayout) rootView, parent,
          toolbarRequestsAnnouncements);
    }
    // Reached only through the break. The id is turned into its resource name so the message names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
