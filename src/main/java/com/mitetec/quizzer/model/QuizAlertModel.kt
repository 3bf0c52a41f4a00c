package com.mitetec.quizzer.model

/** A message of the game server to show in a dialog, such as no opponent found in time. */
data class QuizAlertModel(val title: String?, val description: String?)
