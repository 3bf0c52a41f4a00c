/*
 * Reply holding a numeric code, an optional message and a non-null list of subscriptions.
 */
package com.mitetec.studentworkspace.courses.model

import com.next.subscriptions.model.Subscription

data class FreeTrialResponse(
    val code: Int,
    val message: String?,
    val subscriptions: List<Subscription>
)
