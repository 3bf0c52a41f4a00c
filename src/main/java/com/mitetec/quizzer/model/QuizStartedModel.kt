package com.mitetec.quizzer.model

/** The two players of a match, as the game server pairs them, and the seconds before it starts. */
data class QuizStartedModel(
    val player1UserProfileId: Long,
    val player1Name: String?,
    val player1ImageUrl: String?,
    val player2UserProfileId: Long,
    val player2Name: String?,
    val player2ImageUrl: String?,
    val timerForStartQuiz: Int
)
