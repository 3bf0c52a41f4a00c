package com.mitetec.erpmodules.modules.communication.chat.model

import com.next.nlp.nextstaff.model.StaffResponse

/** A subject of the signed-in parent's kid with the teachers who take it. */
data class SubjectResponse(
    var id: Long = 0,
    var name: String? = null,
    var subjectTeachers: List<StaffResponse>? = null
)
