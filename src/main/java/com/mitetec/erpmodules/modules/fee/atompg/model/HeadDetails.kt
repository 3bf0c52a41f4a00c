package com.mitetec.erpmodules.modules.fee.atompg.model

/** One section of the Atom payment payload (AtomPaymentData). */
data class HeadDetails(
    val version: String? = null,
    val api: String? = null,
    val platform: String? = null
)
