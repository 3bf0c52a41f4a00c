/*
 * Checks the exam screens through the UI. open360 signs teacher1 in, opens the Student tile, taps
 * the first user and opens all details from the contact sheet. It then clicks the 360 module row
 * whose text matches, while the parent test starts from the Examination tile instead. Each test
 * waits for ExaminationTermFragment or ExamInfoFragment to be current and for its lists and
 * spinners to fill. The fragment container is laid out again on each check, because the adapters
 * arrive after the fragment shows. Subject rows are single strings that join the subject, date and
 * marks with two spaces each.
 */
package com.mitetec.erpmodules.modules.examination.view;

import static com.next.testing.StartProgram.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.erpmodules.R;
import com.next.nlp.admin.userlist.fragment.User360DetailsFragment;
import com.next.testing.FragmentHost;
import com.next.testing.StandInBackend;
import com.next.testing.StartProgram;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Exam info of a student, from teacher1's home: Student, Asha's contact sheet, all details, then
 * the 360 page's Exam info or Report card: the class's terms, the term's assessments, the subjects
 * with dates and marks; and from parent1's home, the Examination tile: the kid's class's terms.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamInfoFragmentTest {

    /**
     * As a JUnit rule on an instance field, a new backend is set up around each test, and the
     * terms and marks below come from its server.
     */
    @Rule
    public final StandInBackend server = new StandInBackend();

    private AppCompatActivity open360(String module) throws Exception {
        AppCompatActivity host = StartProgram.tapTile(StartProgram.signInFromLauncher("teacher1", "teacher@123", "STAFF"), "Student");
        RecyclerView users = host.findViewById(com.next.nlp.R.id.user_list);
        // Waits for the user list to hold rows, then lays it out so that row 0 exists to be
        // clicked.
        FragmentHost.waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() > 0);
        FragmentHost.layOut(users);
        users.getChildAt(0).performClick();
        FragmentHost.idle();
        // The contact sheet is the first child fragment of the current fragment and is a
        // DialogFragment, so its views are looked up in the dialog's window, not in the activity.
        DialogFragment sheet = (DialogFragment) current(host).getChildFragmentManager().getFragments().get(0);
        sheet.getDialog().findViewById(com.next.nlp.R.id.see_all_details_layout).performClick();
        FragmentHost.waitFor(() -> current(host) instanceof User360DetailsFragment);
        RecyclerView modules = current(host).requireView().findViewById(com.next.nlp.R.id.module_list);
        FragmentHost.layOut(modules);
        // Every row whose text shows module is clicked. If none matches, nothing is clicked and
        // the caller's wait never sees the expected fragment.
        for (int i = 0; i < modules.getChildCount(); i++) {
            if (FragmentHost.shows(modules.getChildAt(i), module)) modules.getChildAt(i).performClick();
        }
        return host;
    }

    @Test
    public void theFirstTermsFirstAssessmentListsTheSubjectsWithMarks() throws Exception {
        AppCompatActivity host = open360("Exam info");
        FragmentHost.waitFor(() -> current(host) instanceof ExamInfoFragment);
        Spinner terms = host.findViewById(R.id.exam_term_spinner);
        ListView subjects = host.findViewById(R.id.exam_subject_list);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(host.findViewById(com.next.nlp.R.id.fragment_container));
            return subjects.getAdapter() != null && subjects.getAdapter().getCount() == 2;
        });
        // Once the subject list holds two rows, the term spinner must hold both terms and the
        // first assessment must be selected.
        assertEquals(2, terms.getAdapter().getCount());
        assertEquals("Unit Test 1", ((Spinner) host.findViewById(R.id.exam_assessment_spinner)).getSelectedItem());
        assertEquals("Mathematics  09 Jul 2025  45/50", subjects.getAdapter().getItem(0));
        // The 360 page hid the title bar behind its own header; the module has it back (its back arrow).
        FragmentHost.layOut(host.getWindow().getDecorView());
        // A height of 0 after a full layout of the decor view would mean the app bar is still
        // hidden.
        assertTrue(host.findViewById(com.next.nlp.R.id.appbar_layout).getHeight() > 0);
    }

    @Test
    public void aTermPickedOnTheReportCardOpensWithItsAssessmentAndNoSubjectsYet() throws Exception {
        AppCompatActivity host = open360("Report card");
        FragmentHost.waitFor(() -> current(host) instanceof ExaminationTermFragment);
        ListView terms = host.findViewById(R.id.exam_term_list);
        FragmentHost.waitFor(() -> terms.getAdapter() != null && terms.getAdapter().getCount() == 2);
        // performItemClick with position 1 and id 1 picks the second term without needing a row
        // view.
        terms.performItemClick(null, 1, 1);

        FragmentHost.waitFor(() -> current(host) instanceof ExamInfoFragment);
        Spinner assessments = host.findViewById(R.id.exam_assessment_spinner);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(host.findViewById(com.next.nlp.R.id.fragment_container));
            // Picking that term must preselect its "Annual" assessment and show exam_info_empty,
            // because no subject rows come back for it.
            return "Annual".equals(assessments.getSelectedItem())
                    && host.findViewById(R.id.exam_info_empty).getVisibility() == View.VISIBLE;
        });
        assertEquals("Term 2", ((Spinner) host.findViewById(R.id.exam_term_spinner)).getSelectedItem());
    }

    @Test
    public void aParentsExaminationTileListsTheKidsTermsAndATermOpensItsMarks() throws Exception {
        AppCompatActivity host = StartProgram.tapTile(StartProgram.signInFromLauncher("parent1", "parent@123", "PARENT"), "Examination");
        FragmentHost.waitFor(() -> current(host) instanceof ExaminationTermFragment);
        ListView terms = host.findViewById(R.id.exam_term_list);
        FragmentHost.waitFor(() -> terms.getAdapter() != null && terms.getAdapter().getCount() == 2);
        assertEquals("First Term", terms.getAdapter().getItem(0));
        // Position 0 opens "First Term", and exactly one subject row is then expected under
        // "Periodic Test 1".
        terms.performItemClick(null, 0, 0);

        FragmentHost.waitFor(() -> current(host) instanceof ExamInfoFragment);
        ListView subjects = host.findViewById(R.id.exam_subject_list);
        FragmentHost.waitFor(() -> {
            FragmentHost.layOut(host.findViewById(com.next.nlp.R.id.fragment_container));
            return subjects.getAdapter() != null && subjects.getAdapter().getCount() == 1;
        });
        assertEquals("Periodic Test 1", ((Spinner) host.findViewById(R.id.exam_assessment_spinner)).getSelectedItem());
        assertEquals("English  12 Jul 2025  36/40", subjects.getAdapter().getItem(0));
    }
}
