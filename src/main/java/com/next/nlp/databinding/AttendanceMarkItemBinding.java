/*
 * Binds the attendance mark item layout, a RelativeLayout root, to three child views found by id.
 * inflate delegates to bind, which checks the views in a fixed order and throws naming the first
 * one missing.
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

public final class AttendanceMarkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available here without a further cast.
   */
  @NonNull
  public final View attendanceMark;

  @NonNull
  public final TextView attendanceMarkText;

  @NonNull
  public final TextView count;

  private AttendanceMarkItemBinding(@NonNull RelativeLayout rootView, @NonNull View attendanceMark,
      @NonNull TextView attendanceMarkText, @NonNull TextView count) {
    this.rootView = rootView;
    this.attendanceMark = attendanceMark;
    this.attendanceMarkText = attendanceMarkText;
    this.count = count;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not attach, so bind always receives
    // the item layout itself.
    View root = inflater.inflate(R.layout.attendance_mark_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceMarkItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.ViewIds.attendance_mark;
      View attendanceMark = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMark == null) {
        break missingId;
      }

      id = R.ViewIds.attendance_mark_text;
      TextView attendanceMarkText = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMarkText == null) {
        break missingId;
      }

      id = R.ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type is reported as a
      // ClassCastException, not a missing view.
      return new AttendanceMarkItemBinding((RelativeLayout) rootView, attendanceMark,
          attendanceMarkText, count);
    }
    // Example: if attendance_mark is found but attendance_mark_text is not, id still holds
    // attendance_mark_text and count is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
