package com.mitetec.teacherworkspace.lecturedetail.model

import com.next.common.model.Chapter
import com.next.common.model.SessionDTO
import com.mitetec.teacherworkspace.twshome.model.CourseSummary

/**
 * One section's choice when a lecture covers several sections: whether it takes part, whether it
 * is the lecture's own section, and the chapter and session picked from its course plan.
 */
class SectionSelection(
    var isSelected: Boolean,
    var isDefault: Boolean,
    var selectedChapter: Chapter?,
    var selectedSession: SessionDTO?,
    var courseSummary: CourseSummary
)
