/*
 * Gives typed access to the views of one assessment row in
 * R.layout.adapter_swsreport_assessment_item. inflate builds the layout and passes the root to
 * bind. bind resolves seven children by id in a fixed order; the first one absent stops the search
 * and is named in the thrown exception. The RelativeLayout root is reachable only through getRoot.
 * assessmentDetailsLayout is a nested layout inside it.
 */
package com.mitetec.studentworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetec.studentworkspace.R;

public final class AdapterSwsreportAssessmentItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView assessmentDate;

    /**
     * A nested RelativeLayout found by id, not the root.
     */
    @NonNull
    public final RelativeLayout assessmentDetailsLayout;

    @NonNull
    public final TextView assessmentName;

    @NonNull
    public final TextView assessmentScorePercentage;

    @NonNull
    public final TextView assessmentSerialNumber;

    @NonNull
    public final TextView assessmentType;

    /**
     * Typed as a plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View mCircleView;

    private AdapterSwsreportAssessmentItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView assessmentDate,
            @NonNull RelativeLayout assessmentDetailsLayout, @NonNull TextView assessmentName,
            @NonNull TextView assessmentScorePercentage,
            @NonNull TextView assessmentSerialNumber, @NonNull TextView assessmentType,
            @NonNull View mCircleView) {
        this.rootView = rootView;
        this.assessmentDate = assessmentDate;
        this.assessmentDetailsLayout = assessmentDetailsLayout;
        this.assessmentName = assessmentName;
        this.assessmentScorePercentage = assessmentScorePercentage;
        this.assessmentSerialNumber = assessmentSerialNumber;
        this.assessmentType = assessmentType;
        this.mCircleView = mCircleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSwsreportAssessmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSwsreportAssessmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the row root rather than the parent.
        // The parent only supplies layout params, and addView attaches when requested; that
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_swsreport_assessment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSwsreportAssessmentItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Seven lookups run in declaration order, each storing its id first. Whichever is missing
        // first is reported: if assessment_name and mCircleView are both absent, the message names
        // assessment_name.
        missingId: {
            id = R.id.assessment_date;
            TextView assessmentDate = ViewBindings.findChildViewById(rootView, id);
            if (assessmentDate == null) {
                break missingId;
            }

            id = R.id.assessment_details_layout;
            // The generic lookup is checked against RelativeLayout on this assignment. A view of
            // another type under this id throws ClassCastException.
            RelativeLayout assessmentDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (assessmentDetailsLayout == null) {
                break missingId;
            }

            id = R.id.assessment_name;
            TextView assessmentName = ViewBindings.findChildViewById(rootView, id);
            if (assessmentName == null) {
                break missingId;
            }

            id = R.id.assessment_score_percentage;
            TextView assessmentScorePercentage = ViewBindings.findChildViewById(rootView, id);
            if (assessmentScorePercentage == null) {
                break missingId;
            }

            id = R.id.assessment_serial_number;
            TextView assessmentSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (assessmentSerialNumber == null) {
                break missingId;
            }

            id = R.id.assessment_type;
            TextView assessmentType = ViewBindings.findChildViewById(rootView, id);
            if (assessmentType == null) {
                break missingId;
            }

            id = R.id.mCircleView;
            View mCircleView = ViewBindings.findChildViewById(rootView, id);
            if (mCircleView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new AdapterSwsreportAssessmentItemBinding((RelativeLayout) rootView, assessmentDate,
                    assessmentDetailsLayout, assessmentName, assessmentScorePercentage, assessmentSerialNumber,
                    assessmentType, mCircleView);
        }
        // Reached only after a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
