/*
 * Builds the leaderboard request body, whose participant id defaults to a stored id chosen by
 * product type.
 */
package com.mitetec.quizzer.model

import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences

data class UserLeaderBoardRequest(
    var participantId: Long = when (AppProductType.productType) {
        /**
         * The default is read again on each construction that omits it: NLP uses the LUPID key,
         * and the other three product types share B2C_LUPID.
         */
        AppProductType.NLP -> SharedPreferences.getLong(SharedPrefKeys.LUPID)
        AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> SharedPreferences.getLong(
            SharedPrefKeys.B2C_LUPID
        )
    },
    var participantTypeName: String = "User",
    val rewardId: Int = 1
    )
