/*
 * A closed set of singleton navigation targets. Because the class is sealed, a when over it can
 * cover every object and needs no else branch.
 */
package com.mitetec.studentworkspace.courses.model

sealed class CoursePlanDetailNavigationType {
    object FeedsNavigation : CoursePlanDetailNavigationType()
    object ReportsNavigation : CoursePlanDetailNavigationType()
    object ChapterListNavigation : CoursePlanDetailNavigationType()
    object AssignmentNavigation : CoursePlanDetailNavigationType()
    object QAForumNavigation : CoursePlanDetailNavigationType()
    object ExamCornerNavigation : CoursePlanDetailNavigationType()
    object CoursePlanDetailNavigation : CoursePlanDetailNavigationType()
}
