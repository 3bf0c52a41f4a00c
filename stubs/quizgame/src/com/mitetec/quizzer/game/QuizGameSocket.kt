// Stand-in for the quiz game server and the socket the app keeps open to it: the live arena that
// counts the players checked in to a subject, pairs two players for a match and runs the match's
// questions and scores. It runs in the app's process; a player waiting alone is paired with a
// practice opponent, whose answers are random. Events reach the listener on the main thread.
package com.mitetec.quizzer.game

import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject
import kotlin.random.Random

class QuizGameSocket(private val listener: (event: String, data: JSONObject) -> Unit) {

    companion object {
        const val EVENT_CONNECT = "connect"
        const val EVENT_CHECK_IN = "checkInGameArena"
        const val EVENT_CHECKED_IN = "gameArenaCheckedIn"
        const val EVENT_CHOOSE_OPPONENT = "chooseOpponent"
        const val EVENT_QUIZ_STARTED = "quizStarted"
        const val EVENT_QUESTION_STARTED = "questionStarted"
        const val EVENT_ANSWER = "answer"
        const val EVENT_QUESTION_UPDATED = "questionUpdated"
        const val EVENT_QUIZ_ENDED = "quizEnded"

        const val MATCH_DELAY_MS = 2000L
        const val START_COUNTDOWN_S = 3
        const val QUESTION_TIME_S = 15
        const val RESULT_PAUSE_MS = 2000L
        const val QUESTIONS = 5
        const val POINTS = 10
        private const val PRACTICE_OPPONENT_ID = -1L

        private val handler = Handler(Looper.getMainLooper())
        /** subject id -> players checked in to its arena. */
        private val arenas = HashMap<Long, MutableSet<QuizGameSocket>>()
        /** subject id -> the player waiting for an opponent. */
        private val waiting = HashMap<Long, QuizGameSocket>()
    }

    private var connected = false
    private var subjectId = 0L
    private var player = JSONObject()
    private var match: Match? = null

    private class Match(val player1: QuizGameSocket, val player2: QuizGameSocket?, val opponent: JSONObject) {
        val questions = List(QUESTIONS) { Question(Random.nextInt(2, 50), Random.nextInt(2, 50)) }
        var current = -1
        val scores = LongArray(2)
        val answered = BooleanArray(2)
        var closed = false
        var questionDone = false
        fun sockets() = listOfNotNull(player1, player2)
    }

    private class Question(a: Int, b: Int) {
        val text = "$a + $b = ?"
        val correct = Random.nextInt(4)
        // One spacing a question, so the options are distinct and stay above zero: a + b >= 4.
        private val step = Random.nextInt(1, minOf(4, (a + b - 1) / 3 + 1))
        val options = List(4) { (a + b + (it - correct) * step).toString() }
    }

    fun connect() {
        connected = true
        post(EVENT_CONNECT, JSONObject())
    }

    fun disconnect() {
        if (!connected) return
        connected = false
        arenas[subjectId]?.remove(this)
        if (waiting[subjectId] === this) waiting.remove(subjectId)
        match?.closed = true
        match = null
    }

    fun emit(event: String, data: JSONObject) {
        if (!connected) return
        when (event) {
            EVENT_CHECK_IN -> checkIn(data)
            EVENT_CHOOSE_OPPONENT -> chooseOpponent()
            EVENT_ANSWER -> answer(data.optInt("questionNo"), data.optInt("optionIndex", -1))
        }
    }

    private fun checkIn(data: JSONObject) {
        subjectId = data.optLong("subjectId")
        player = JSONObject().put("userProfileId", data.optLong("userProfileId"))
            .put("name", data.optString("name")).put("imageUrl", data.optString("imageUrl"))
        val arena = arenas.getOrPut(subjectId) { LinkedHashSet() }
        arena.add(this)
        post(EVENT_CHECKED_IN, JSONObject().put("count", arena.size.toString()))
    }

