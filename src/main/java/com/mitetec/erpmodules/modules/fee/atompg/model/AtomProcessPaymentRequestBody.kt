/*
 * Carries a required Android response string and an iOS one that defaults to null.
 */
package com.mitetec.erpmodules.modules.fee.atompg.model

data class AtomProcessPaymentRequestBody(
    val atomAndroidPaymentResponse: String,
    val atomIOSPaymentResponse: String? = null
)
