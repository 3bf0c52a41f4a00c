/*
 * Staff entry for the chat list, with an optional status attached after construction.
 */
package com.mitetec.erpmodules.modules.communication.chat.model

import com.next.nlp.nextstaff.model.StaffResponse

data class StaffDTO(
    var userId: Long,
    var userProfileId: Long,
    var imageUrl: String?,
    var staffName: String,
    val isSubjectTeacher: Boolean,
    val subjectName: String?
) {
    var status: StaffResponse.StatusEnum? = null
    /**
     * Returns this so the status can be chained onto the constructor call.
     */
    fun status(status: StaffResponse.StatusEnum): StaffDTO {
        this.status = status
        return this
    }
}
