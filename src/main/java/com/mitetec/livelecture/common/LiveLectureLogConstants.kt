package com.mitetec.livelecture.common

/** Names of the live-lecture events that LLLogsService records. */
object LiveLectureLogConstants {
    const val LL_TEACHER_START_SHARE_RESOURCE = "ll_teacher_start_share_resource"
    const val LL_TEACHER_CLOSE_SHARE_RESOURCE = "ll_teacher_close_share_resource"
}
