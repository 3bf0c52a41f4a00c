package com.next.common.model.bo

/**
 * The assessment shown on a parent form.
 */
class AssessmentDetail
