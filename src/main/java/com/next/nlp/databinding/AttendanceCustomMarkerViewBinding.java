/*
 * Binds the attendance marker layout, whose root is a LinearLayout, to five TextViews found by id
 * plus parentLayout. inflate delegates to bind, which resolves the TextViews in a fixed order and
 * throws at the first missing one. parentLayout is never looked up: it is the root itself, so it
 * and getRoot return the same object.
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

public final class AttendanceCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendance;

  @NonNull
  public final TextView noOfabsentdays;

  @NonNull
  public final TextView noOfpresentdays;

  @NonNull
  public final TextView noOfworkingdays;

  /**
   * Same instance as rootView; there is no separate child layout behind this field.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView present;

  /**
   * bind passes the same object as both rootView and parentLayout.
   */
  private AttendanceCustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendance, @NonNull TextView noOfabsentdays,
      @NonNull TextView noOfpresentdays, @NonNull TextView noOfworkingdays,
      @NonNull LinearLayout parentLayout, @NonNull TextView present) {
    this.rootView = rootView;
    this.attendance = attendance;
    this.noOfabsentdays = noOfabsentdays;
    this.noOfpresentdays = noOfpresentdays;
    this.noOfworkingdays = noOfworkingdays;
    this.parentLayout = parentLayout;
    this.present = present;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the returned view the marker layout, not parent.
    View root = inflater.inflate(R.layout.attendance_custom_marker_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceCustomMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.ViewIds.attendance;
      TextView attendance = ViewBindings.findChildViewById(rootView, id);
      if (attendance == null) {
        break missingId;
      }

      id = R.ViewIds.noOfabsentdays;
      TextView noOfabsentdays = ViewBindings.findChildViewById(rootView, id);
      if (noOfabsentdays == null) {
        break missingId;
      }

      id = R.ViewIds.noOfpresentdays;
      TextView noOfpresentdays = ViewBindings.findChildViewById(rootView, id);
      if (noOfpresentdays == null) {
        break missingId;
      }

      id = R.ViewIds.noOfworkingdays;
      TextView noOfworkingdays = ViewBindings.findChildViewById(rootView, id);
      if (noOfworkingdays == null) {
        break missingId;
      }

      // Cast instead of searched because findChildViewById looks only below the root; a root that
      // is not a LinearLayout throws ClassCastException here, after the first four lookups have
      // already passed.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.ViewIds.present;
      TextView present = ViewBindings.findChildViewById(rootView, id);
      if (present == null) {
        break missingId;
      }

      // rootView is cast a second time, so this argument and parentLayout refer to one view.
      return new AttendanceCustomMarkerViewBinding((LinearLayout) rootView, attendance,
          noOfabsentdays, noOfpresentdays, noOfworkingdays, parentLayout, present);
    }
    // id is the last value set before the break; if noOfpresentdays is missing, that name is
    // reported and the lookups for noOfworkingdays and present never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
