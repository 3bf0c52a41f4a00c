/*
 * Gives typed access to the activity_test_series layout. inflate builds the view tree from the
 * layout, and bind looks up the back_navigation image, the test_series_title text and the toolbar
 * inside a root LinearLayout, failing if any of them is absent. Each instance holds the root and
 * the three views it found, fixed at construction.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

/**
 * A view binding class for the layout activity_test_series. This binding class provides type-safe
 * reference for the views in the layout.
 */
public final class ActivityTestSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backNavigation;

  @NonNull
  public final TextView testSeriesTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTestSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backNavigation, @NonNull TextView testSeriesTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backNavigation = backNavigation;
    this.testSeriesTitle = testSeriesTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent while
    // the attach happens just below; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSeriesBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view,
    // checked in the order back_navigation, test_series_title, toolbar.
    int id;
    missingId: {
      id = R.id.back_navigation;
      // findChildViewById searches inside rootView's children, not rootView itself.
      ImageView backNavigation = ViewBindings.findChildViewById(rootView, id);
      if (backNavigation == null) {
        break missingId;
      }

      id = R.id.test_series_title;
      TextView testSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityTestSeriesBinding((LinearLayout) rootView, backNavigation, testSeriesTitle,
          toolbar);
    }
    // For example, if only the toolbar is absent, id is R.id.toolbar and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
