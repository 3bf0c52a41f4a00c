/*
 * Holds references to the coachmark overlay: a ConstraintLayout root containing an arrow canvas, a
 * content area, count and custom text, and close and next buttons. inflate creates the overlay and
 * bind resolves six children by id in a fixed order. bind throws with the resource name of the
 * first missing child. The root itself is exposed both as the root and as the parent view.
 */
package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.common.R;

public final class CoachmarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout arrowCanvasLayout;

  @NonNull
  public final Button closeMarks;

  /**
   * Same object as rootView, under a second name.
   */
  @NonNull
  public final ConstraintLayout coachmarksParentView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView customText;

  @NonNull
  public final Button nextMark;

  private CoachmarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout arrowCanvasLayout, @NonNull Button closeMarks,
      @NonNull ConstraintLayout coachmarksParentView, @NonNull LinearLayout contentLayout,
      @NonNull TextView countText, @NonNull TextView customText, @NonNull Button nextMark) {
    this.rootView = rootView;
    this.arrowCanvasLayout = arrowCanvasLayout;
    this.closeMarks = closeMarks;
    this.coachmarksParentView = coachmarksParentView;
    this.contentLayout = contentLayout;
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
  public static CoachmarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.coachmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachmarksBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: arrow canvas, close, content, count, custom text, next. A layout
    // missing both close and next therefore reports close, the earlier one.
    missingId: {
      id = R.id.arrow_canvas_layout;
      LinearLayout arrowCanvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowCanvasLayout == null) {
        break missingId;
      }

      id = R.id.close_marks;
      Button closeMarks = ViewBindings.findChildViewById(rootView, id);
      if (closeMarks == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view path.
      ConstraintLayout coachmarksParentView = (ConstraintLayout) rootView;

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.custom_text;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.next_mark;
      Button nextMark = ViewBindings.findChildViewById(rootView, id);
      if (nextMark == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CoachmarksBinding((ConstraintLayout) rootView, arrowCanvasLayout, closeMarks,
          coachmarksParentView, contentLayout, countText, customText, nextMark);
    }
    // id still holds the failed lookup's id when control arrives here, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
