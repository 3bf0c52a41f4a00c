package com.mitetec.erpmodules.modules.fee.atompg.model

/** One section of the Atom payment payload (AtomPaymentData). */
data class CustomerDetails(
    val custEmail: String? = null,
    val custMobile: String? = null
)
