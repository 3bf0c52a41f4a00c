/*
 * Wraps the staff work experience layout and gives typed access to its empty-state text, a
 * total-experience row with its text, and the experience list. inflate creates the layout and
 * defers to bind. bind resolves the four views by ID in a fixed order and stops at the first one
 * that is missing, throwing an exception that names it. The root is a LinearLayout and is returned
 * by getRoot.
 */
package com.next.nlp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.nlp.R;

public final class FragmentStaffWorkExperienceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * A container found by its own ID, separate from staffTotalWorkExperience, so the two can be
   * shown or hidden on their own.
   */
  @NonNull
  public final LinearLayout layoutTotalWorkExperience;

  @NonNull
  public final TextView staffTotalWorkExperience;

  @NonNull
  public final RecyclerView staffWorkExperienceList;

  /**
   * Private; bind is the only caller and passes it views that it has already checked for null.
   */
  private FragmentStaffWorkExperienceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull LinearLayout layoutTotalWorkExperience,
      @NonNull TextView staffTotalWorkExperience, @NonNull RecyclerView staffWorkExperienceList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutTotalWorkExperience = layoutTotalWorkExperience;
    this.staffTotalWorkExperience = staffTotalWorkExperience;
    this.staffWorkExperienceList = staffWorkExperienceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffWorkExperienceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffWorkExperienceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; with attachToParent true the root is added
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_staff_work_experience_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffWorkExperienceDetailsBinding bind(@NonNull View rootView2) {
    int id;
    missingId: {
      // Lookups run in the order empty_view, layout_total_work_experience,
      // staff_total_work_experience, staff_work_experience_list. If the last two are both missing,
      // the message names staff_total_work_experience.
      id = R.ViewIds.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView2, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.ViewIds.layout_total_work_experience;
      LinearLayout layoutTotalWorkExperience = ViewBindings.findChildViewById(rootView2, id);
      if (layoutTotalWorkExperience == null) {
        break missingId;
      }

      id = R.ViewIds.staff_total_work_experience;
      TextView staffTotalWorkExperience = ViewBindings.findChildViewById(rootView2, id);
      if (staffTotalWorkExperience == null) {
        break missingId;
      }

      id = R.ViewIds.staff_work_experience_list;
      RecyclerView staffWorkExperienceList = ViewBindings.findChildViewById(rootView2, id);
      if (staffWorkExperienceList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, after all
      // four lookups have succeeded.
      return new FragmentStaffWorkExperienceDetailsBinding((LinearLayout) rootView2, emptyView,
          layoutTotalWorkExperience, staffTotalWorkExperience, staffWorkExperienceList);
    }
    // id still holds the ID whose lookup failed, because the break skips every later assignment;
    // its resource name goes into the message.
    String missingId = rootView2.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
