/*
 * Identifiers and signature from a Razorpay payment, plus a transaction number.
 */
package com.mitetec.store.data.bo

data class RazorPayResponse(
    val orderId: String,
    val paymentId: String,
    val signature: String,
    val neTransactionNo: String
)
