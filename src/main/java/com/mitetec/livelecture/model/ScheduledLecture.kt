package com.mitetec.livelecture.model

import com.mitetec.swsutils.bo.LiveSessionResponse
import java.io.Serializable

/**
 * One live lecture of the teacher's schedule, as the lecture list returns it. rtcId is the live
 * session's id; scheduled and active tell a lecture still to come from one running now.
 * Handed between screens as the "scheduledLecture" extra.
 */
class ScheduledLecture : Serializable {
    var rtcId: Long = 0
    var scheduledStartTime: Long = 0
    var scheduledEndTime: Long = 0
    var lectureStartTime: Long = 0
    var lectureEndTime: Long = 0
    var masterSubjectId: Long = 0
    var classId: Long = 0
    var sectionId: Long = 0
    var className: String? = null
    var sectionName: String? = null
    var subjectName: String? = null
    var chapterName: String? = null
    var displayFullName: String? = null
    var vendorName: String? = null
    var archiveId: String? = null
    var gmeetUrl: String? = null
    var sessionNumber: String? = null
    var lectureType: String = ""
    var sessionNo: Int? = null
    var scheduled: Boolean = false
    var active: Boolean = false
    var optional: Boolean = false
    var videoPublishStatus: LiveSessionResponse.VideoPublishStatus? = null
}
