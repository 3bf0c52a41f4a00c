/*
 * Request body that wraps a Razorpay payment result for payment processing.
 */
package com.mitetec.store.data.bo

data class ProcessPaymentRequestBody(
    val razorpayResponse: RazorPayResponse
)
