/*
 * Wraps the employment details layout and gives typed access to its list and its error text view.
 * inflate builds the layout and passes its root to bind, which looks up both views by ID and
 * throws an exception naming the first one that is absent.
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

public final class FragmentStaffEmploymentDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final TextView errText;

  /**
   * Private, so instances come only from bind, which constructs one only after both lookups return
   * non-null views.
   */
  private FragmentStaffEmploymentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView detailsList, @NonNull TextView errText) {
    this.rootView = rootView;
    this.detailsList = detailsList;
    this.errText = errText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; attaching happens below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_staff_employment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffEmploymentDetailsBinding bind(@NonNull View rootView2) {
    int id;
    // details_list is checked before err_text, so if both are missing the message names
    // details_list.
    missingId: {
      id = R.ViewIds.details_list;
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView2, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.ViewIds.err_text;
      TextView errText = ViewBindings.findChildViewById(rootView2, id);
      if (errText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // both lookups have succeeded.
      return new FragmentStaffEmploymentDetailsBinding((RelativeLayout) rootView2, detailsList,
          errText);
    }
    String missingId = rootView2.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
