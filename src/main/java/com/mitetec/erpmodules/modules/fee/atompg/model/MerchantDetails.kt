package com.mitetec.erpmodules.modules.fee.atompg.model

/** One section of the Atom payment payload (AtomPaymentData). */
data class MerchantDetails(
    val merchId: String? = null,
    val userId: String? = null,
    val password: String? = null,
    val merchTxnId: String? = null,
    val merchTxnDate: String? = null
)
