/*
 * Groups five nullable detail objects into one payment-data value; any of them may be null.
 */
package com.mitetec.erpmodules.modules.fee.atompg.model

data class AtomPaymentData(
    val headDetails: HeadDetails?,
    val merchDetails: MerchantDetails?,
    val payDetails: PayDetails?,
    val responseUrls: ResponseUrls?,
    val custDetails: CustomerDetails?
)
