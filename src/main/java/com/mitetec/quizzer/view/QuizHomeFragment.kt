/*
 * Loads the subjects and the player's points and leaderboard in coroutines tied to the view
 * lifecycle, so they stop when the view is destroyed. The subjects widget shows a loading grid and
 * then gets the Result of the fetch. Its two callbacks navigate to the opponent search with the
 * subject's id and name, or retry the fetch.
 */
package com.mitetec.quizzer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mitetec.R
import com.mitetec.quizzer.repository.QuizRepository
import com.mitetec.quizzer.widget.QuizSubjectsWidget
import kotlinx.coroutines.launch

/**
 * The quizzer's first screen: the player's points, the leaderboard and the subjects to play; a
 * subject opens the opponent search for it.
 */
class QuizHomeFragment : Fragment() {

    /**
     * Used for both the loading placeholder and the loaded grid, so the two layouts match.
     */
    private val spanCount = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_quiz_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val widget = view.findViewById<QuizSubjectsWidget>(R.id.quiz_subjects_widget)
        // The first lambda handles a chosen subject and the second is the retry, which reloads the
        // subjects.
        widget.addListener({ subject ->
            findNavController().navigate(
                R.id.action_quizHomeFragment_to_SearchOpponentFragment,
                bundleOf("Quiz_subject_id" to subject.id, "Quiz_subject_name" to subject.name.orEmpty())
            )
        }, { loadSubjects(widget) })
        loadSubjects(widget)
        loadScores(view)
    }

    private fun loadSubjects(widget: QuizSubjectsWidget) {
        widget.showLoading(spanCount)
        viewLifecycleOwner.lifecycleScope.launch {
            // A null list becomes empty, and a thrown failure is handed to the widget as a failed
            // Result instead of escaping the coroutine.
            val result = runCatching { QuizRepository.getQuizSubjectModels().orEmpty() }
            widget.setUpSubjects(spanCount, result)
        }
    }

    private fun loadScores(view: View) {
        val points = view.findViewById<TextView>(R.id.tv_quiz_my_points)
        val leaders = view.findViewById<TextView>(R.id.tv_quiz_leaderboard)
        viewLifecycleOwner.lifecycleScope.launch {
            // Reward id 1 is the quiz points; when it is missing the text shows 0. A failed call
            // leaves the text unchanged.
            runCatching { QuizRepository.getScore() }.onSuccess { rewards ->
                points.text = getString(R.string.quiz_my_points, rewards.firstOrNull { it.rewardId == 1 }?.score ?: 0L)
            }
            // Runs after the rewards call in the same coroutine; a failure of either leaves only
            // its own text unchanged. Rows read like "1. Asha  120".
            runCatching { QuizRepository.getLeaderBoardData() }.onSuccess { board ->
                leaders.text = board.leaders.orEmpty().joinToString("\n") { "${it.rank}. ${it.name.orEmpty()}  ${it.score}" }
            }
        }
    }
}
