/*
 * Holds one calendar session's ids, date, status, name and flags; resources may be null, while
 * resCnt is a separate non-null Int.
 */
package com.mitetec.studentworkspace.coursecalendar.model

import com.next.common.model.Resource

data class CalendarSession(
    val sessionId: Long,
    val chapterId: Long,
    val planNo: Int,
    val type: String,
    val date: Long,
    val sessionStatus: String,
    val sessionName: String,
    val resources: List<Resource>?,
    val resCnt: Int,
    val conditionalAccess: Boolean,
    val newSession: Boolean
)
