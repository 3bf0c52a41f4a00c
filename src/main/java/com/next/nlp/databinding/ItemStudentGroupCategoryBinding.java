/*
 * Maps item_student_group_category to its two text views. inflate builds the tree and passes the
 * root to bind. bind finds both views by id and wraps them with the root, cast to
 * ConstraintLayout, and throws NullPointerException naming the first id it cannot find.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ItemStudentGroupCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStuGroupCat;

  @NonNull
  public final TextView tvStuGroupName;

  private ItemStudentGroupCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStuGroupCat, @NonNull TextView tvStuGroupName) {
    this.rootView = rootView;
    this.tvStuGroupCat = tvStuGroupCat;
    this.tvStuGroupName = tvStuGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentGroupCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentGroupCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below does the attaching. With
    // attachToParent true and a null parent, this throws NullPointerException.
    View root = inflater.inflate(R.layout.item_student_group_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentGroupCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first missing one. If both views are
    // absent, the break fires at tvStuGroupCat and tvStuGroupName is never looked up.
    missingId: {
      id = R.ViewIds.tvStuGroupCat;
      TextView tvStuGroupCat = ViewBindings.findChildViewById(rootView, id);
      if (tvStuGroupCat == null) {
        break missingId;
      }

      id = R.ViewIds.tvStuGroupName;
      TextView tvStuGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvStuGroupName == null) {
        break missingId;
      }

      return new ItemStudentGroupCategoryBinding((ConstraintLayout) rootView, tvStuGroupCat,
          tvStuGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
