/*
 * Maps item_student_discipline_remarks to typed fields for its two cards, the header parts, the
 * expand icon and the four remark text views. inflate builds the tree and hands its root to bind.
 * bind finds each child by id and builds an instance only when all nine are present, so every
 * field is non-null. Any missing child ends in a NullPointerException that names its resource.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.next.nlp.customviews.IconTextView;

public final class ItemStudentDisciplineRemarksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView designation;

  @NonNull
  public final IconTextView expandImage;

  @NonNull
  public final CardView headerLayout;

  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final TextView remarkDate;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView teacherName;

  private ItemStudentDisciplineRemarksBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bottomLayout, @NonNull TextView designation,
      @NonNull IconTextView expandImage, @NonNull CardView headerLayout,
      @NonNull RelativeLayout headerParent, @NonNull TextView remarkContent,
      @NonNull TextView remarkDate, @NonNull TextView remarkTitle, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.designation = designation;
    this.expandImage = expandImage;
    this.headerLayout = headerLayout;
    this.headerParent = headerParent;
    this.remarkContent = remarkContent;
    this.remarkDate = remarkDate;
    this.remarkTitle = remarkTitle;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentDisciplineRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentDisciplineRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_student_discipline_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentDisciplineRemarksBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the failing id. If
    // designation and remark_date are both absent, the break fires at designation and the message
    // names only that id.
    missingId: {
      // Lookups run in a fixed order, bottom_layout first and teacher_name last, and that order
      // decides which id is reported when several are missing.
      id = R.ViewIds.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.ViewIds.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.ViewIds.expand_image;
      // findChildViewById is generic, so the cast to IconTextView happens at this assignment. A
      // view of another class under expand_image throws ClassCastException here rather than a
      // missing-id error.
      IconTextView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.ViewIds.header_layout;
      CardView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.header_parent;
      RelativeLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.ViewIds.remark_content;
      TextView remarkContent = ViewBindings.findChildViewById(rootView, id);
      if (remarkContent == null) {
        break missingId;
      }

      id = R.ViewIds.remark_date;
      TextView remarkDate = ViewBindings.findChildViewById(rootView, id);
      if (remarkDate == null) {
        break missingId;
      }

      id = R.ViewIds.remark_title;
      TextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.ViewIds.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine children are found, so a missing
      // child is reported before a wrong root type.
      return new ItemStudentDisciplineRemarksBinding((RelativeLayout) rootView, bottomLayout,
          designation, expandImage, headerLayout, headerParent, remarkContent, remarkDate,
          remarkTitle, teacherName);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
