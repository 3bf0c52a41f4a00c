package com.mitetec.quizzer.model

/** A reward counter of the player (reward 1 is the quiz points) with its current value. */
data class Reward(
    val rewardId: Int,
    val rewardName: String?,
    val score: Long
)
