/*
 * Request data naming ucids and a registration, with the device id and type filled in at
 * construction.
 */
package com.next.common.model

import com.next.common.enums.AppProductType
import com.next.common.utils.Utils

data class RemoveDeviceRequest(val ucids: List<String>? = null, val registration: String) {
    var deviceId : String
    val deviceType : String

    /**
     * These are body properties, so equals and hashCode ignore deviceId and deviceType.
     */
    init {
        deviceId = Utils.getDeviceId()

        deviceType = when(AppProductType.productType) {
            AppProductType.NLP -> "GCM_ERP_APPLICATION"
            AppProductType.LN_PLUS -> "GCM_LNPLUS_APPLICATION"
            AppProductType.NC -> "GCM_NC_APPLICATION"
            AppProductType.NG -> "GCM_NG_APPLICATION"
        }
    }
}
