/*
 * Request naming devices to remove. The device ID and the device type are filled in from the
 * running app when it is constructed rather than passed by the caller.
 */
package com.next.nlp.lnlogin.model

import com.next.common.enums.AppProductType
import com.next.common.utils.Utils

data class RemoveDeviceRequest(
    val ucids: List<String>? = null,
    val registration: String
) {
    var deviceId: String = Utils.getDeviceId()
    /**
     * Construction throws IllegalStateException for any product type not listed here.
     */
    val deviceType = when (AppProductType.getProductType()) {
        AppProductType.NLP -> "GCM_ERP_APPLICATION"
        AppProductType.LN_PLUS -> "GCM_LNPLUS_APPLICATION"
        AppProductType.NC -> "GCM_NC_APPLICATION"
        AppProductType.NG -> "GCM_NG_APPLICATION"
        else -> throw IllegalStateException("Unexpected value: ${AppProductType.getProductType()}")
    }
}
