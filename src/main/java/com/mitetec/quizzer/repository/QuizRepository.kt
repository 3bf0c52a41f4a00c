/*
 * Serves quiz subjects, scores and leaderboard data from one of two Retrofit-built services,
 * chosen by the current product type: NLP uses the retrofit client and the other three types use
 * LNRetrofit. Each public call first checks connectivity and throws an Exception carrying the
 * localized no-internet message when offline. Subjects are kept in a shared field until clear()
 * drops them. Score and leaderboard calls go to the network every time, with ids read from shared
 * preferences and switched to the B2C keys for non-NLP products.
 */
package com.mitetec.quizzer.repository

import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.base.BaseRepository
import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import com.mitetec.quizzer.api_service.QuizApiService
import com.mitetec.quizzer.model.QuizLeaderBoardDataModel
import com.mitetec.quizzer.model.QuizSubjectModel
import com.mitetec.quizzer.model.Reward
import com.mitetec.quizzer.model.UserLeaderBoardRequest
import com.mitetec.quizzer.model.UserScoreRequest
import mitetec.networklibrary.client.RetrofitBuilder

object QuizRepository : BaseRepository() {

  /**
   * Null or empty counts as not loaded, so an empty list from the service is requested again on
   * the next call.
   */
  private var quizSubjects : List<QuizSubjectModel>? = null

  /**
   * Both services are created when this object is first accessed, whichever product type is
   * active.
   */
  private val quizB2bApiService = RetrofitBuilder.retrofit.create(QuizApiService::class.java)
  private val quizB2cApiService = RetrofitBuilder.LNRetrofit.create(QuizApiService::class.java)

  /**
   * Makes the next getQuizSubjectModels call request subjects again with the current profile ids.
   */
  fun clear() {
    quizSubjects = null
  }

  /**
   * Chosen on every call, so a product type change applies to the next request.
   */
  private fun getApiService() =
    when (AppProductType.productType) {
      AppProductType.NLP -> quizB2bApiService
      AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> quizB2cApiService
    }

  suspend fun getQuizSubjectModels(): List<QuizSubjectModel>? {
    if (!ConnectivityReceiver.isConnected())
      throw (Exception(ApplicationCommon.context.getString((R.string.no_internet_msg))))
    // Subjects are fetched once and reused until clear() is called
    if (quizSubjects.isNullOrEmpty()) {
      val revisionService = getApiService()
      // Board and class ids come from the B2B login for NLP and from the B2C login otherwise; a
      // missing login result or profile sends 0 for that id.
      quizSubjects = revisionService.getQuizSubject(
        when (AppProductType.productType) {
          AppProductType.NLP ->
            ApplicationCommon.instance.b2BLoginResult?.profileDetails?.masterBoardId ?: 0
          AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG ->
            ApplicationCommon.instance.b2CLoginResult?.profileDetails?.masterBoardId ?: 0
        },
        when (AppProductType.productType) {
          AppProductType.NLP ->
            ApplicationCommon.instance.b2BLoginResult?.profileDetails?.masterClassId ?: 0
          AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG ->
            ApplicationCommon.instance.b2CLoginResult?.profileDetails?.masterClassId ?: 0
        }
      )
    }
    return quizSubjects
  }

  suspend fun getScore(): List<Reward> {
    if (!ConnectivityReceiver.isConnected())
      throw (Exception(ApplicationCommon.context.getString((R.string.no_internet_msg))))
    // These NLP keys are the defaults; for the three B2C product types the branch below replaces
    // all three ids, so the ids never mix the two key sets.
    var lbId = SharedPreferences.getLong(SharedPrefKeys.LBID)
    var lsid = SharedPreferences.getLong(SharedPrefKeys.LASID)
    var luid = SharedPreferences.getLong(SharedPrefKeys.LUID)
    if (AppProductType.productType == AppProductType.LN_PLUS
      || AppProductType.productType == AppProductType.NC
      || AppProductType.productType == AppProductType.NG
    ) {
      lbId = SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)
      lsid = SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)
      luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
    }
    val module = getApiService()
    // UserScoreRequest() fills the participant id from preferences by the same product type rule,
    // with reward id 1.
    return module.getScore(UserScoreRequest(), lbId, lsid, luid)
  }

  suspend fun getLeaderBoardData(): QuizLeaderBoardDataModel {
    if (!ConnectivityReceiver.isConnected())
      throw (Exception(ApplicationCommon.context.getString((R.string.no_internet_msg))))
    // Key selection matches getScore exactly, so changes to either method's ids should be made in
    // both.
    var lbId = SharedPreferences.getLong(SharedPrefKeys.LBID)
    var lsid = SharedPreferences.getLong(SharedPrefKeys.LASID)
    var luid = SharedPreferences.getLong(SharedPrefKeys.LUID)
    if (AppProductType.productType == AppProductType.LN_PLUS
      || AppProductType.productType == AppProductType.NC
      || AppProductType.productType == AppProductType.NG
    ) {
      lbId = SharedPreferences.getLong(SharedPrefKeys.B2C_LBID)
      lsid = SharedPreferences.getLong(SharedPrefKeys.B2C_LASID)
      luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID)
    }
    val revisionService = getApiService()
    // UserLeaderBoardRequest() supplies the participant id by product type, the type name User and
    // reward id 1.
    return revisionService.getLeaderBoardData(UserLeaderBoardRequest(), lbId, lsid, luid)
  }
}
