package com.mitetec.erpmodules.modules.examination.model

import com.google.gson.annotations.SerializedName

/** An assessment (exam) held in a term. */
data class Assessment(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("startDate") val startDate: Long? = null,
    @SerializedName("endDate") val endDate: Long? = null
)
