/*
 * Shows a two-step coach-mark overlay: the profile hint appears first and the module hint stays
 * hidden. Next swaps the two steps. Skip and Okay both end the tour by writing a true "coachMarks"
 * flag to the "couch_marks" preferences and then triggering the activity's back action. An empty
 * click listener on the root layout keeps taps inside the overlay.
 */
package com.next.nlp.admin.coachmarks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.next.common.common.ArrowCanvas;
import com.next.common.fragment.BaseFragment;
import com.next.nlp.R;

public class CoachMarksFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coach_marks, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RelativeLayout profileLayout = view.findViewById(R.ViewIds.profileLayout);
        final RelativeLayout moduleLayout = view.findViewById(R.ViewIds.modulesLayout);

        LinearLayout profileArrowCanvasLayout = view
                .findViewById(R.ViewIds.profile_arrow_canvas_layout);
        LinearLayout modulesArrowCanvasLayout = view
                .findViewById(R.ViewIds.module_arrow_canvas_layout);

        // Hiding the module step here is what makes the profile step appear first.
        moduleLayout.setVisibility(View.GONE);

        Button skipButton = view.findViewById(R.ViewIds.skipButton);
        Button nextButton = view.findViewById(R.ViewIds.nextButton);
        Button okayButton = view.findViewById(R.ViewIds.okayButton);

        // Each step gets its own arrow; only the profile arrow is turned 90 degrees.
        profileArrowCanvasLayout.addView(new ArrowCanvas(_activity));
        profileArrowCanvasLayout.setRotation(90);
        modulesArrowCanvasLayout.addView(new ArrowCanvas(_activity));

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        // Only switches steps; the flag is written when Skip or Okay is pressed.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profileLayout.setVisibility(View.GONE);
                moduleLayout.setVisibility(View.VISIBLE);
            }
        });
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        // Swallows clicks so they do not reach the views underneath the overlay
        View parentLayout = view.findViewById(R.ViewIds.parent_layout);
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { }
        });
    }
    /**
     * Does nothing when the fragment is detached or the activity is finishing, so the flag is not
     * recorded then. The flag is written before onBackPressed, so it is stored before the overlay
     * closes.
     */
    private void goBack() {
        if (getActivity() != null && getActivity().isFinishing() == false) {
            setAppIntroOpened();
            getActivity().onBackPressed();
        }
    }

    /**
     * commit writes synchronously on the calling thread. Any reader of the flag must use exactly
     * this file name and key.
     */
    private void setAppIntroOpened() {
        SharedPreferences mPrefs = _activity.getSharedPreferences("couch_marks", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mPrefs.edit();
        edit.putBoolean("coachMarks"  , true);
        edit.commit();
    }

}
