/*
 * Pairs cart item ids and a customer with a discount value, whose type defaults to PROMOCODE.
 */
package com.mitetec.store.data.bo

data class CouponRequestBody(
    val cartItemIds: List<Long>,
    var discountValue: String,
    val customerId: Long,
    val discountType: String = "PROMOCODE"
)
