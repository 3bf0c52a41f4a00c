package com.mitetec.studentworkspace.nc.chapter.model

import com.next.common.model.bo.Resource

/** A session of an NC chapter; resources stays null when the response has none. */
class SessionResponse {
    var id: Long = 0
    var planNo: Int = 0
    var sessionName: String = ""
    var type: String? = null
    var resources: MutableList<Resource>? = null
}
