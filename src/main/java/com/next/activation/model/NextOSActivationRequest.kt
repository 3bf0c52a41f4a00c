/*
 * Holds the fields for activating a product key for an owner at a branch; only ownerId, productKey
 * and nlpBranchId have no default.
 */
package com.next.activation.model

data class NextOSActivationRequest(
    val orderType: String = "LMS",
    val ownerId : Long,
    val ownerType: String = "Customer",
    val productKey : String,
    val nlpBranchId : String,
    val productType : String = "Next360"
)
