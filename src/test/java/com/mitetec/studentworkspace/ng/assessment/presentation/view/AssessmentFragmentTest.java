/*
 * Drives the NG home's Assessments tab from start to finish. It starts the product, selects the
 * assessments bottom tab and waits for the one-subject list. It then opens that subject, checks
 * its assessments grouped by type and chapter, and checks that the activity-scoped
 * AssessmentViewModel hides the bottom menu. Finally it presses back and expects one subject again
 * and the bottom menu back. The same RecyclerView and view model are read across all three stages,
 * so the steps must run in this order.
 */
package com.mitetec.studentworkspace.ng.assessment.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.studentworkspace.R;
import com.mitetec.studentworkspace.ng.assessment.presentation.viewmodel.AssessmentViewModel;
import com.next.testing.FragmentHost;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.next.nlp.nghome.view.NGHomeActivity;
import com.next.testing.StartProgram;
import com.next.testing.ProductRunner;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The NG home's Assessments tab: the learner's subjects, then a subject's assessments by type and chapter. */
@RunWith(ProductRunner.class)
@ProductRunner.Product(ProductRunner.NG)
public class AssessmentFragmentTest {

    @Rule
    public StandInBackend backend = new StandInBackend();

    /**
     * Reads the text of laid-out child i and assumes each row view is a TextView. It is only
     * meaningful after layOut, because getChildAt sees attached children, not adapter positions.
     */
    private static String row(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i)).getText().toString();
    }

    @Test
    public void showsSubjectsThenASubjectsAssessmentsByChapter() throws Exception {
        Activity home = StartProgram.startProduct("9000000004");
        ((BottomNavigationView) StartProgram.find(home, "bottom_nav_ng_home")).setSelectedItemId(NGHomeActivity.NG_BOTTOM_TAB_ASSESSMENTS);
        FragmentHost.waitFor(() -> home.findViewById(R.id.rv_ng_assessment) != null);
        ComponentActivity host = (ComponentActivity) home;
        RecyclerView list = home.findViewById(R.id.rv_ng_assessment);
        // The wait uses the adapter count, since children exist only after layout; one item means
        // the subject list has arrived.
        FragmentHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        FragmentHost.layOut(list);
        assertEquals("Physics\nPracticeTest, ChapterTest", row(list, 0));

        list.getChildAt(0).performClick();
        // Asking the host activity's provider gives the fragment's instance only when the fragment
        // scopes the view model to the activity, and the bottom-menu checks here depend on that.
        AssessmentViewModel viewModel = new ViewModelProvider(host).get(AssessmentViewModel.class);
        assertTrue(viewModel.getHideBottomMenu().getValue());
        // Eight items means type headers, chapter headers and assessment rows together:
        // PracticeTest at 0, Chapter 1 at 1, its assessment at 2, Chapter 2 at 3, ChapterTest at
        // 5. Rows 4 and 6 go unchecked.
        FragmentHost.waitFor(() -> list.getAdapter().getItemCount() == 8);
        FragmentHost.layOut(list);
        assertEquals("PracticeTest", row(list, 0));
        assertEquals("Chapter 1: Motion", row(list, 1));
        assertEquals("Speed and velocity · 10 min", row(list, 2));
        assertEquals("Chapter 2: Sound", row(list, 3));
        assertEquals("ChapterTest", row(list, 5));
        assertEquals("Motion chapter test · 30 min", row(list, 7));

        // Back returns from a subject's assessments to the subject list. No wait follows, so the
        // count must already be 1 after this layout.
        host.getOnBackPressedDispatcher().onBackPressed();
        FragmentHost.layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(!viewModel.getHideBottomMenu().getValue());
    }
}
