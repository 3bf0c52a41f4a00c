/*
 * Carries one session's per-kind resource counts, names, type and homework list;
 * getDisplaySubTitle derives a label from the nullable name and the type.
 */
package com.mitetec.studentworkspace.coursecalendar.model

import com.mitetec.studentworkspace.homework.model.Homework

data class ClassRoomCountResponse(
    val sessionId: Long,
    val seqNo: Long,
    val chapterID:Long,
    val sessionStatus: String,
    val documentsCount: Long,
    val videoCount: Long,
    val webReferenceCount:Long,
    val questionsCount: Long,
    val objective: String? = null,
    val activityCount: Long,
    val otherCount: Long,
    val homeworkCount :Long,
    val extra :Long,
    val sessionName : String?,
    val chapterName : String,
    val sessiontype : String,
    val resources : String,
    val totalResourceCount:Long,
    val cvpForChinmaya : String,
    val resourceList : List<String>,
    val hwResponses : List<Homework>

){
    /**
     * Returns sessionName when it is non-null and otherwise sessiontype, so a session with no name
     * still gets a non-null subtitle.
     */
    fun getDisplaySubTitle(): String {
        return if (sessionName != null) sessionName else sessiontype
    }

}
