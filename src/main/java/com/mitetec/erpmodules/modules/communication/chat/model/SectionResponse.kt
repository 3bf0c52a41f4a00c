/*
 * Section entry with a section-teacher flag and its subjects.
 */
package com.mitetec.erpmodules.modules.communication.chat.model

data class SectionResponse(
    var id: Long = 0,
    var name: String,
    var seq_no: String,
    var isSectionTeacher: Boolean = false,
    var subjects: MutableList<SubjectResponse>,
)
