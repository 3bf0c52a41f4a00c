package com.mitetec.quizzer.model

/** The quiz leaderboard: the leading players in rank order and the requesting player's own entry. */
data class QuizLeaderBoardDataModel(
    val leaders: List<LeaderBoardEntry>?,
    val currentParticipant: LeaderBoardEntry?
) {
    data class LeaderBoardEntry(
        val participantId: Long,
        val name: String?,
        val imageUrl: String?,
        val score: Long,
        val rank: Int
    )
}
