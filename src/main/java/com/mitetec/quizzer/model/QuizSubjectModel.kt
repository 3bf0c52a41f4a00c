package com.mitetec.quizzer.model

/** A subject that has a live quiz, for the board and class of the signed-in user. */
data class QuizSubjectModel(
    val id: Long,
    val name: String?,
    val imageUrl: String?
)
