/*
 * Builds a FormsAdapter whose four click callbacks all record into one list, and submits a survey,
 * an observation-type entry and an observation. It lays out a plain RecyclerView at a fixed 1000
 * by 3000 size so that all three rows are bound. It then reads a row's status text and colour and
 * clicks two rows to see which item each callback receives. Config replaces the manifest's
 * application with android.app.Application, so the adapter is tested without the app's own
 * startup.
 */
package com.mitetec.erpmodules.modules.communication.surveyandobservation.adapter;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.mitetec.erpmodules.modules.communication.surveyandobservation.enums.FormStatus;
import com.mitetec.erpmodules.modules.communication.surveyandobservation.enums.FormType;
import com.mitetec.erpmodules.modules.communication.surveyandobservation.model.Forms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Surveys and observations: each row kind shows its own status, and a tap reports its own item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormsAdapterTest {

    @Test
    public void surveyStatusObservationProgressAndClicks() {
        // Each callback appends its argument and returns Unit.INSTANCE, as the Kotlin function
        // types require. Because all four share one list, it records the order of clicks across
        // them.
        List<Object> clicked = new ArrayList<>();
        FormsAdapter adapter = new FormsAdapter(
                form -> { clicked.add(form); return Unit.INSTANCE; },
                type -> { clicked.add(type); return Unit.INSTANCE; },
                form -> { clicked.add(form); return Unit.INSTANCE; },
                form -> { clicked.add(form); return Unit.INSTANCE; });
        Forms survey = new Forms();
        survey.setAssesmentId(1L);
        survey.setProcessName("Canteen survey");
        survey.setFormType(FormType.Survey);
        // A Missed survey must show "Missed" in form_missed_text_color in row 0.
        survey.setStatus(FormStatus.Missed);
        Forms mine = new Forms();
        mine.setAssesmentId(2L);
        mine.setFormType(FormType.Observation);
        mine.setSubType(FormType.ObservationTypeEnum.MyObservation);
        mine.setFilledObservationCount(3L);
        mine.setTotalObservationCount(5L);
        // The list mixes Forms with a bare ObservationTypeEnum value. Position 0 is the survey, 1
        // is the ObservationOnMe entry and 2 is the observation with counts.
        adapter.submitList(Arrays.asList(survey, FormType.ObservationTypeEnum.ObservationOnMe, mine));

        // The context is wrapped in an AppCompat theme so the inflated rows can resolve theme
        // attributes.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // Exact measure specs and the layout give the list a real size, so it creates and binds a
        // view for every position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);

        TextView surveyStatus = list.getChildAt(0).findViewById(R.id.tv_status);
        assertEquals("Missed", surveyStatus.getText().toString());
        assertEquals(ContextCompat.getColor(list.getContext(), R.color.form_missed_text_color), surveyStatus.getCurrentTextColor());
        TextView progress = list.getChildAt(2).findViewById(R.id.tv_status);
        // The observation's status is built from its filled and total counts: 3 and 5 give "3 out
        // of 5 filled".
        assertEquals("3 out of 5 filled", progress.getText().toString());

        list.getChildAt(1).findViewById(R.id.lyt_main).performClick();
        list.getChildAt(2).findViewById(R.id.lyt_main).performClick();
        // Rows 1 and 2 must deliver the enum value and the Forms object itself, in that order. The
        // survey is not clicked, so it is absent.
        assertEquals(Arrays.asList(FormType.ObservationTypeEnum.ObservationOnMe, mine), clicked);
    }
}
