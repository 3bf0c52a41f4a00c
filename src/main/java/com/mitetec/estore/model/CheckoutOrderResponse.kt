package com.mitetec.estore.model

/**
 * An order the e-store created from cart items: its id, the payment gateway's order id, the amount
 * to pay and its status (UNPAID until a payment is processed).
 */
data class CheckoutOrderResponse(
    val orderId: Long = 0,
    val razorpayOrderId: String? = null,
    val amount: Double = 0.0,
    val status: String? = null
)
