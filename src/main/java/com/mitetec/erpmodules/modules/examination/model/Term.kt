package com.mitetec.erpmodules.modules.examination.model

import com.google.gson.annotations.SerializedName

/** An academic term of a class (for example "Term 1"). */
data class Term(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null
)
