package com.mitetec.swsutils.bo

/**
 * A running live lecture as the student joins it: the streams and server, the class, section and
 * subject it is for, and where it stands in the course (chapter and session).
 */
data class LectureConfig(
    val rtcId: String? = null,
    val teacherStreamId: String? = null,
    val studentStreamId: String? = null,
    val sourceDomain: String? = null,
    val sectionStudentCount: Int = 0,
    val sesClassName: String? = null,
    val sesSectionName: String? = null,
    val sesSubName: String? = null,
    val chapterSeqNo: Int = 0,
    val chapterName: String? = null,
    val sessionSeq: Int = 0,
    val LLSessionName: String? = null,
    val lectureStartTime: Long = 0
)
