/*
 * Binds the attendance mark list item layout, a LinearLayout root, to two TextViews found by id
 * and to parent, which is the root itself. inflate delegates to bind; any missing TextView ends in
 * an exception naming its id.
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

public final class AttendanceMarkListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendanceMark;

  @NonNull
  public final TextView attendanceMarkName;

  /**
   * Same object as getRoot; the static inflate parameter also named parent is the caller's
   * container and is unrelated to this field.
   */
  @NonNull
  public final LinearLayout parent;

  private AttendanceMarkListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendanceMark, @NonNull TextView attendanceMarkName,
      @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.attendanceMark = attendanceMark;
    this.attendanceMarkName = attendanceMarkName;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceMarkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceMarkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned root is this item, never the container.
    View root = inflater.inflate(R.layout.attendance_mark_list_item, parent, false);
    // A null parent together with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceMarkListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.ViewIds.attendance_mark;
      TextView attendanceMark = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMark == null) {
        break missingId;
      }

      id = R.ViewIds.attendance_mark_name;
      TextView attendanceMarkName = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMarkName == null) {
        break missingId;
      }

      // The root is cast rather than searched because findChildViewById looks only below it; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      return new AttendanceMarkListItemBinding((LinearLayout) rootView, attendanceMark,
          attendanceMarkName, parent);
    }
    // If attendance_mark is absent, the break leaves id at that value and attendance_mark_name is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
