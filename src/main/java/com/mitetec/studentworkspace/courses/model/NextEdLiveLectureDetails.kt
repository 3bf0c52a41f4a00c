/*
 * Bundles a lecture config, a live lecture config and a Wowza metadata list. Each may be null, so
 * callers must check before use.
 */
package com.mitetec.studentworkspace.courses.model

import com.mitetec.swsutils.bo.LectureConfig
import com.mitetec.swsutils.bo.LiveLectureConfig
import com.mitetec.swsutils.bo.WowzaMetaData

import java.util.ArrayList

data class NextEdLiveLectureDetails(
    val lectureConfig: LectureConfig?,
    val liveLectureConfig: LiveLectureConfig?,
    val metaDataList: ArrayList<WowzaMetaData>?
)
