package com.mitetec.studentworkspace.ng.course

import android.app.Activity
import android.content.Intent
import com.next.common.model.Course
import com.next.common.navigator.NavigateViaReflection
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategory
import com.mitetec.studentworkspace.ng.course.view.NGCourseActivity

/**
 * Navigation entry points for the NG course screens; each opens a new Activity on top of the given
 * one.
 */
internal object NGCourseNavigator {

    /**
     * Open NG Course Page according to selected Course Category.
     *
     * @param activity Activity for Context.
     * @param ngCourseCategory Selected Course Category.
     */
    fun openCategoryWiseCourseList(activity: Activity, ngCourseCategory: NGCourseCategory) {
        Intent(activity, NGCourseActivity::class.java).apply {
            // The key string is the only link to whoever reads this extra, so it must change
            // together with that reader.
            putExtra("SELECTED_NG_COURSE_CATEGORY", ngCourseCategory)
        }.also {
            activity.startActivity(it)
        }
    }

    /**
     * Open NG Course List
     *
     * @param activity -> Activity Context
     */

    fun openNgCourseListPage(activity: Activity) {
        // No category extra is set here, which is what sets this apart from the category-wise
        // list.
        Intent(activity, NGCourseActivity::class.java).also {
            activity.startActivity(it)
        }
    }

    /**
     * Open Course Activity
     *
     * @param activity -> Activity Context
     * @param course -> Course object
     */
    fun openChapterList(activity: Activity, course: Course) {
        NavigateViaReflection.openCoursePlanDetailScreen(activity, course)
    }
}
