package com.mitetec.quizzer.model

/**
 * The match's current question and scores. A started question has its options; an updated one
 * also names the correct option and the scores after both answers; an ended quiz has the final
 * scores and the winner (0 for a draw).
 */
data class QuizQuestionModel(
    val questionNo: Int = 0,
    val totalQuestions: Int = 0,
    val question: String? = null,
    val options: List<String> = emptyList(),
    val timeLimit: Int = 0,
    val correctOption: Int = -1,
    val player1Score: Long = 0,
    val player2Score: Long = 0,
    val winnerUserProfileId: Long = 0
)
