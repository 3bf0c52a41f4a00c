package com.next.nlp.nlphome.interface_

import com.mitetec.studentworkspace.courses.model.ScheduledEvent

/**
 * Implemented by the student homes: a row of the day's schedule or a live-lecture banner opens
 * through it. eventType is "EVENT" or "LIVE_LECTURE".
 */
interface StudentEventOpener {
    fun openStudentEvent(event: ScheduledEvent, eventType: String)
    fun openNextAcademyFromStudentSFT()
}
