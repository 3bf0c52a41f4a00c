/*
 * Binds the single TextView of the custom_attendance_type_item layout to a typed field, under a
 * LinearLayout root, through inflate or directly through bind.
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

public final class CustomAttendanceTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendanceCodeTxt;

  private CustomAttendanceTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendanceCodeTxt) {
    this.rootView = rootView;
    this.attendanceCodeTxt = attendanceCodeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAttendanceTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAttendanceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view the layout root for bind; attaching
    // happens only through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_attendance_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAttendanceTypeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // With only attendance_code_txt to find, a break here can only mean that view is absent, and
    // the error then names it.
    missingId: {
      id = R.ViewIds.attendance_code_txt;
      TextView attendanceCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (attendanceCodeTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CustomAttendanceTypeItemBinding((LinearLayout) rootView, attendanceCodeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
