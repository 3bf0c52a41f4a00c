/*
 * Plays a whole match through QuizzerViewModel with the student signed in, driving all timing
 * through the main looper's virtual clock. It checks in to the arena, chooses an opponent, then
 * answers each question as it appears, recording the chosen option per question number. Afterwards
 * it replays the QUESTION_UPDATED events to recompute the running score at 10 points per right
 * answer, and derives the expected winner from the final scores. clearAllForPlayAgain must then
 * reset the event LiveData.
 */
package com.mitetec.quizzer.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.mitetec.quizzer.QuizTestSupport;
import com.mitetec.quizzer.enum_.QuizEvent;
import com.mitetec.quizzer.model.QuizQuestionModel;
import com.mitetec.quizzer.model.QuizStartedModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * A match as the quizzer screens drive it: check in, find an opponent, answer every question;
 * the scores follow the right answers and the winner the scores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuizzerViewModelTest {

    @Before
    public void signedIn() {
        QuizTestSupport.signInStudent();
    }

    /**
     * Advances virtual time only; no real waiting happens.
     */
    private static void advance(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The match is over when the last recorded event is non-null and is QUIZ_ENDED.
     */
    private static boolean ended(List<Pair<QuizEvent, QuizQuestionModel>> events) {
        return !events.isEmpty() && events.get(events.size() - 1) != null
                && events.get(events.size() - 1).getFirst() == QuizEvent.QUIZ_ENDED;
    }

    @Test
    public void aMatchAgainstThePracticeOpponentScoresRightAnswersAndNamesTheWinner() {
        QuizzerViewModel viewModel = new QuizzerViewModel();
        viewModel.setSubjectId(2);
        List<Pair<QuizEvent, QuizQuestionModel>> events = new ArrayList<>();
        viewModel.getQuizDataOnQuestionStartedOrUpdate().observeForever(events::add);
        // On connection the view model checks in to the arena; errors are ignored. Both lambdas
        // return Unit, as Kotlin function types require.
        viewModel.initializeSocket(() -> {
            viewModel.emitCheckedInGameArenaEvent();
            return kotlin.Unit.INSTANCE;
        }, error -> kotlin.Unit.INSTANCE);
        advance(10);
        // Check-in reports "1".
        assertEquals("1", viewModel.getGameArenaCheckedInData().getValue());

        viewModel.emitChooseOpponentEvent();
        // 2100 ms of looper time covers the opponent search.
        advance(2100);
        QuizStartedModel started = viewModel.getQuizStartedData().getValue();
        assertNotNull(started);
        assertEquals(601L, started.getPlayer1UserProfileId());
        assertEquals("Quiz Bot", started.getPlayer2Name());

        // Indexed by question number, so slots 1 to 5 are used and slot 0 is not.
        int[] answers = new int[6];
        int answered = 0;
        // At most 1000 steps of 100 ms each, ending early once the match ends.
        for (int step = 0; step < 1000 && !ended(events); step++) {
            advance(100);
            QuizQuestionModel question = viewModel.getCurrentQuestion();
            // A question number above the last one answered marks a new question, so each is
            // answered once.
            if (question != null && question.getQuestionNo() > answered) {
                answered = question.getQuestionNo();
                assertEquals(4, question.getOptions().size());
                assertEquals("distinct options " + question.getOptions(), 4, new java.util.HashSet<>(question.getOptions()).size());
                // The option is the question number mod 4, e.g. question 5 gets option 1.
                answers[answered] = answered % 4;
                viewModel.emitAnswerEvent(answers[answered]);
            }
        }
        assertEquals(5, answered);
        long expectedScore = 0;
        for (Pair<QuizEvent, QuizQuestionModel> event : events) {
            if (event == null || event.getFirst() != QuizEvent.QUESTION_UPDATED) continue;
            QuizQuestionModel update = event.getSecond();
            // E.g. if question 1's correct option is 1, the answer 1 is right and the score moves
            // from 0 to 10.
            if (update.getCorrectOption() == answers[update.getQuestionNo()]) expectedScore += 10;
            assertEquals(expectedScore, update.getPlayer1Score());
        }
        QuizQuestionModel end = events.get(events.size() - 1).getSecond();
        assertEquals(expectedScore, end.getPlayer1Score());
        long bot = end.getPlayer2Score();
        // 601 when the player leads, -1 when the bot leads, 0 on a tie.
        long winner = expectedScore > bot ? 601L : expectedScore < bot ? -1L : 0L;
        assertEquals(winner, end.getWinnerUserProfileId());

        viewModel.clearAllForPlayAgain();
        // After the reset the event stream holds no value.
        assertNull(viewModel.getQuizDataOnQuestionStartedOrUpdate().getValue());
    }
}
