/*
 * Binds a LinearLayout root that holds an error TextView and a ViewPager for the discipline
 * remarks home screen. Either inflate form creates student_discipline_remarks_home_fragment and
 * hands the detached root to bind. The one-argument form uses no parent, so no parent layout
 * parameters are applied. bind needs error_text and student_discipline_view_pager under the root
 * and throws a NullPointerException naming the first one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.next.nlp.R;

public final class StudentDisciplineRemarksHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ViewPager studentDisciplineViewPager;

  private StudentDisciplineRemarksHomeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorText, @NonNull ViewPager studentDisciplineViewPager) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.studentDisciplineViewPager = studentDisciplineViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentDisciplineRemarksHomeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentDisciplineRemarksHomeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root itself, so bind searches this layout and
    // not parent.
    View root = inflater.inflate(R.layout.student_discipline_remarks_home_fragment, parent, false);
    // attachToParent true requires a non-null parent, since the view is added here rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentDisciplineRemarksHomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.ViewIds.error_text;
      final TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.ViewIds.student_discipline_view_pager;
      final ViewPager studentDisciplineViewPager = ViewBindings.findChildViewById(rootView, id);
      if (studentDisciplineViewPager == null) {
        break missingId;
      }

      // This root is cast to LinearLayout, not RelativeLayout as in the remarks list binding; a
      // root of any other type makes this cast throw.
      return new StudentDisciplineRemarksHomeFragmentBinding((LinearLayout) rootView, errorText,
          studentDisciplineViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
