package com.next.common.model.bo

/**
 * Per-resource settings from the course plan: who may see it, the window it is published for
 * (ms), and for performance-gated quizzes the score needed to open what follows, and whether
 * the student may annotate it.
 */
data class ResourceConfiguration(
    var visibility: String? = null,
    var publishedOn: Long? = null,
    var unpublishedOn: Long? = null,
    var ifEnablePerformance: Boolean? = null,
    var performancePercentage: Int? = null,
    var ifAnnotationAllowed: Boolean? = null
)
