package com.next.nlp.nlphome.model

/**
 * The coach marks of the student home, shown in this order when their feature is present.
 */
enum class StudentCoachmark {
    SFT, SCHOOL_COURSE, SCHOOL_CORNER, LL_BANNER, HOMEWORK, QUIZZER, INBOX, EXAM_CORNER, FEED, PROFILE
}
