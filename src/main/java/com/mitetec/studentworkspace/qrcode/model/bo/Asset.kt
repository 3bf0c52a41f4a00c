/*
 * Wraps an optional ResourceDependency and derives two display values from its type name: a
 * placeholder drawable and a ResourceGroupType. Both are getters with no backing field, so each
 * access re-evaluates them from resourceDependency. The adapter reads both on every bind.
 */
package com.mitetec.studentworkspace.qrcode.model.bo

import com.next.common.enums.ResourceGroupType
import com.mitetec.studentworkspace.R

data class Asset(
    val resourceDependency: ResourceDependency?,
) {
    /**
     * Matches the type name exactly and case-sensitively. A null dependency, type or name, or any
     * unlisted name such as "video", falls to audiovisual_holder. Several names share one
     * drawable: "Pdf" and "Image" both give documents_holder.
     */
    val resourcePlaceHolder: Int
        get() {
            return when (resourceDependency?.type?.name) {
                "Document" -> R.drawable.documents_holder
                "Spreadsheet" -> R.drawable.documents_holder
                "Presentation" -> R.drawable.documents_holder
                "Pdf" -> R.drawable.documents_holder
                "Image" -> R.drawable.documents_holder
                "Question" -> R.drawable.question_bank_holder
                "Web Reference" -> R.drawable.web_reference_holder
                "Video" -> R.drawable.audiovisual_holder
                "Mixed" -> R.drawable.audiovisual_holder
                "Audio" -> R.drawable.audio_holder
                "EBook" -> R.drawable.ebook_holder
                "Assessment" -> R.drawable.formativeassessments_holder
                "Exercise Template" -> R.drawable.formativeassessments_holder
                "ModuleTemplate" -> R.drawable.classroom_activity_holder
                "Live Lecture" -> R.drawable.session_ll_card
                else -> R.drawable.audiovisual_holder
            }
        }

    /**
     * Uses the same string keys but fewer of them. "Question", "Audio", "Assessment" and "Live
     * Lecture" each get their own placeholder above but map to OTHERS here, as do null and
     * unlisted names.
     */
    val resourceGroupType: ResourceGroupType
        get() {
            return when (resourceDependency?.type?.name) {
                "Document" -> ResourceGroupType.DOCUMENTS
                "Spreadsheet" -> ResourceGroupType.DOCUMENTS
                "Presentation" -> ResourceGroupType.DOCUMENTS
                "Pdf" -> ResourceGroupType.DOCUMENTS
                "Image" -> ResourceGroupType.DOCUMENTS
                "Web Reference" -> ResourceGroupType.WEB_REFERENCES
                "Video" -> ResourceGroupType.EXPLANATIONS
                "Mixed" -> ResourceGroupType.EXPLANATIONS
                "EBook" -> ResourceGroupType.EBOOKS
                "Exercise Template" -> ResourceGroupType.EXERCISES
                "ModuleTemplate" -> ResourceGroupType.EXPERIMENTS
                else -> ResourceGroupType.OTHERS
            }
        }
}
