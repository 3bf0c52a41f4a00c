/*
 * Defines the three audiences a school feed post can be shared with. Each audience has a label
 * read from app resources and a fixed code string, and a companion lookup turns a label back into
 * an option.
 */
package com.next.nlp.admin.schoolfeed.enums

import com.next.common.ApplicationCommon
import com.next.nlp.R

enum class SharingOptions {
    EVERYONE, CLASS_SECTION_GROUP, SELECTED_PEOPLE;

    /**
     * Each call reads the string from the application context, so the label follows the app's
     * current resource configuration.
     */
    fun getDisplayName(): String {
        return when (this) {
            EVERYONE -> {
                ApplicationCommon.getContext().resources.getString(R.string.app_everyone)
            }
            CLASS_SECTION_GROUP -> {
                ApplicationCommon.getContext().resources.getString(R.string.app_class_section_group)
            }
            SELECTED_PEOPLE -> {
                ApplicationCommon.getContext().resources.getString(R.string.app_selected_people)
            }
        }
    }

    /**
     * These codes do not depend on the labels or on the locale.
     */
    fun getValue(): String {
        return when (this) {
            EVERYONE -> "All"
            CLASS_SECTION_GROUP -> "ClassSection"
            SELECTED_PEOPLE -> "User"
        }
    }

    companion object {
        /**
         * Matches against the resource labels, not the getValue codes, so "User" maps to
         * SELECTED_PEOPLE only if it equals that label; any unmatched string falls back to
         * EVERYONE.
         */
        fun getSharingOption(value: String): SharingOptions {
            return when (value) {
                EVERYONE.getDisplayName() -> EVERYONE
                CLASS_SECTION_GROUP.getDisplayName() -> CLASS_SECTION_GROUP
                SELECTED_PEOPLE.getDisplayName() -> SELECTED_PEOPLE
                else -> EVERYONE
            }
        }
    }
}
