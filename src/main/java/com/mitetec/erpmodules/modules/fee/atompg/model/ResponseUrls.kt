package com.mitetec.erpmodules.modules.fee.atompg.model

/** One section of the Atom payment payload (AtomPaymentData). */
data class ResponseUrls(
    val returnUrl: String? = null
)
