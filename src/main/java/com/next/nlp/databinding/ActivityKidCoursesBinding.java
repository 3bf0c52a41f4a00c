/*
 * Binds the kid courses layout, a ConstraintLayout root holding a SchoolCoursesWidget and a
 * Toolbar, both required. Inflation routes through bind, which looks the two views up in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.studentworkspace.widgets.SchoolCoursesWidget;

public final class ActivityKidCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SchoolCoursesWidget schoolCoursesWidget;

  @NonNull
  public final Toolbar toolBar;

  private ActivityKidCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchoolCoursesWidget schoolCoursesWidget, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.schoolCoursesWidget = schoolCoursesWidget;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKidCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the layout root. Attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_kid_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidCoursesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break reports the view that failed. If both views
    // are absent, only school_courses_widget is named, because it is checked first.
    missingId: {
      id = R.ViewIds.school_courses_widget;
      SchoolCoursesWidget schoolCoursesWidget = ViewBindings.findChildViewById(rootView, id);
      if (schoolCoursesWidget == null) {
        break missingId;
      }

      id = R.ViewIds.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ActivityKidCoursesBinding((ConstraintLayout) rootView, schoolCoursesWidget,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
