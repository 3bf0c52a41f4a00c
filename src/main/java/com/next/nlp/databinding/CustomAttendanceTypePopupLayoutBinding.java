/*
 * Binds the custom_attendance_type_popup_layout views, a RecyclerView list and an ImageView, under
 * a LinearLayout root. Both inflate methods end in bind, which looks up each child once and stores
 * it, so later access through the fields needs no further searching.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class CustomAttendanceTypePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customAttendanceMarkList;

  @NonNull
  public final ImageView triangleNotch;

  private CustomAttendanceTypePopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customAttendanceMarkList, @NonNull ImageView triangleNotch) {
    this.rootView = rootView;
    this.customAttendanceMarkList = customAttendanceMarkList;
    this.triangleNotch = triangleNotch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAttendanceTypePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAttendanceTypePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lends its layout params to the root, but the view is attached only by the
    // addView call that follows, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.custom_attendance_type_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAttendanceTypePopupLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    // custom_attendance_mark_list is checked before triangle_notch, so when both are missing the
    // message names the list.
    missingId: {
      id = R.ViewIds.custom_attendance_mark_list;
      RecyclerView customAttendanceMarkList = ViewBindings.findChildViewById(rootView, id);
      if (customAttendanceMarkList == null) {
        break missingId;
      }

      id = R.ViewIds.triangle_notch;
      ImageView triangleNotch = ViewBindings.findChildViewById(rootView, id);
      if (triangleNotch == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new CustomAttendanceTypePopupLayoutBinding((LinearLayout) rootView,
          customAttendanceMarkList, triangleNotch);
    }
    // id still holds the ID of the lookup that failed when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
