package com.next.common.model

/**
 * Where a resource sits in the course plan, sent with resource progress and analytics.
 */
class ContentDetails {
    var coursePlanId: Long = 0
    var learningPlanId: Long = 0
    var chapterId: Long = 0
    var subjectId: Long = 0
    var homeworkId: Long = 0
}
