package com.next.nlp.parenthome.view

import com.next.common.model.Course
import com.next.nlp.lnhome.view.LNStudentHomeFragment
import com.next.nlp.login.AuthenticationManager
import com.mitetec.studentworkspace.courses.repository.CoursesRepository

/**
 * The parent home's LearnNext tab (start screen of the LN_PLUS and NC parent homes): the kid's
 * LearnNext courses, and the bell with the unread count. Before a kid switch has stored the linked
 * account's own sign-in, the kid's class and board come from the school sign-in's current kid.
 */
class ParentLNFragment : LNStudentHomeFragment("Parent Home - LearnNext Tab") {

    override suspend fun fetchCourses(masterClassId: Long, masterBoardId: Long): List<Course> {
        val kid = AuthenticationManager.getInstance().loginResult?.getCurrentProfileDetailsOfKid()
        return CoursesRepository.getNextCoursesForParent(
            if (masterClassId != 0L) masterClassId else kid?.masterClassId ?: 0L,
            if (masterBoardId != 0L) masterBoardId else kid?.masterBoardId ?: 0L
        )
    }
}
