/*
 * Builds the score request body with a participant id chosen by product type, a fixed type name
 * and reward ids.
 */
package com.mitetec.quizzer.model

import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences

data class UserScoreRequest(
    var participantId: Long = when (AppProductType.productType) {
        /**
         * NLP reads LUPID and the others read B2C_LUPID, each time the constructor runs without an
         * id; each instance also gets its own new list holding 1.
         */
        AppProductType.NLP -> SharedPreferences.getLong(SharedPrefKeys.LUPID)
        AppProductType.LN_PLUS, AppProductType.NC, AppProductType.NG -> SharedPreferences.getLong(
            SharedPrefKeys.B2C_LUPID
        )
    },
    var participantTypeName: String = "User",
    var rewardIds: MutableList<Int> = mutableListOf(1)
)
