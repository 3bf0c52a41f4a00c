/*
 * Carries a confirmation code, order id, product name and expiry, and the activated courses; every
 * field is nullable.
 */
package com.next.activation.model

data class ConfirmationCodeResponse(
    val confirmationCode : String?= null,
    val orderId : Long?= null,
    val productName: String?,
    val productExpiry : Long?,
    val activatedCourses : List<ActivatedCourses>?
)
