/*
 * Wraps the R.layout.adapter_assessment_list layout in an object that exposes its RelativeLayout
 * root plus seven children: a plain View, two TextViews, two ImageViews, one more TextView and a
 * LinearLayout. Either inflate overload hands its root to bind. bind casts the root, then looks up
 * each child by ID in a fixed order. Only when every lookup succeeds does it call the private
 * constructor, so a returned binding never holds a null view. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class AdapterAssessmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, kept as a second field under this name.
   */
  @NonNull
  public final RelativeLayout assessmentAdapterParent;

  /**
   * Typed only as View, so callers get no narrower type for this child.
   */
  @NonNull
  public final View assessmentDetailScoreSeperator;

  @NonNull
  public final TextView assessmentDuration;

  @NonNull
  public final ImageView assessmentLocked;

  @NonNull
  public final TextView assessmentName;

  @NonNull
  public final ImageView assessmentReport;

  @NonNull
  public final TextView assessmentScore;

  @NonNull
  public final LinearLayout assessmentScoreLayout;

  private AdapterAssessmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout assessmentAdapterParent, @NonNull View assessmentDetailScoreSeperator,
      @NonNull TextView assessmentDuration, @NonNull ImageView assessmentLocked,
      @NonNull TextView assessmentName, @NonNull ImageView assessmentReport,
      @NonNull TextView assessmentScore, @NonNull LinearLayout assessmentScoreLayout) {
    this.rootView = rootView;
    this.assessmentAdapterParent = assessmentAdapterParent;
    this.assessmentDetailScoreSeperator = assessmentDetailScoreSeperator;
    this.assessmentDuration = assessmentDuration;
    this.assessmentLocked = assessmentLocked;
    this.assessmentName = assessmentName;
    this.assessmentReport = assessmentReport;
    this.assessmentScore = assessmentScore;
    this.assessmentScoreLayout = assessmentScoreLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssessmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still uses parent for layout params, but it returns the inflated root itself
    // because attachment is done by hand below. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_assessment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssessmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The root cast runs first. A root that is not a RelativeLayout therefore fails with
    // ClassCastException before any ID is checked, and that exception carries no ID.
    missingId: {
      RelativeLayout assessmentAdapterParent = (RelativeLayout) rootView;

      // The ID is stored before each lookup so that a failure can report it. If the separator is
      // present but assessment_duration is missing, id holds assessment_duration when the block is
      // left, and that name goes into the message.
      id = R.id_2.assessment_detail_score_seperator;
      View assessmentDetailScoreSeperator = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDetailScoreSeperator == null) {
        break missingId;
      }

      id = R.id_2.assessment_duration;
      TextView assessmentDuration = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDuration == null) {
        break missingId;
      }

      id = R.id_2.assessment_locked;
      ImageView assessmentLocked = ViewBindings.findChildViewById(rootView, id);
      if (assessmentLocked == null) {
        break missingId;
      }

      id = R.id_2.assessment_name;
      TextView assessmentName = ViewBindings.findChildViewById(rootView, id);
      if (assessmentName == null) {
        break missingId;
      }

      id = R.id_2.assessment_report;
      ImageView assessmentReport = ViewBindings.findChildViewById(rootView, id);
      if (assessmentReport == null) {
        break missingId;
      }

      id = R.id_2.assessment_score;
      TextView assessmentScore = ViewBindings.findChildViewById(rootView, id);
      if (assessmentScore == null) {
        break missingId;
      }

      id = R.id_2.assessment_score_layout;
      LinearLayout assessmentScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentScoreLayout == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as
      // assessmentAdapterParent.
      return new AdapterAssessmentListBinding((RelativeLayout) rootView, assessmentAdapterParent,
          assessmentDetailScoreSeperator, assessmentDuration, assessmentLocked, assessmentName,
          assessmentReport, assessmentScore, assessmentScoreLayout);
    }
    // Reached only through a break, so id is always the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
