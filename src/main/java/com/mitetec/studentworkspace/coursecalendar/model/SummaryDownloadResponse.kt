/*
 * Holds two nullable strings for a download result, and either may be missing.
 */
package com.mitetec.studentworkspace.coursecalendar.model

data class SummaryDownloadResponse(
    val signUrl: String?,
    val byteFileArray: String?
)
