/*
 * Pairs an AtomConfig with an AtomPaymentData in one request body; either may be null.
 */
package com.mitetec.erpmodules.modules.fee.atompg.model

data class AtomRequestBody(
    val config: AtomConfig?,
    val paymentData: AtomPaymentData?
)
