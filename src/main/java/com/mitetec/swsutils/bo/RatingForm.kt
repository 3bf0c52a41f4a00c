package com.mitetec.swsutils.bo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the student's live class hands back for the lecture rating: whether the teacher ended the
 * class, whether it is the student's first class, and the time spent in classes since the last
 * rating (seconds).
 */
@Parcelize
data class RatingForm(
    var teacherEnded: Boolean = false,
    var isFirst: Boolean = false,
    var lectureSpentTime: Long = 0L
) : Parcelable
