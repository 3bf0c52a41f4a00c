/*
 * Gives typed access to item_pop_up_option. inflate builds the view tree and hands its root to
 * bind, which looks up the student_name TextView and wraps both in a new instance. bind throws if
 * that view is absent, so a layout edit that removes or renames the id fails at bind time rather
 * than later.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

/**
 * View binding for layout item_pop_up_option: typed references to the views the callers use. bind throws when one is missing.
 */
public final class ItemPopUpOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView studentName;

  private ItemPopUpOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopUpOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopUpOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching it by hand below keeps the returned
    // root as the inflated view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_up_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopUpOptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below. The cast of rootView to
    // LinearLayout raises ClassCastException if bind is given a root of another type.
    missingId: {
      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      return new ItemPopUpOptionBinding((LinearLayout) rootView, studentName);
    }
    // The resource name of the missing id makes the exception message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
