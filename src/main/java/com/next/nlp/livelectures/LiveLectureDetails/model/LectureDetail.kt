/*
 * Holds one live lecture's fields as mutable properties that start at zero, false or null, and
 * derives a readable platform label from lectureType.
 */
package com.next.nlp.livelectures.LiveLectureDetails.model

import com.mitetec.swsutils.bo.ArchivedSessionList

class LectureDetail {
    var masterSubjectId: Long = 0
    var rtcId: Long = 0
    var lecturename: String? = null
    var chapterName: String? = null
    var subjectName: String? = null
    var sessionNo = 0
    var scheduled = false
    var active = false
    var archiveId: String? = null
    var lectureStartTime: Long = 0
    var lectureEndTime: Long = 0
    var duration: Long = 0
    var lectureType: String? = null
    var archiveResponse: ArchivedSessionList? = null
    /**
     * Compares lectureType without regard to case, so "ZOOM" and "zoom" both give "Zoom". Since
     * equals compares whole strings, "zoomIsv" never matches "zoom" and needs its own branch. A
     * null or empty type gives an empty string.
     */
    val displayPlatformName: String
        get() {
            if (lectureType != null && lectureType!!.isNotEmpty()) {
                if (lectureType.equals("next", true)
                    || lectureType.equals("Ant", true)
                ) {
                    return "Next Live Lecture"
                } else if (lectureType.equals("gmeet", true)
                ) {
                    return "Google Meet"
                } else if (lectureType.equals("zoom", true)
                ) {
                    return "Zoom"
                } else if (lectureType.equals("mteams", true) || lectureType.equals(
                        "msteams",
                        true
                    )
                ) {
                    return "Microsoft Teams"
                } else if (lectureType.equals("zoomIsv", true)
                ) {
                    return "Live Lecture powered by Zoom"
                } else
                    return lectureType ?: ""
            } else
                return ""
        }
}
