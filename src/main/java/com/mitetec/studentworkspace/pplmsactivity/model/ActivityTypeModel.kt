/*
 * Gson fills list from the JSON key activityTypeResponses, and both fields may be null.
 */
package com.mitetec.studentworkspace.pplmsactivity.model

import com.google.gson.annotations.SerializedName

data class ActivityTypeModel(
    @SerializedName("activityTypeResponses")
    val list: MutableList<PPLMSActivityTypeModel>?,
    val instructions: String?
)
