/*
 * Carries four Long timing values as an immutable holder, with data-class equality and copy.
 */
package com.mitetec.quizzer.model

data class Timer(
    val maxtime: Long, val readingtime: Long, val animationTime: Long,
    val remainingTime: Long
)
