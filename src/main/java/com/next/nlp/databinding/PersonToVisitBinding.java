/*
 * Gives typed access to the three child views of the person_to_visit layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up the delete icon and the two
 * text views under the root and builds the holder only when all of them are found; otherwise it
 * throws with the resource name of the first one missing. The fields are fixed at construction, so
 * a holder stays tied to one inflated view tree.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;
import com.mitetec.erpmodules.common.view.CustomFontTextView;

public final class PersonToVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CustomFontTextView details;

  @NonNull
  public final CustomFontTextView personName;

  private PersonToVisitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull CustomFontTextView details, @NonNull CustomFontTextView personName) {
    this.rootView = rootView;
    this.delete = delete;
    this.details = details;
    this.personName = personName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonToVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonToVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is always the layout's own root;
    // attaching is done by hand below. A non-null parent still supplies layout params. Calling
    // with attachToParent true and a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.person_to_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonToVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the view id being looked up, so breaking out of this block leaves it naming the
    // first missing view; checks run delete, details, person_name in that order.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.details;
      CustomFontTextView details = ViewBindings.findChildViewById(rootView, R.id.details);
      if (details == null) {
        break missingId;
      }

      id = R.id.person_name;
      CustomFontTextView personName = ViewBindings.findChildViewById(rootView, R.id.person_name);
      if (personName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PersonToVisitBinding((RelativeLayout) rootView, delete, details, personName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