    private fun chooseOpponent() {
        if (match != null) return
        val other = waiting[subjectId]
        if (other != null && other !== this && other.connected) {
            waiting.remove(subjectId)
            start(Match(other, this, player))
            return
        }
        waiting[subjectId] = this
        handler.postDelayed({
            if (connected && waiting[subjectId] === this && match == null) {
                waiting.remove(subjectId)
                val practice = JSONObject().put("userProfileId", PRACTICE_OPPONENT_ID)
                    .put("name", "Quiz Bot").put("imageUrl", "")
                start(Match(this, null, practice))
            }
        }, MATCH_DELAY_MS)
    }

    private fun start(m: Match) {
        m.sockets().forEach { it.match = m }
        val p1 = m.player1.player
        val started = JSONObject()
            .put("player1UserProfileId", p1.optLong("userProfileId")).put("player1Name", p1.optString("name"))
            .put("player1ImageUrl", p1.optString("imageUrl"))
            .put("player2UserProfileId", m.opponent.optLong("userProfileId")).put("player2Name", m.opponent.optString("name"))
            .put("player2ImageUrl", m.opponent.optString("imageUrl"))
            .put("timerForStartQuiz", START_COUNTDOWN_S)
        m.sockets().forEach { it.post(EVENT_QUIZ_STARTED, started) }
        handler.postDelayed({ nextQuestion(m) }, START_COUNTDOWN_S * 1000L)
    }

    private fun nextQuestion(m: Match) {
        if (m.closed) return
        m.current++
        m.answered.fill(false)
        m.questionDone = false
        if (m.current >= m.questions.size) {
            val winner = when {
                m.scores[0] > m.scores[1] -> m.player1.player.optLong("userProfileId")
                m.scores[1] > m.scores[0] -> m.opponent.optLong("userProfileId")
                else -> 0L
            }
            val ended = scores(m).put("winnerUserProfileId", winner)
            m.sockets().forEach { it.post(EVENT_QUIZ_ENDED, ended); it.match = null }
            m.closed = true
            return
        }
        val q = m.questions[m.current]
        val data = JSONObject().put("questionNo", m.current + 1).put("totalQuestions", m.questions.size)
            .put("question", q.text).put("options", JSONArray(q.options)).put("timeLimit", QUESTION_TIME_S)
        m.sockets().forEach { it.post(EVENT_QUESTION_STARTED, data) }
        val questionIndex = m.current
        if (m.player2 == null) {
            handler.postDelayed({
                if (!m.closed && m.current == questionIndex) record(m, 1, Random.nextInt(4))
            }, Random.nextLong(1000, QUESTION_TIME_S * 500L))
        }
        handler.postDelayed({ if (!m.closed && m.current == questionIndex) finishQuestion(m) }, QUESTION_TIME_S * 1000L)
    }

    private fun answer(questionNo: Int, optionIndex: Int) {
        val m = match ?: return
        if (questionNo != m.current + 1) return
        record(m, if (m.player1 === this) 0 else 1, optionIndex)
    }

    private fun record(m: Match, slot: Int, optionIndex: Int) {
        if (m.answered[slot] || m.questionDone) return
        m.answered[slot] = true
        if (optionIndex == m.questions[m.current].correct) m.scores[slot] += POINTS.toLong()
        if (m.answered.all { it }) finishQuestion(m)
    }

    private fun finishQuestion(m: Match) {
        if (m.questionDone) return
        m.questionDone = true
        val questionIndex = m.current
        val data = scores(m).put("questionNo", questionIndex + 1).put("correctOption", m.questions[questionIndex].correct)
        m.sockets().forEach { it.post(EVENT_QUESTION_UPDATED, data) }
        handler.postDelayed({ if (m.current == questionIndex) nextQuestion(m) }, RESULT_PAUSE_MS)
    }

    private fun scores(m: Match) = JSONObject().put("player1Score", m.scores[0]).put("player2Score", m.scores[1])

    private fun post(event: String, data: JSONObject) {
        handler.post { if (connected) listener(event, data) }
    }
}
