/*
 * Wraps an inflated activity_exam_corner tree that has a bottom navigation row, an exams button
 * and a practice button, each with an icon and a text, plus a tab layout for each side. Both
 * inflate overloads create the tree and pass its root to bind. bind finds the nine views in a
 * fixed order and builds the instance through the private constructor, so callers see only
 * complete bindings. They then switch the two sides through the public final fields.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mitetec.studentworkspace.R;

/**
 * View binding for layout activity_exam_corner: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ActivityExamCornerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final LinearLayout examButtonLayout;

  /**
   * The exams tab strip, kept separate from practiceTabLayout, so each side keeps its own tabs.
   */
  @NonNull
  public final TabLayout examTabLayout;

  @NonNull
  public final ImageView examsIcon;

  @NonNull
  public final TextView examsText;

  @NonNull
  public final LinearLayout practiceButtonLayout;

  @NonNull
  public final ImageView practiceIcon;

  @NonNull
  public final TabLayout practiceTabLayout;

  @NonNull
  public final TextView practiceText;

  /**
   * Only bind calls this, and only after all nine lookups have returned a view, so no field is
   * ever null.
   */
  private ActivityExamCornerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomNav, @NonNull LinearLayout examButtonLayout, @NonNull TabLayout examTabLayout, @NonNull ImageView examsIcon, @NonNull TextView examsText, @NonNull LinearLayout practiceButtonLayout, @NonNull ImageView practiceIcon, @NonNull TabLayout practiceTabLayout, @NonNull TextView practiceText) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.examButtonLayout = examButtonLayout;
    this.examTabLayout = examTabLayout;
    this.examsIcon = examsIcon;
    this.examsText = examsText;
    this.practiceButtonLayout = practiceButtonLayout;
    this.practiceIcon = practiceIcon;
    this.practiceTabLayout = practiceTabLayout;
    this.practiceText = practiceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamCornerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and makes this return
    // the new root rather than the parent. attachToParent true needs a non-null parent, or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_exam_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamCornerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break carries the id of the first missing view. For
    // example, if practice_icon is absent, the six views before it are found and the last two are
    // never looked for.
    missingId: {
      id = R.id.bottom_nav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.exam_button_layout;
      LinearLayout examButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (examButtonLayout == null) {
        break missingId;
      }

      id = R.id.exam_tab_layout;
      TabLayout examTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (examTabLayout == null) {
        break missingId;
      }

      id = R.id.exams_icon;
      ImageView examsIcon = ViewBindings.findChildViewById(rootView, id);
      if (examsIcon == null) {
        break missingId;
      }

      id = R.id.exams_text;
      TextView examsText = ViewBindings.findChildViewById(rootView, id);
      if (examsText == null) {
        break missingId;
      }

      id = R.id.practice_button_layout;
      LinearLayout practiceButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceButtonLayout == null) {
        break missingId;
      }

      id = R.id.practice_icon;
      ImageView practiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (practiceIcon == null) {
        break missingId;
      }

      id = R.id.practice_tab_layout;
      TabLayout practiceTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceTabLayout == null) {
        break missingId;
      }

      id = R.id.practice_text;
      TextView practiceText = ViewBindings.findChildViewById(rootView, id);
      if (practiceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the layout is not a LinearLayout, even
      // if all nine children were found.
      return new ActivityExamCornerBinding((LinearLayout) rootView, bottomNav, examButtonLayout, examTabLayout, examsIcon, examsText, practiceButtonLayout, practiceIcon, practiceTabLayout, practiceText);
    }
    // Turns the failed id into its full package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
