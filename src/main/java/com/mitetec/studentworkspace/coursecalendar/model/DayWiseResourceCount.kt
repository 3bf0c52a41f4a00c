/*
 * Gives the classroom resource counts for one day, marked by its start timestamp, with a separate
 * day name for the app.
 */
package com.mitetec.studentworkspace.coursecalendar.model

import com.google.gson.annotations.SerializedName

/**
 * The classRoomCountResponses field is a nullable var, so it can be missing and can be replaced
 * after parsing.
 */
data class DayWiseResourceCount(val dayName: String,
                                val dayNameForApp: String,
                                val startDate: Long,
                                @SerializedName("classRoomCountResponses")
                                var classRoomCountResponses: List<ClassRoomCountResponse>?
)
