package com.mitetec.erpmodules.modules.fee.atompg.model

/** One section of the Atom payment payload (AtomPaymentData). */
data class PayDetails(
    val amount: String? = null,
    val product: String? = null,
    val custAccNo: String? = null,
    val txnCurrency: String? = null
)
