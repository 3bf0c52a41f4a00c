/*
 * Feed category constants, including an All entry. Their toString looks up a string resource
 * through the application context, so printing a value needs that context to be ready.
 */
package com.mitetec.studentworkspace.pplmsfeeds.enum_

import com.next.common.ApplicationCommon
import com.mitetec.studentworkspace.R

enum class CategoryTypeEnum constructor(private val keyId: Int) {

    All(R.string.sws_all),
    Activity(R.string.sws_pp_lms_category_activity),
    Homework(R.string.sws_pp_lms_category_homework),
    LiveLecture(R.string.sws_pp_lms_category_live_lecture),
    Assessment(R.string.sws_pp_lms_category_assessment),
    Announcement(R.string.sws_pp_lms_category_announcement);

    override fun toString(): String {
        return ApplicationCommon.getContext().getResources().getString(keyId)
    }
}
