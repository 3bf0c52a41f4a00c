/*
 * Request payload holding a product type, a customer id and a course plan id, none nullable.
 */
package com.mitetec.studentworkspace.courses.model

data class FreeTrialRequestBody(
    val productType: String,
    val customerId: Long,
    val coursePlanId: Long
)
