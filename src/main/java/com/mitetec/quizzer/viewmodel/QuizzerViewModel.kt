/*
 * Owns one QuizGameSocket at a time and turns its events into LiveData. Search screens use the
 * nullable LiveData, and the quiz screen uses _quizData. The expected order is initializeSocket,
 * then the check-in and choose-opponent emits. A question event updates currentQuestion, and later
 * updates and the end copy from it. Leaving calls removeObserver, disconnectedSocket and
 * clearAllForPlayAgain; onCleared also closes the socket.
 */
package com.mitetec.quizzer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.mitetec.quizzer.enum_.QuizEvent
import com.mitetec.quizzer.game.QuizGameSocket
import com.mitetec.quizzer.model.QuizAlertModel
import com.mitetec.quizzer.model.QuizQuestionModel
import com.mitetec.quizzer.model.QuizStartedModel
import com.mitetec.quizzer.repository.QuizRepository
import org.json.JSONObject

/**
 * The live quiz of the quizzer screens: the socket to the game server, the player's identity and
 * the match's events as LiveData. The event LiveData are made anew with each socket, and dropped by
 * removeObserver, so a new search never sees the last match's events.
 */
class QuizzerViewModel : ViewModel() {

    var subjectId: Long = 0
    var subjectName: String = ""
    var player2AvatarUrl: String = ""

    /**
     * The product type picks both the login result for the name and avatar and the preference key
     * for the profile id.
     */
    private val isB2B get() = AppProductType.productType == AppProductType.NLP
    private val profile
        get() = (if (isB2B) ApplicationCommon.instance?.b2BLoginResult else ApplicationCommon.instance?.b2CLoginResult)
            ?.profileDetails

    /**
     * Read from shared preferences on every access, not cached.
     */
    val currentUserProfileId: Long
        get() = SharedPreferences.getLong(if (isB2B) SharedPrefKeys.LUPID else SharedPrefKeys.B2C_LUPID)
    val currentPlayerName: String? get() = profile?.fullName
    val currentPlayerAvatarUrl: String? get() = profile?.imageUrl

    private var socket: QuizGameSocket? = null

    /**
     * The nullable LiveData are replaced on each connect and nulled by removeObserver, so
     * observers must reattach to the new objects.
     */
    var gameArenaCheckedInData: MutableLiveData<String?>? = null
        private set
    var opponentSelectionTimeout: MutableLiveData<QuizAlertModel?>? = null
        private set
    var quizStartedData: MutableLiveData<QuizStartedModel?>? = null
        private set
    var sessionExpiryListener: MutableLiveData<String>? = null
        private set
    /**
     * Unlike the search LiveData, this one lives as long as the view model and is reset only by
     * clearAllForPlayAgain.
     */
    private val _quizData = MutableLiveData<Pair<QuizEvent, QuizQuestionModel?>?>()
    val quizDataOnQuestionStartedOrUpdate: LiveData<Pair<QuizEvent, QuizQuestionModel?>?> get() = _quizData

    /** The match's last started question, for the answer that the player sends. */
    var currentQuestion: QuizQuestionModel? = null
        private set

    /**
     * Opens a socket to the game server: [onConnected] runs once it is connected, and [onError]
     * gets the text of a failure.
     */
    fun initializeSocket(onConnected: () -> Unit, onError: (String) -> Unit) {
        // Fresh objects carry no value from the last match, so a new search sees no stale
        // check-in, timeout or start.
        gameArenaCheckedInData = MutableLiveData()
        opponentSelectionTimeout = MutableLiveData()
        quizStartedData = MutableLiveData()
        // The session-expiry LiveData is kept if it exists, so its observers survive a reconnect.
        if (sessionExpiryListener == null) sessionExpiryListener = MutableLiveData()
        // Any exception thrown while handling an event reaches onError as its message, or as its
        // string when there is no message.
        socket = QuizGameSocket { event, data ->
            try {
                onSocketEvent(event, data, onConnected)
            } catch (e: Exception) {
                onError(e.message ?: e.toString())
            }
        }.also { it.connect() }
    }

