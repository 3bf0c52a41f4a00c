/*
 * Forwards a payment status string from page JavaScript to the callback given at construction.
 */
package com.mitetec.erpmodules.modules.fee.interfaces

import android.webkit.JavascriptInterface

class KNetJSInterface(val paymentCallback: (String) -> Unit) {
    @JavascriptInterface
    fun getPaymentStatus(paymentResponse: String) {
        paymentCallback(paymentResponse)
    }
}
