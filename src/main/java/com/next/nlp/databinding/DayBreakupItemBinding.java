/*
 * Holds typed references to the views of the day_breakup_item layout, so callers can use them
 * without doing their own lookups. Both inflate methods build the layout and pass its root to
 * bind, and bind can also be called on a view that already exists. bind finds each child by id
 * under the root and returns a complete binding, or throws naming the first view it could not
 * find. The root must be a RelativeLayout, and it is also exposed as holderItemLayout.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class DayBreakupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attendanceMark;

  @NonNull
  public final View circle;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout holderItemLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * is non-null.
   */
  private DayBreakupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attendanceMark, @NonNull View circle, @NonNull TextView count,
      @NonNull RelativeLayout holderItemLayout) {
    this.rootView = rootView;
    this.attendanceMark = attendanceMark;
    this.circle = circle;
    this.count = count;
    this.holderItemLayout = holderItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayBreakupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the caller supplies suitable params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayBreakupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent shape the layout params while the inflater still
    // returns the layout's own root, which bind needs. Adding the view afterwards when
    // attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.day_breakup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayBreakupItemBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and is reported by its resource name.
    int id;
    // id always holds the id of the current lookup, so after a break it names the first missing
    // view. For example, if attendance_mark is found but circle is not, id is R.id.circle and the
    // message reports circle's resource name.
    missingId: {
      id = R.id.attendance_mark;
      TextView attendanceMark = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMark == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so holderItemLayout and getRoot() are the same
      // object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout holderItemLayout = (RelativeLayout) rootView;

      return new DayBreakupItemBinding((RelativeLayout) rootView, attendanceMark, circle, count,
          holderItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
