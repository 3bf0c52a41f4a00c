package com.next.common.firebase

import com.google.firebase.perf.metrics.Trace
import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences

/** Performance traces that span screens, such as joining a live lecture. */
object FirebasePerformanceManager {

    /** The running "join_lecture" trace, from the tap on Join until the lecture opens or fails. */
    var lectureJoinTrace: Trace? = null

    /** Who and where: the product, branch, profile and role of the signed-in user. */
    fun putCommonAttributes(trace: Trace?) {
        trace ?: return
        trace.putAttribute("product", AppProductType.getProductType().name)
        trace.putAttribute("branch_id", SharedPreferences.getLong(SharedPrefKeys.LBID).toString())
        trace.putAttribute("user_profile_id", SharedPreferences.getLong(SharedPrefKeys.LUPID).toString())
        trace.putAttribute("role", SharedPreferences.getString(SharedPrefKeys.USER_ROLE))
    }

    /** Ends [trace] with its outcome in the "status" attribute; a stopped trace is let go. */
    fun stopTrace(trace: Trace?, status: String) {
        trace ?: return
        trace.putAttribute("status", status.take(MAX_ATTRIBUTE_LENGTH))
        trace.stop()
        if (trace === lectureJoinTrace) lectureJoinTrace = null
    }

    /** Firebase refuses attribute values longer than this. */
    private const val MAX_ATTRIBUTE_LENGTH = 100
}
