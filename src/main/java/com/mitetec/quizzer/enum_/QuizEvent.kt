package com.mitetec.quizzer.enum_

/** The game server's events during a match, as the quiz screens react to them. */
enum class QuizEvent {
    QUESTION_STARTED,
    QUESTION_UPDATED,
    QUIZ_ENDED
}
