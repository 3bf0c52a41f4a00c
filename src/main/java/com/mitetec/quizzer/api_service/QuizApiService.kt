/*
 * Retrofit suspend functions: each call makes one request and converts the JSON response to the
 * return type.
 */
package com.mitetec.quizzer.api_service

import com.mitetec.quizzer.model.QuizLeaderBoardDataModel
import com.mitetec.quizzer.model.QuizSubjectModel
import com.mitetec.quizzer.model.Reward
import com.mitetec.quizzer.model.UserLeaderBoardRequest
import com.mitetec.quizzer.model.UserScoreRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Quiz subjects, the player's rewards and the leaderboard; the same paths on the B2B and B2C hosts. */
interface QuizApiService {

    /**
     * Subjects for the given board and class ids.
     */
    @GET("nlp/nlp/quiz/subjects")
    suspend fun getQuizSubject(
        @Query("masterBoardId") masterBoardId: Long,
        @Query("masterClassId") masterClassId: Long
    ): List<QuizSubjectModel>

    /**
     * Rewards and leaderboard are both POSTs that carry a request body and also send lbid, lasid
     * and luid as query parameters.
     */
    @POST("nlp/nlp/quiz/rewards")
    suspend fun getScore(
        @Body request: UserScoreRequest,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): List<Reward>

    @POST("nlp/nlp/quiz/leaderboard")
    suspend fun getLeaderBoardData(
        @Body request: UserLeaderBoardRequest,
        @Query("lbid") lbid: Long,
        @Query("lasid") lasid: Long,
        @Query("luid") luid: Long
    ): QuizLeaderBoardDataModel
}
