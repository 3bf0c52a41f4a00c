/*
 * Lists the assessment kinds the exam corner can be opened for, and each one maps to a string
 * resource that toString turns into its display label.
 */
package com.mitetec.studentworkspace.examcorner.enums

import com.next.common.ApplicationCommon
import com.mitetec.studentworkspace.R

enum class ContextType(val keyId: Int) {
    Assignment(R.string.sws_enum_assignment),
    Examination(R.string.sws_enum_examination),
    Practice(R.string.sws_enum_practice_test),
    Homework(R.string.sws_enum_homework),
    Classwork(R.string.sws_enum_classwork);

    /**
     * Looks up the label on every call, so ApplicationCommon must already hold a context.
     */
    override fun toString(): String {
        return ApplicationCommon.getContext().resources.getString(keyId)
    }
}