    private fun onSocketEvent(event: String, data: JSONObject, onConnected: () -> Unit) {
        when (event) {
            QuizGameSocket.EVENT_CONNECT -> onConnected()
            // optString gives "" when the count is absent.
            QuizGameSocket.EVENT_CHECKED_IN -> gameArenaCheckedInData?.value = data.optString("count")
            "opponentSelectionTimeout" ->
                opponentSelectionTimeout?.value = QuizAlertModel(data.optString("title"), data.optString("description"))
            // Absent fields become 0 or "" through the opt getters.
            QuizGameSocket.EVENT_QUIZ_STARTED -> quizStartedData?.value = QuizStartedModel(
                data.optLong("player1UserProfileId"), data.optString("player1Name"), data.optString("player1ImageUrl"),
                data.optLong("player2UserProfileId"), data.optString("player2Name"), data.optString("player2ImageUrl"),
                data.optInt("timerForStartQuiz")
            )
            QuizGameSocket.EVENT_QUESTION_STARTED -> {
                val options = data.optJSONArray("options")
                // Scores carry over from the last event so the score line does not drop to 0 when
                // a new question starts. The options lambda runs only when the array is non-null,
                // because a null array gives size 0.
                currentQuestion = QuizQuestionModel(
                    questionNo = data.optInt("questionNo"),
                    totalQuestions = data.optInt("totalQuestions"),
                    question = data.optString("question"),
                    options = List(options?.length() ?: 0) { options!!.optString(it) },
                    timeLimit = data.optInt("timeLimit"),
                    player1Score = _quizData.value?.second?.player1Score ?: 0,
                    player2Score = _quizData.value?.second?.player2Score ?: 0
                )
                _quizData.value = Pair(QuizEvent.QUESTION_STARTED, currentQuestion)
            }
            // Built from the stored question, so the number and options stay; a missing
            // correctOption stays -1.
            QuizGameSocket.EVENT_QUESTION_UPDATED -> _quizData.value = Pair(
                QuizEvent.QUESTION_UPDATED, (currentQuestion ?: QuizQuestionModel()).copy(
                    correctOption = data.optInt("correctOption", -1),
                    player1Score = data.optLong("player1Score"),
                    player2Score = data.optLong("player2Score")
                )
            )
            // Keeps the last question's fields and adds the final scores and the winner, with 0 as
            // a draw.
            QuizGameSocket.EVENT_QUIZ_ENDED -> {
                _quizData.value = Pair(
                    QuizEvent.QUIZ_ENDED, (currentQuestion ?: QuizQuestionModel()).copy(
                        player1Score = data.optLong("player1Score"),
                        player2Score = data.optLong("player2Score"),
                        winnerUserProfileId = data.optLong("winnerUserProfileId")
                    )
                )
                // The rewards changed with this match; the home screen fetches them again.
                QuizRepository.clear()
            }
            "sessionExpired" -> sessionExpiryListener?.value = data.optString("message")
        }
    }

    /**
     * A missing name or avatar is sent as an empty string.
     */
    fun emitCheckedInGameArenaEvent() {
        socket?.emit(
            QuizGameSocket.EVENT_CHECK_IN, JSONObject().put("subjectId", subjectId)
                .put("userProfileId", currentUserProfileId).put("name", currentPlayerName.orEmpty())
                .put("imageUrl", currentPlayerAvatarUrl.orEmpty())
        )
    }

    fun emitChooseOpponentEvent() {
        socket?.emit(QuizGameSocket.EVENT_CHOOSE_OPPONENT, JSONObject().put("subjectId", subjectId))
    }

    /** Sends the player's answer to the question on screen. */
    fun emitAnswerEvent(optionIndex: Int) {
        // Before any question has started, nothing is sent.
        val question = currentQuestion ?: return
        socket?.emit(
            QuizGameSocket.EVENT_ANSWER,
            JSONObject().put("questionNo", question.questionNo).put("optionIndex", optionIndex)
        )
    }

    /** Drops the event LiveData of the last socket, and their observers with them. */
    fun removeObserver() {
        // Only the references are dropped; observers on the old objects stay attached to them but
        // receive no further values.
        gameArenaCheckedInData = null
        opponentSelectionTimeout = null
        quizStartedData = null
    }

    fun disconnectedSocket() {
        // Nulling the socket makes every later emit a no-op until initializeSocket runs again.
        socket?.disconnect()
        socket = null
    }

    fun resetSessionExpiredVariable() {
        // A new object, so the last expiry message is not replayed to new observers.
        sessionExpiryListener = MutableLiveData()
    }

    fun clearRepository() {
        QuizRepository.clear()
    }

    /** Forgets the last match, so that the next one starts from no question and no scores. */
    fun clearAllForPlayAgain() {
        currentQuestion = null
        // Null makes the quiz screen's observer skip until the next question arrives.
        _quizData.value = null
        player2AvatarUrl = ""
    }

    override fun onCleared() {
        // Closes the socket when the activity's view model store is cleared, even if leave never
        // ran.
        disconnectedSocket()
        super.onCleared()
    }
}
