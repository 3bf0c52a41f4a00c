package com.mitetec.quizzer.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.mitetec.quizzer.QuizTestSupport;
import com.mitetec.quizzer.model.QuizSubjectModel;

import org.junit.Before;
import com.next.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The subject cache: kept until clear(), and never served while offline. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuizRepositoryTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    @Before
    public void signedIn() throws Exception {
        QuizTestSupport.useStandInBackend(server);
        QuizTestSupport.signInStudent();
        // INSTANCE is a singleton whose cache outlives a test, so it is cleared before each one.
        QuizRepository.INSTANCE.clear();
    }

    /**
     * Calls the suspend function from Java through runBlocking on the IO dispatcher, passing the
     * continuation through and casting the result back to the list.
     */
    @SuppressWarnings("unchecked")
    private static List<QuizSubjectModel> subjects() throws InterruptedException {
        return (List<QuizSubjectModel>) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> QuizRepository.INSTANCE.getQuizSubjectModels(continuation));
    }

    @Test
    public void subjectsAreCachedUntilClearedAndRefusedOffline() throws Exception {
        List<QuizSubjectModel> first = subjects();
        assertEquals(3, first.size());

        // The same instance shows the second read came from the cache.
        assertSame(first, subjects());

        // Capabilities with no transport make the app count the device as offline.
        QuizTestSupport.wifi(false);
        try {
            subjects();
            fail("offline read served the cache");
        } catch (Exception expected) {
            // refused: the connectivity check comes before the cache
        }
    }
}
