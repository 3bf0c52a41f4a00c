package com.next.common.model

/**
 * The adaptive-assessment part of a course resource. The app reads nothing from it; it only
 * travels with the resource.
 */
class AdaptiveAssessmentResponse
