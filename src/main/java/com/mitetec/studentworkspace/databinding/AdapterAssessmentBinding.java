/*
 * Wraps the R.layout.adapter_assessment layout in an object that holds its CardView root and four
 * TextViews. Both inflate overloads end in bind, which finds each child by ID and passes them to
 * the private constructor. So every instance it returns has all four views. If a child is missing,
 * bind throws instead of returning a partly filled object.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class AdapterAssessmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView assessmentDate;

  @NonNull
  public final TextView assessmentName;

  @NonNull
  public final TextView assessmentRank;

  @NonNull
  public final TextView assessmentScorePercentage;

  private AdapterAssessmentBinding(@NonNull CardView rootView, @NonNull TextView assessmentDate,
      @NonNull TextView assessmentName, @NonNull TextView assessmentRank,
      @NonNull TextView assessmentScorePercentage) {
    this.rootView = rootView;
    this.assessmentDate = assessmentDate;
    this.assessmentName = assessmentName;
    this.assessmentRank = assessmentRank;
    this.assessmentScorePercentage = assessmentScorePercentage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. When attachToParent is true, parent must be non-null because it is
    // added to directly.
    View root = inflater.inflate(R.layout.adapter_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssessmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to the ID that failed, and the remaining lookups
    // are skipped. For example, if both assessment_name and assessment_rank are absent, the
    // message names only assessment_name.
    missingId: {
      id = R.id_2.assessment_date;
      TextView assessmentDate = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDate == null) {
        break missingId;
      }

      id = R.id_2.assessment_name;
      TextView assessmentName = ViewBindings.findChildViewById(rootView, id);
      if (assessmentName == null) {
        break missingId;
      }

      id = R.id_2.assessment_rank;
      TextView assessmentRank = ViewBindings.findChildViewById(rootView, id);
      if (assessmentRank == null) {
        break missingId;
      }

      id = R.id_2.assessment_score_percentage;
      TextView assessmentScorePercentage = ViewBindings.findChildViewById(rootView, id);
      if (assessmentScorePercentage == null) {
        break missingId;
      }

      // The root of the inflated view must be a CardView, or this cast throws ClassCastException.
      return new AdapterAssessmentBinding((CardView) rootView, assessmentDate, assessmentName,
          assessmentRank, assessmentScorePercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
