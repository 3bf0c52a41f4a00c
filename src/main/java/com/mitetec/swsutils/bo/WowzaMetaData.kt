package com.mitetec.swsutils.bo

/** The live class's settings for the student app: which room version and what it shows or asks. */
data class WowzaMetaData(
    val version: String? = null,
    val roomImpl: Boolean = false,
    val selfCamFeed: Boolean = false,
    val askForRatingInMobile: Boolean = false,
    val askForPlayStoreRatingInMobile: Boolean = false,
    val highLLRatingCountForPlayStoreRating: Int = 0,
    val showParticipantList: Boolean = false,
    val showParticipantCount: Boolean = false,
    val showStudentReportIssue: Boolean = false,
    val enableStudentLog: Boolean = false
)
