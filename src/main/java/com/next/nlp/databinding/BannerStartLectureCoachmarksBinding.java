/*
 * Binds the lecture coachmark banner layout, a ConstraintLayout root, to two TextViews and a
 * Button found by id, plus coachmarksParentView, which is the root itself. inflate delegates to
 * bind, which checks the three children in order and throws naming the first one missing.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class BannerStartLectureCoachmarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout coachmarksParentView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView customText;

  @NonNull
  public final Button nextMark;

  /**
   * Receives rootView and coachmarksParentView as one instance from bind.
   */
  private BannerStartLectureCoachmarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coachmarksParentView, @NonNull TextView countText,
      @NonNull TextView customText, @NonNull Button nextMark) {
    this.rootView = rootView;
    this.coachmarksParentView = coachmarksParentView;
    this.countText = countText;
    this.customText = customText;
    this.nextMark = nextMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerStartLectureCoachmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerStartLectureCoachmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, so bind gets the banner root itself.
    View root = inflater.inflate(R.layout.banner_start_lecture_coachmarks, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerStartLectureCoachmarksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout coachmarksParentView = (ConstraintLayout) rootView;

      id = R.ViewIds.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.ViewIds.custom_text;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.ViewIds.next_mark;
      // The view under next_mark must be a Button or a subclass.
      Button nextMark = ViewBindings.findChildViewById(rootView, id);
      if (nextMark == null) {
        break missingId;
      }

      return new BannerStartLectureCoachmarksBinding((ConstraintLayout) rootView,
          coachmarksParentView, countText, customText, nextMark);
    }
    // Reached only via a break with id set, so it never names an id that was not tried; for
    // example, a missing custom_text is reported and next_mark is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
