/*
 * Binds the discipline remarks screen: an error TextView and a RecyclerView, both found under a
 * RelativeLayout root. inflate creates the student_discipline_remarks_fragment layout and passes
 * its root to bind, which looks up error_text first and then expandable_student_discipline_list.
 * The first id not found ends the search and is reported by resource name in a
 * NullPointerException, so any binding that is returned has both views.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class StudentDisciplineRemarksFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView expandableStudentDisciplineList;

  private StudentDisciplineRemarksFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorText, @NonNull RecyclerView expandableStudentDisciplineList) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.expandableStudentDisciplineList = expandableStudentDisciplineList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentDisciplineRemarksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentDisciplineRemarksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the new root rather than parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.student_discipline_remarks_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentDisciplineRemarksFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.ViewIds.error_text;
      final TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.ViewIds.expandable_student_discipline_list;
      // Checked only after error_text was found; if both were missing, the message would name
      // error_text.
      final RecyclerView expandableStudentDisciplineList = ViewBindings.findChildViewById(rootView, id);
      if (expandableStudentDisciplineList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new StudentDisciplineRemarksFragmentBinding((RelativeLayout) rootView, errorText,
          expandableStudentDisciplineList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
