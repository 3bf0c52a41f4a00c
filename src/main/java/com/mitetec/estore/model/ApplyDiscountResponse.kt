package com.mitetec.estore.model

/**
 * The e-store's answer to a promo code: what the code takes off the cart and what is left to pay.
 */
data class ApplyDiscountResponse(
    val discountValue: String? = null,
    val discountAmount: Double = 0.0,
    val totalAmount: Double = 0.0
)
