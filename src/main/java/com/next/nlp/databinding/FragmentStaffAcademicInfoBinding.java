/*
 * Binds the fragment_staff_academic_info layout: its RelativeLayout root, a RecyclerView and a
 * TextView, each found by id in bind. Either inflate overload inflates the layout, then delegates
 * to bind. bind builds an instance only when both children exist; otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class FragmentStaffAcademicInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView academicInfoList;

  @NonNull
  public final TextView errText;

  private FragmentStaffAcademicInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView academicInfoList, @NonNull TextView errText) {
    this.rootView = rootView;
    this.academicInfoList = academicInfoList;
    this.errText = errText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffAcademicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffAcademicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies layout
    // params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_staff_academic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffAcademicInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // If both children are missing, only academic_info_list is reported, since it is looked up
    // first.
    missingId: {
      id = R.ViewIds.academic_info_list;
      RecyclerView academicInfoList = ViewBindings.findChildViewById(rootView, id);
      if (academicInfoList == null) {
        break missingId;
      }

      id = R.ViewIds.err_text;
      TextView errText = ViewBindings.findChildViewById(rootView, id);
      if (errText == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentStaffAcademicInfoBinding((RelativeLayout) rootView, academicInfoList,
          errText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
