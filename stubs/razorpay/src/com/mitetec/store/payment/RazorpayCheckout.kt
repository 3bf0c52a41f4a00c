package com.mitetec.store.payment

/*
 * Stand-in for the Razorpay checkout, a billing service that can't be had here: it takes no
 * payment. Every checkout answers unpaid, through onPaymentError, and the order stays unpaid.
 */

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.mitetec.estore.model.CheckoutOrderResponse
import com.mitetec.store.data.bo.RazorPayResponse

object RazorpayCheckout {

    const val PAYMENT_CANCELLED = 0

    interface PaymentResultListener {
        fun onPaymentSuccess(response: RazorPayResponse)
        fun onPaymentError(code: Int, description: String)
    }

    fun open(activity: Activity, order: CheckoutOrderResponse, listener: PaymentResultListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onPaymentError(PAYMENT_CANCELLED, "Payment not completed for order ${order.orderId}")
        }
    }
}
