/*
 * Binds the fragment_attendance_myattendance layout, a RelativeLayout root holding a TextView and
 * a RecyclerView, to typed fields. Both inflate methods end in bind, which throws
 * NullPointerException naming the first required id it cannot find, so every instance has both
 * fields set.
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

public final class FragmentAttendanceMyattendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errText;

  @NonNull
  public final RecyclerView monthsList;

  private FragmentAttendanceMyattendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errText, @NonNull RecyclerView monthsList) {
    this.rootView = rootView;
    this.errText = errText;
    this.monthsList = monthsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceMyattendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceMyattendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned, not the parent, because attaching is deferred to the next step;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_attendance_myattendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceMyattendanceBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    // err_text is checked before months_list, so when both are absent the message names err_text
    // only.
    missingId: {
      id = R.id.err_text;
      TextView errText = ViewBindings.findChildViewById(rootView, id);
      if (errText == null) {
        break missingId;
      }

      id = R.id.months_list;
      RecyclerView monthsList = ViewBindings.findChildViewById(rootView, id);
      if (monthsList == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the root to be a RelativeLayout
      // and throws ClassCastException otherwise.
      return new FragmentAttendanceMyattendanceBinding((RelativeLayout) rootView, errText,
          monthsList);
    }
    // getResourceName gives the full resource name of the id that failed, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
