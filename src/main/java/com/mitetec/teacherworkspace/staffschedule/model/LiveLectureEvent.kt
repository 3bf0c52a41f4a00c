/*
 * Holds one live lecture's schedule, link, class and section data, and builds the texts shown for
 * its vendor and session number.
 */
package com.mitetec.teacherworkspace.staffschedule.model

import com.next.common.ApplicationCommon
import com.mitetec.livelecture.R

data class LiveLectureEvent(
    var rtcID: Long,
    var scheduled: Boolean,
    var active: Boolean,
    var liveLectureUrl: String,
    var lectureType: String,
    var optional: Boolean?,
    var sectionIds: List<Long>?,
    var classId: Long?,
    var sectionId: Long?,
    var sessionNo: Int?,
    var sectionNames : List<String> ?,
    var className : String ?,
    var cpId : Long ?,
    val displayFullName: String?,
    val masterSubjectId : Long,
) {

    /**
     * Matches lectureType without regard to case, so "ZOOM" and "zoom" give the same label; "next"
     * and "Ant" share a label, as do "mteams" and "msteams". An empty type yields "".
     */
    fun getVendorName() : String {
        if (lectureType.isEmpty()){
            return ""
        }
        var type = ""
        type = if (lectureType.equals("next", ignoreCase = true)){
            "Next Live Lecture"
        } else if (lectureType.equals("Ant", ignoreCase = true)){
            "Next Live Lecture"
        } else if (lectureType.equals("gmeet", ignoreCase = true)){
            "G Meet"
        }else if (lectureType.equals("zoom", ignoreCase = true)){
            "Zoom"

        }else if (lectureType.equals("mteams",ignoreCase = true)){
            "M Teams"
        }
        else if (lectureType.equals("msteams",ignoreCase = true)){
            "M Teams"
        }else if(lectureType.equals("zoomIsv",ignoreCase = true)){
            "Live Lecture powered by Zoom"
        } else {
            // This early return skips the displayFullName check below, so an unmatched code such
            // as "webex" comes back unchanged even when a display name is set.
            return lectureType
        }
        // A non-blank display name overrides the default vendor label
        return if (displayFullName.isNullOrBlank()) {
            type
        } else {
            displayFullName
        }
    }

    /**
     * Joins the localized ll_session text and sessionNo with one space; a null sessionNo appears
     * as the text "null", since toString on a nullable value gives that.
     */
    fun getSessionNumber(): String {
        return ApplicationCommon.getContext().getString(R.string.ll_session)+" "+sessionNo.toString()
    }
}
