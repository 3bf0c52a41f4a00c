/*
 * Binds the attendance overview item layout, a RelativeLayout root, to three TextViews found by id
 * and to holderItemLayout, which is the root itself. inflate delegates to bind, which checks the
 * TextViews in a fixed order and throws at the first missing one.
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

public final class AttendanceOverviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attendanceMark;

  @NonNull
  public final TextView attendanceShortMarkTxt;

  @NonNull
  public final TextView count;

  /**
   * Same instance as rootView; it is cast from the root, not found as a child.
   */
  @NonNull
  public final RelativeLayout holderItemLayout;

  /**
   * bind passes one object as both rootView and holderItemLayout.
   */
  private AttendanceOverviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attendanceMark, @NonNull TextView attendanceShortMarkTxt,
      @NonNull TextView count, @NonNull RelativeLayout holderItemLayout) {
    this.rootView = rootView;
    this.attendanceMark = attendanceMark;
    this.attendanceShortMarkTxt = attendanceShortMarkTxt;
    this.count = count;
    this.holderItemLayout = holderItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the item root rather than parent.
    View root = inflater.inflate(R.layout.attendance_overview_item, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceOverviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.ViewIds.attendance_mark;
      TextView attendanceMark = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMark == null) {
        break missingId;
      }

      id = R.ViewIds.attendance_short_mark_txt;
      TextView attendanceShortMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (attendanceShortMarkTxt == null) {
        break missingId;
      }

      id = R.ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is cast here; a root of another
      // type throws ClassCastException.
      RelativeLayout holderItemLayout = (RelativeLayout) rootView;

      return new AttendanceOverviewItemBinding((RelativeLayout) rootView, attendanceMark,
          attendanceShortMarkTxt, count, holderItemLayout);
    }
    // If count alone is missing, the two earlier lookups have passed and id holds the count id
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
