package com.mitetec.erpmodules.modules.fee.bo

/**
 * What the fee screen hands to PayU checkout for one payment: the amount, the payer and the
 * return pages.
 */
data class PayUCheckoutOption(
    var feeamount: String? = null,
    var productInfo: String? = null,
    var key: String? = null,
    var phoneno: String? = null,
    var transactionId: String? = null,
    var firstname: String? = null,
    var mail: String? = null,
    var successUrl: String? = null,
    var failureUrl: String? = null
)
