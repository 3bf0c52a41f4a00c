package com.mitetec.studentworkspace.homework.model

/**
 * A submitted file as the submit endpoint takes it.
 */
data class HomeworkAttachmentDTO(
    val uuid: String?,
    val name: String?,
    val url: String?,
    val type: String?
) {
    var fileStatus: String? = null
    var learningPlanResourceId: Long? = null
}
