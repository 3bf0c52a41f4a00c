/*
 * Binds layout_quiz_subjects_widget, a subject list with an error state and a retry control.
 * inflate builds the tree from the layout resource and passes its root to bind. bind resolves the
 * seven required children by id in a fixed order and calls the private constructor only if none is
 * missing. Otherwise the id of the first failed lookup becomes a resource name in a
 * NullPointerException. The root must be a LinearLayout, since it is cast unchecked.
 */
package com.mitetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.R;

/**
 * View binding for layout layout_quiz_subjects_widget: typed references to the views the callers use. bind throws when one is missing.
 */
public final class LayoutQuizSubjectsWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, like retryButtonQuizSubjects, so any view class with this id is accepted.
   */
  @NonNull
  public final View errorImageQuizSubjects;

  /**
   * The container for the error image, text and retry views, held apart from the RecyclerView.
   */
  @NonNull
  public final LinearLayout errorLayoutQuizSubjects;

  @NonNull
  public final TextView errorTextQuizSubjects;

  @NonNull
  public final ImageView imgArrowUpDown;

  /**
   * Only the view reference is bound here; no adapter or layout manager is set.
   */
  @NonNull
  public final RecyclerView quizSubjectsRv;

  @NonNull
  public final View retryButtonQuizSubjects;

  @NonNull
  public final TextView tvChooseSubject;

  /**
   * Private, so only bind creates instances, and only with all seven views found.
   */
  private LayoutQuizSubjectsWidgetBinding(@NonNull LinearLayout rootView, @NonNull View errorImageQuizSubjects, @NonNull LinearLayout errorLayoutQuizSubjects, @NonNull TextView errorTextQuizSubjects, @NonNull ImageView imgArrowUpDown, @NonNull RecyclerView quizSubjectsRv, @NonNull View retryButtonQuizSubjects, @NonNull TextView tvChooseSubject) {
    this.rootView = rootView;
    this.errorImageQuizSubjects = errorImageQuizSubjects;
    this.errorLayoutQuizSubjects = errorLayoutQuizSubjects;
    this.errorTextQuizSubjects = errorTextQuizSubjects;
    this.imgArrowUpDown = imgArrowUpDown;
    this.quizSubjectsRv = quizSubjectsRv;
    this.retryButtonQuizSubjects = retryButtonQuizSubjects;
    this.tvChooseSubject = tvChooseSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizSubjectsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizSubjectsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root. With true, LayoutInflater would return
    // the parent.
    View root = inflater.inflate(R.layout.layout_quiz_subjects_widget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizSubjectsWidgetBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup came back null.
    int id;
    // Labeled block: a break jumps past the return to the exception.
    missingId: {
      id = R.id.error_image_quiz_subjects;
      View errorImageQuizSubjects = ViewBindings.findChildViewById(rootView, id);
      if (errorImageQuizSubjects == null) {
        break missingId;
      }

      id = R.id.error_layout_quiz_subjects;
      LinearLayout errorLayoutQuizSubjects = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutQuizSubjects == null) {
        break missingId;
      }

      id = R.id.error_text_quiz_subjects;
      TextView errorTextQuizSubjects = ViewBindings.findChildViewById(rootView, id);
      if (errorTextQuizSubjects == null) {
        break missingId;
      }

      id = R.id.img_arrow_up_down;
      ImageView imgArrowUpDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowUpDown == null) {
        break missingId;
      }

      id = R.id.quiz_subjects_rv;
      // A view with this id that is not a RecyclerView fails with ClassCastException, not with the
      // missing-view error.
      RecyclerView quizSubjectsRv = ViewBindings.findChildViewById(rootView, id);
      if (quizSubjectsRv == null) {
        break missingId;
      }

      id = R.id.retry_button_quiz_subjects;
      View retryButtonQuizSubjects = ViewBindings.findChildViewById(rootView, id);
      if (retryButtonQuizSubjects == null) {
        break missingId;
      }

      id = R.id.tv_choose_subject;
      TextView tvChooseSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSubject == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutQuizSubjectsWidgetBinding((LinearLayout) rootView, errorImageQuizSubjects, errorLayoutQuizSubjects, errorTextQuizSubjects, imgArrowUpDown, quizSubjectsRv, retryButtonQuizSubjects, tvChooseSubject);
    }
    // Example: if retry_button_quiz_subjects is absent, five lookups pass, id is left at
    // R.id.retry_button_quiz_subjects, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
