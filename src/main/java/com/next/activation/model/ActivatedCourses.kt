/*
 * Holds one activated course's plan name and thumbnail URL; the thumbnail is read from the JSON
 * key bookthumbnailUrl.
 */
package com.next.activation.model

import com.google.gson.annotations.SerializedName

data class ActivatedCourses(
    val coursePlanName : String?,
    @SerializedName("bookthumbnailUrl")
    val thumbnailUrl : String?
)
