package com.mitetec.teacherworkspace.staffschedule.interfaces

import com.mitetec.teacherworkspace.staffschedule.model.StaffSFTEvent

/**
 * Implemented by the staff home: opens an event of the schedule ("EVENT" or "LIVE_LECTURE") or
 * the Next Academy.
 */
interface EventOpener {
    fun openEvent(staffSFTEvent: StaffSFTEvent, page: String)
    fun openNextAcademyFromSFT()
}
