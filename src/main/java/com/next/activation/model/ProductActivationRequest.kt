/*
 * Holds the fields for activating a product key for a requesting user; callers must supply
 * productKey and requestingUser, and the rest take fixed defaults.
 */
package com.next.activation.model

data class ProductActivationRequest(
    val ownerType: String = "Customer",
    val productKey: String,
    val activationRequestCode: String? =null,
    val activationType: String = "ONLINE",
    val daysDiff: Long?= null,
    val channel: String = "MAC",
    val productType: String = "TN",
    val version : String ="V2",
    val requestingUser : String
)
