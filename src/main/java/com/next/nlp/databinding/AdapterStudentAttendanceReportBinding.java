/*
 * Holds typed references to the views of the student attendance report row, so callers reach each
 * child without repeated lookups. The inflate overloads build the view tree from the layout
 * resource, optionally add it to a parent, and hand the root to bind. bind looks up each required
 * child by ID in a fixed order and either builds the holder or throws, naming the first ID it
 * could not find. The root view also serves as the parent field, so the layout's root must be a
 * RelativeLayout.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.customviews.progressbar.circular.CircularProgressBar;

public final class AdapterStudentAttendanceReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object stored in parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressbar;

  /**
   * Not looked up as a child: bind fills it with the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView rollNumber;

  @NonNull
  public final ImageView sideArrowImg;

  @NonNull
  public final ImageView studentImage;

  @NonNull
  public final RelativeLayout studentImageLayout;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView studentNameImage;

  private AdapterStudentAttendanceReportBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar circularProgressbar, @NonNull RelativeLayout parent,
      @NonNull TextView rollNumber, @NonNull ImageView sideArrowImg,
      @NonNull ImageView studentImage, @NonNull RelativeLayout studentImageLayout,
      @NonNull TextView studentName, @NonNull TextView studentNameImage) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.parent = parent;
    this.rollNumber = rollNumber;
    this.sideArrowImg = sideArrowImg;
    this.studentImage = studentImage;
    this.studentImageLayout = studentImageLayout;
    this.studentName = studentName;
    this.studentNameImage = studentNameImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudentAttendanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudentAttendanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout's own root rather than the
    // parent. Attaching is done separately below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_student_attendance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudentAttendanceReportBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so that after a break the error message can name it.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw at the end; full success
    // returns from inside it.
    missingId: {
      id = R.id.circularProgressbar;
      // A null result means no view with this ID exists under rootView.
      CircularProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      // No lookup is needed here; if the root is not a RelativeLayout, this cast throws
      // ClassCastException.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.roll_number;
      TextView rollNumber = ViewBindings.findChildViewById(rootView, id);
      if (rollNumber == null) {
        break missingId;
      }

      id = R.id.side_arrow_img;
      ImageView sideArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (sideArrowImg == null) {
        break missingId;
      }

      id = R.id.student_image;
      ImageView studentImage = ViewBindings.findChildViewById(rootView, id);
      if (studentImage == null) {
        break missingId;
      }

      id = R.id.student_image_layout;
      RelativeLayout studentImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentImageLayout == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.student_name_image;
      TextView studentNameImage = ViewBindings.findChildViewById(rootView, id);
      if (studentNameImage == null) {
        break missingId;
      }

      // Reached only when all six child lookups returned non-null.
      return new AdapterStudentAttendanceReportBinding((RelativeLayout) rootView, circularProgressbar,
          parent, rollNumber, sideArrowImg, studentImage, studentImageLayout, studentName,
          studentNameImage);
    }
    // Turns the numeric ID into its full resource name. For example, if roll_number were absent,
    // the message would end with that ID's name. Throwing means a caller never receives a partly
    // filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
