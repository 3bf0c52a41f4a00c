package com.mitetec.studentworkspace.model

/**
 * A live lecture running for the student: its meeting (rtcSessionId, vendor and lecture type; a
 * gmeetUrl for lectures held in an outside meeting), what it teaches, how many have joined and
 * when it started (createdOn, epoch millis). raw carries the session's state.
 */
data class LiveSession(
    val rtcSessionId: Long = 0L,
    val lectureType: String? = null,
    val vendor: String? = null,
    val vendorName: String? = null,
    val openTokSessionName: String? = null,
    val subjectName: String? = null,
    val chapterName: String? = null,
    val sessionName: String? = null,
    val activeUserCount: Int = 0,
    val masterSubjectId: Long = 0L,
    val createdOn: Long = 0L,
    val gmeetUrl: String? = null,
    val token: String? = null,
    val raw: Raw? = null
) {
    data class Raw(val status: String? = null)
}
