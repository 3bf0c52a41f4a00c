package com.mitetec.studentworkspace.nc.chapter.model

import com.next.common.model.bo.Resource

/** A chapter of an NC course plan as CoursePlanParser reads it. */
class ChapterResponse {
    var id: Long = 0
    var name: String? = null
    var seq: Long = 0
    var sessions: List<SessionResponse>? = null
    var otherResources: List<Resource>? = null
}
