/*
 * Gives typed access to the views of the work_experience_module layout. inflate expands the layout
 * and passes its root to bind, which looks up eight TextView children by ID, from department
 * through work_nature. The holder is built only when all eight are present; otherwise the first ID
 * not found is named in a NullPointerException. The parent field is not a child lookup but the
 * root LinearLayout itself, so it and getRoot return the same view.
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

public final class WorkExperienceModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationFormatted;

  @NonNull
  public final TextView location;

  /**
   * Same object as rootView. It is not the ViewGroup passed to inflate, which is never stored.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView workNature;

  private WorkExperienceModuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView department, @NonNull TextView designation, @NonNull TextView divider,
      @NonNull TextView duration, @NonNull TextView durationFormatted, @NonNull TextView location,
      @NonNull LinearLayout parent, @NonNull TextView schoolName, @NonNull TextView workNature) {
    this.rootView = rootView;
    this.department = department;
    this.designation = designation;
    this.divider = divider;
    this.duration = duration;
    this.durationFormatted = durationFormatted;
    this.location = location;
    this.parent = parent;
    this.schoolName = schoolName;
    this.workNature = workNature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkExperienceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkExperienceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate parent only shapes the root's layout params. Attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.work_experience_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkExperienceModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.ViewIds.department;
      // findChildViewById's result is cast to the variable's type. A view of another class under
      // this ID therefore fails with ClassCastException rather than taking the missing-ID path.
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.ViewIds.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.ViewIds.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.ViewIds.duration_formatted;
      TextView durationFormatted = ViewBindings.findChildViewById(rootView, id);
      if (durationFormatted == null) {
        break missingId;
      }

      id = R.ViewIds.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // Taken by casting the root, so it cannot be missing, and its place among the lookups does
      // not change which ID gets reported.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.ViewIds.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.ViewIds.work_nature;
      TextView workNature = ViewBindings.findChildViewById(rootView, id);
      if (workNature == null) {
        break missingId;
      }

      // Seven arguments share the TextView type, so a swapped order would compile but bind the
      // wrong views. Keep the order matching the constructor's parameters.
      return new WorkExperienceModuleBinding((LinearLayout) rootView, department, designation,
          divider, duration, durationFormatted, location, parent, schoolName, workNature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
