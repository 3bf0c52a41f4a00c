package com.mitetec.erpmodules.modules.examination.model

import com.google.gson.annotations.SerializedName

/** A subject of an assessment for one student, with its exam date and the marks when published. */
data class Subject(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("examDate") val examDate: Long? = null,
    @SerializedName("maxMarks") val maxMarks: Double? = null,
    @SerializedName("marksObtained") val marksObtained: Double? = null
)
