package com.mitetec.erpmodules.modules.examination.view;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.mitetec.erpmodules.R;
import com.next.common.constants.AppContstants;
import com.next.common.utils.SharedPrefUtil;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Exam info of a student, as the staff's student 360 screen opens it (that screen is not in the
 * build yet): the class's terms, the term's assessments, the subjects with dates and marks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExamInfoFragmentTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Test
    public void theFirstTermsFirstAssessmentListsTheSubjectsWithMarks() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        ExamInfoFragment fragment = new ExamInfoFragment();
        Bundle args = new Bundle();
        args.putLong(ExamInfoFragment.USER_ID, 501);
        args.putLong(ExamInfoFragment.STUDENT_CLASS_ID, 41);
        args.putLong(ExamInfoFragment.ACADEMIC_SESSION_ID, 2025);
        fragment.setArguments(args);
        FragmentHost host = FragmentHost.show(fragment);
        Spinner terms = host.findViewById(R.id.exam_term_spinner);
        ListView subjects = host.findViewById(R.id.exam_subject_list);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(host.findViewById(FragmentHost.CONTAINER));
            return subjects.getAdapter() != null && subjects.getAdapter().getCount() == 2;
        });
        assertEquals(2, terms.getAdapter().getCount());
        assertEquals("Unit Test 1", ((Spinner) host.findViewById(R.id.exam_assessment_spinner)).getSelectedItem());
        assertEquals("Mathematics  09 Jul 2025  45/50", subjects.getAdapter().getItem(0));
    }

    @Test
    public void aTermPickedOnTheReportCardOpensWithItsAssessmentAndNoSubjectsYet() throws Exception {
        FragmentHost.signIn(server, "teacher1", "316e82ab49fbbff2a8eaf302d8d76a32");
        SharedPrefUtil.storeLong(AppContstants.LASID, 2025);
        ExaminationTermFragment termsScreen = new ExaminationTermFragment();
        Bundle args = new Bundle();
        args.putLong(ExamInfoFragment.USER_ID, 501);
        args.putLong(ExamInfoFragment.STUDENT_CLASS_ID, 41);
        termsScreen.setArguments(args);
        FragmentHost host = FragmentHost.show(termsScreen);
        ListView terms = host.findViewById(R.id.exam_term_list);
        FragmentHost.waitFor(() -> terms.getAdapter() != null && terms.getAdapter().getCount() == 2);
        terms.performItemClick(null, 1, 1);

        FragmentHost.waitFor(() -> host.current() instanceof ExamInfoFragment);
        Spinner assessments = host.findViewById(R.id.exam_assessment_spinner);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(host.findViewById(FragmentHost.CONTAINER));
            return "Annual".equals(assessments.getSelectedItem())
                    && host.findViewById(R.id.exam_info_empty).getVisibility() == View.VISIBLE;
        });
        assertEquals("Term 2", ((Spinner) host.findViewById(R.id.exam_term_spinner)).getSelectedItem());
    }
}
