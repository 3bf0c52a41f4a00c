/*
 * Binds the student activation card layout, whose RelativeLayout root contains one required
 * TextView. Inflating goes through bind, which looks the TextView up by id and throws a
 * NullPointerException naming the id if it is missing. The root itself is exposed a second time as
 * activateStudentMainLyt.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class ActivateStudentCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activateNow;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout activateStudentMainLyt;

  private ActivateStudentCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activateNow, @NonNull RelativeLayout activateStudentMainLyt) {
    this.rootView = rootView;
    this.activateNow = activateNow;
    this.activateStudentMainLyt = activateStudentMainLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateStudentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateStudentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives the layout root rather than
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activate_student_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateStudentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.activate_now;
      TextView activateNow = ViewBindings.findChildViewById(rootView, id);
      if (activateNow == null) {
        break missingId;
      }

      // No lookup is needed here, because the main layout is the root view cast to RelativeLayout.
      RelativeLayout activateStudentMainLyt = (RelativeLayout) rootView;

      return new ActivateStudentCardBinding((RelativeLayout) rootView, activateNow,
          activateStudentMainLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
