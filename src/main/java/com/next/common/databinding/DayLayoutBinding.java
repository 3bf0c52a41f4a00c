/*
 * Holds typed references to the views of the day_layout resource so callers reach them without
 * repeated lookups. The inflate overloads build the view tree, optionally add it to a parent, and
 * hand the root to bind. bind looks up each required child by id and builds the holder from them.
 * If any child is not found, bind throws a NullPointerException naming the resource id, so a
 * layout edit that drops or renames one of these ids fails at the first bind.
 */
package com.next.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.common.R;

public final class DayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View circle;

  @NonNull
  public final View circleBackground;

  @NonNull
  public final TextView dayNo;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final View rectangularBackground;

  private DayLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View circle,
      @NonNull View circleBackground, @NonNull TextView dayNo,
      @NonNull RelativeLayout parentLayout, @NonNull View rectangularBackground) {
    this.rootView = rootView;
    this.circle = circle;
    this.circleBackground = circleBackground;
    this.dayNo = dayNo;
    this.parentLayout = parentLayout;
    this.rectangularBackground = rectangularBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false stops the
    // inflater from attaching the view; attaching is done on the next step only when asked. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if circle and circle_background are found but
    // day_no is not, id equals R.id.day_no when the block is left.
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle_background;
      View circleBackground = ViewBindings.findChildViewById(rootView, id);
      if (circleBackground == null) {
        break missingId;
      }

      id = R.id.day_no;
      TextView dayNo = ViewBindings.findChildViewById(rootView, id);
      if (dayNo == null) {
        break missingId;
      }

      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rectangular_background;
      View rectangularBackground = ViewBindings.findChildViewById(rootView, id);
      if (rectangularBackground == null) {
        break missingId;
      }

      return new DayLayoutBinding((RelativeLayout) rootView, circle, circleBackground, dayNo,
          parentLayout, rectangularBackground);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
