/*
 * Wraps one product id, which Gson reads and writes under the estoreProductId key.
 */
package com.mitetec.store.data.bo

import com.google.gson.annotations.SerializedName

data class CourseRequestBody(
    @SerializedName("estoreProductId")
    val eStoreProductId: Long
)
