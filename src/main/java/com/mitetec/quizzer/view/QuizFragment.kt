/*
 * Shares the activity's QuizzerViewModel and observes its single question LiveData. Each event
 * decides whether to build the option buttons, mark the correct one or show the result. Scores
 * arrive as player 1 and player 2, and amPlayer1 maps them to "mine" and "opponent". Back and the
 * leave button both run leave, which tears down the observers and the socket, clears the match and
 * returns to the home screen.
 */
package com.mitetec.quizzer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.mitetec.R
import com.mitetec.quizzer.enum_.QuizEvent
import com.mitetec.quizzer.model.QuizQuestionModel
import com.mitetec.quizzer.viewmodel.QuizzerViewModel

/**
 * The live quiz: each question with its options as the game server starts it, the right answer
 * and both scores once it is over, and the result at the end. Leaving closes the match.
 */
class QuizFragment : Fragment() {

    private val quizzerViewModel: QuizzerViewModel by activityViewModels()
    /**
     * Set once per view from the started match; it decides which score is shown as the user's own.
     */
    private var amPlayer1 = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_quiz, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True when the user is player 1, and also when no started-match data exists.
        amPlayer1 = quizzerViewModel.quizStartedData?.value?.player1UserProfileId
            ?.let { it == quizzerViewModel.currentUserProfileId } ?: true
        // Bound to the view lifecycle, so back leaves the match only while this screen's view is
        // alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = leave()
        })
        view.findViewById<Button>(R.id.btn_quiz_leave).setOnClickListener { leave() }
        quizzerViewModel.quizDataOnQuestionStartedOrUpdate.observe(viewLifecycleOwner) {
            // A null pair, as after clearAllForPlayAgain, or a null model is ignored.
            val data = it?.second ?: return@observe
            when (it.first) {
                QuizEvent.QUESTION_STARTED -> showQuestion(view, data)
                QuizEvent.QUESTION_UPDATED -> {
                    // LiveData replays only its latest value, so a view created after a question
                    // started may first see QUESTION_UPDATED with no buttons built; the question
                    // is rebuilt so the answer has buttons to mark.
                    if (view.findViewById<LinearLayout>(R.id.lyt_quiz_options).childCount == 0) showQuestion(view, data)
                    showAnswer(view, data)
                }
                QuizEvent.QUIZ_ENDED -> showResult(view, data)
            }
        }
    }

    /**
     * With amPlayer1 false and scores 30 and 20, the user's score is 20 and the opponent's is 30.
     */
    private fun myScore(data: QuizQuestionModel) = if (amPlayer1) data.player1Score else data.player2Score
    private fun opponentScore(data: QuizQuestionModel) = if (amPlayer1) data.player2Score else data.player1Score

    private fun showScores(view: View, data: QuizQuestionModel) {
        view.findViewById<TextView>(R.id.tv_quiz_scores).text =
            getString(R.string.quiz_score_line, myScore(data), opponentScore(data))
    }

    private fun showQuestion(view: View, data: QuizQuestionModel) {
        view.findViewById<TextView>(R.id.tv_quiz_question_no).text =
            getString(R.string.quiz_question_of, data.questionNo, data.totalQuestions)
        view.findViewById<TextView>(R.id.tv_quiz_question).text = data.question
        showScores(view, data)
        val options = view.findViewById<LinearLayout>(R.id.lyt_quiz_options)
        // Clears the previous question's buttons before adding the new ones.
        options.removeAllViews()
        data.options.forEachIndexed { index, option ->
            options.addView(Button(requireContext()).apply {
                text = option
                setOnClickListener {
                    // Marks the chosen button and disables all of them so only one answer is sent;
                    // the option's index is what the server gets.
                    isSelected = true
                    for (i in 0 until options.childCount) options.getChildAt(i).isEnabled = false
                    quizzerViewModel.emitAnswerEvent(index)
                }
            })
        }
    }

    private fun showAnswer(view: View, data: QuizQuestionModel) {
        val options = view.findViewById<LinearLayout>(R.id.lyt_quiz_options)
        for (i in 0 until options.childCount) {
            val button = options.getChildAt(i) as Button
            button.isEnabled = false
            // correctOption defaults to -1, which matches no button, so nothing is ticked when the
            // server omits it.
            if (i == data.correctOption) button.text = "✓ ${button.text}"
        }
        showScores(view, data)
    }

    private fun showResult(view: View, data: QuizQuestionModel) {
        showScores(view, data)
        view.findViewById<LinearLayout>(R.id.lyt_quiz_options).removeAllViews()
        view.findViewById<TextView>(R.id.tv_quiz_question).text = getString(
            when {
                // A winner id of 0 means a draw and is checked before the comparison with the
                // user's id.
                data.winnerUserProfileId == 0L -> R.string.quiz_draw
                data.winnerUserProfileId == quizzerViewModel.currentUserProfileId -> R.string.quiz_you_won
                else -> R.string.quiz_you_lost
            }
        )
    }

    /**
     * Order matters: drop the event LiveData, close the socket, then forget the match before
     * returning. popBackStack with inclusive false keeps the home screen.
     */
    private fun leave() {
        quizzerViewModel.removeObserver()
        quizzerViewModel.disconnectedSocket()
        quizzerViewModel.clearAllForPlayAgain()
        findNavController().popBackStack(R.id.quizHomeFragment, false)
    }
}
