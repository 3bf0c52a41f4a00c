/*
 * Three consent flags, each bound by Gson to its upper-case JSON key.
 */
package com.next.common.model.bo

import com.google.gson.annotations.SerializedName

data class Consents(
    @SerializedName("INAPP_PROMOTIONS") val inAppPromotions: Boolean,
    @SerializedName("NEXTCONTENT") val nextContent: Boolean,
    @SerializedName("CONTACT_SCHOOLUSERS") val contactSchoolUsers: Boolean
)
