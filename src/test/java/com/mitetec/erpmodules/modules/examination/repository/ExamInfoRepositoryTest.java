/*
 * Calls ExamInfoRepository's suspend functions from Java by wrapping each one in
 * BuildersKt.runBlocking with an empty context. That call hands in the continuation and blocks
 * until the list returns. The lists come from the backend rule's server: one argument set yields
 * two terms, another two assessments and a third two subjects. A second argument of 99 for
 * getTermList yields an empty list.
 */
package com.mitetec.erpmodules.modules.examination.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitetec.erpmodules.modules.examination.model.Assessment;
import com.mitetec.erpmodules.modules.examination.model.Subject;
import com.mitetec.erpmodules.modules.examination.model.Term;
import com.next.testing.StandInBackend;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Exam info: a class's terms, a term's assessments and a student's subjects come from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExamInfoRepositoryTest {

    /**
     * As a JUnit rule on an instance field, a new backend is set up around each test method.
     */
    @Rule
    public StandInBackend backend = new StandInBackend();

    @Test
    public void termsAssessmentsAndSubjectsOfAStudent() throws Exception {
        ExamInfoRepository repository = new ExamInfoRepository();
        List<Term> terms = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getTermList(2025L, 5L, continuation));
        assertEquals(2, terms.size());
        assertEquals("Term 1", terms.get(0).getName());

        List<Assessment> assessments = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getAssessmentList(71L, 5L, continuation));
        assertEquals(2, assessments.size());

        List<Subject> subjects = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getSubjectList(81L, 601L, 71L, continuation));
        assertEquals(2, subjects.size());
        // Marks are compared as doubles with zero tolerance, so subject 1 must report exactly
        // 41.5.
        assertEquals(41.5, subjects.get(1).getMarksObtained(), 0.0);
    }

    @Test
    public void aClassWithoutTermsGivesAnEmptyList() throws Exception {
        ExamInfoRepository repository = new ExamInfoRepository();
        List<Term> terms = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getTermList(2025L, 99L, continuation));
        // Changing only the second argument to 99 must give an empty list, not null or an error.
        assertTrue(terms.isEmpty());
    }
}
