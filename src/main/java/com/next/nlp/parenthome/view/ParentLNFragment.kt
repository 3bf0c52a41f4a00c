package com.next.nlp.parenthome.view

import com.next.common.model.Course
import com.next.nlp.lnhome.view.LNStudentHomeFragment
import com.mitetec.studentworkspace.courses.repository.CoursesRepository

/**
 * The parent home's LearnNext tab (start screen of the LN_PLUS and NC parent homes): the kid's
 * LearnNext courses, and the bell with the unread count.
 */
class ParentLNFragment : LNStudentHomeFragment("Parent Home - LearnNext Tab") {

    override suspend fun fetchCourses(masterClassId: Long, masterBoardId: Long): List<Course> =
        CoursesRepository.getNextCoursesForParent(masterClassId, masterBoardId)
}
