package com.mitetec.erpmodules.modules.communication.chat.model

import com.next.nlp.nextstaff.model.StaffResponse

/** A subject of the signed-in parent's kid with the teachers who take it. */
data class SubjectResponse(
    val id: Long = 0,
    val name: String? = null,
    val subjectTeachers: List<StaffResponse>? = null
)
