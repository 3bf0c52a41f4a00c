/*
 * Holds one learning resource as Gson maps it from JSON, then derives display and access facts
 * from its raw string fields. It copies a subset of fields into a separate player-side Resource or
 * into a ContentDetails. It classifies the resource into a ResourceGroupType, a placeholder
 * drawable or a learning-path icon, by matching exact string values of resourceType, CSType and
 * subType. Access state is kept in mutable body flags, which callers set and clear through
 * resetFlags.
 */
package com.next.common.model

import com.google.gson.annotations.SerializedName
import com.next.common.R
import com.next.common.enums.ResourceGroupType
import com.next.common.enums.SourceType
import com.next.common.model.bo.Asset
import com.next.common.model.bo.ResourceConfiguration
import com.next.common.model.bo.ResourceDownloadStatus

/**
 * Only constructor parameters take part in the generated equals, hashCode and copy, so two
 * instances that differ only in body properties such as isLocked or downloadStatus compare equal,
 * and copy resets those properties to their defaults.
 */
@Deprecated(message = "Duplicate Resource class, use global util Resource")
data class Resource(
    val id: Long,
    val uuid: String?,
    val name: String?,
    @SerializedName("type")
    val resourceType: String?,
    val subType: String?,
    val seq: Int,
    val resourceTypeId: Int,
    val resourceDownloadable: Boolean,
    val thumbnail: String?,
    @SerializedName("sectionType")
    val CSType: String?,
    @SerializedName("attemptCompleted")
    var attemptCompleted: Boolean,
    @SerializedName("configurationResponse")
    var configurationResponse: ResourceConfiguration?,
    val branchId: String?,
    var sessionId: Long,
    var homeworkId: Long,
    var url: String?,
    var isAttachment: Boolean?,
    var homeworkResourceId: Long,
    var source: SourceType?,
    var sessionResouceId: String?,
    @SerializedName("fileExt")
    var customResourceExtension: String?,
    val duration: Double,
    var customResourceDownloadStatus: com.next.common.enums.ResourceDownloadStatus?,
    var progress: Int,
    var assets: List<Asset>?,
    var assessmentAttemptId: Long,
    val adaptiveAssessmentResponse: AdaptiveAssessmentResponse?,
    val completed: Boolean,
    var accessibility: String?,
    val accessibilityReason: String?,
    val studentCompleted: Boolean
) {

    /**
     * Kotlin callers cannot assign it because the setter is private, so its value comes only from
     * Gson reading the "alreadyAnnotated" JSON key through reflection.
     */
    @SerializedName("alreadyAnnotated")
    var isAnnotated: Boolean = false
        private set
    /**
     * This flag and the two below it are the ones resetFlags clears, while the properties after
     * them keep their values.
     */
    var isLocked: Boolean = false
    var conditionalAccessNotAvailable: Boolean = false
    var contentAccessNotAvailable = false
    var downloadStatus: ResourceDownloadStatus? = null
    var isSequentialSessionResource = false
    var chapterBreakupId: Long = 0


    companion object {
        const val DATE_RANGE = "DateRange"
        const val PERFORMANCE = "Performance"
        const val AFTER_COMPLETION = "AfterCompletion"
        const val SEQUENCING = "Sequencing"
        const val SESSION_SEQUENCING = "SessionSequencing"
    }

    /**
     * The argument, not this object's own homeworkId property, is what reaches the player model,
     * and it defaults to 0.
     */
    fun getResourceModelForPlayer(homeworkId: Long = 0L): com.next.common.model.bo.Resource {
        var resource = com.next.common.model.bo.Resource()
        // The player model stores ids as strings, so the numeric id and homeworkResourceId are
        // converted here, and 42 becomes "42".
        resource.id = id.toString()
        resource.uuid = uuid
        resource.name = name
        resource.thumbnailUrl = thumbnail
        resource.resourceType = resourceType
        resource.subType = subType
        resource.resourceDownloadable = resourceDownloadable
        // Starts from an empty list so that the player model never gets a null assets list, even
        // when this object's assets are null or empty.
        resource.assets = java.util.ArrayList()
        resource.attemptCompleted = attemptCompleted
        resource.configurationResponse = configurationResponse
        resource.branchId = branchId
        resource.homeworkResourceId = "$homeworkResourceId"
        resource.customResourceExtension = customResourceExtension
        resource.sessionResouceId = sessionResouceId
        resource.homeworkId = homeworkId

        assets?.let {
            // A non-empty list replaces the empty default. The player model then holds this same
            // list instance.
            if (it.size > 0) {
                resource.assets = it
            }
        }
        return resource
    }

    fun setContentDetails(masterSubjectId: Long, cpId: Long, chapterId: Long): ContentDetails {
        var contentDetails = ContentDetails()
        contentDetails.coursePlanId = cpId
        // The learning plan id is taken from sessionId. The two-argument overload below does the
        // same but leaves chapterId unassigned.
        contentDetails.learningPlanId = sessionId
        contentDetails.chapterId = chapterId
        contentDetails.subjectId = masterSubjectId
        contentDetails.homeworkId = homeworkId
        return contentDetails
    }

    fun setContentDetails(masterSubjectId: Long, cpId: Long): ContentDetails {
        var contentDetails = ContentDetails()
        contentDetails.coursePlanId = cpId
        contentDetails.learningPlanId = sessionId
        contentDetails.subjectId = masterSubjectId
        contentDetails.homeworkId = homeworkId

        return contentDetails
    }

    fun isCustomDownloadableResource(): Boolean {
        // The order of checks matters: with a null branchId, isCustomResource would return true,
        // so the null check must reject it first.
        if (!resourceDownloadable) return false
        if (branchId == null) return false
        if (!isCustomResource) return false
        // Matching is case-sensitive and exact, so "pdf" or "Web Reference" returns false.
        return when (resourceType) {
            "Pdf", "Video", "Audio", "Document", "Spreadsheet", "Image", "Presentation", "Mixed" -> true
            else -> false
        }
    }

    /**
     * Returns null when CSType is null or not listed. Only "Others" and "Other" look at
     * resourceType as well: CSType "Other" with resourceType "Pdf" gives DOCUMENTS, and with
     * "Activity" it gives CLASSROOM_ACTIVITY.
     */
    val resourceGroupType: ResourceGroupType?
        get() = when (CSType) {
            "Lesson_Plan", "Teacher_Manual_Activity" -> ResourceGroupType.TEACHER_MANUALS
            "Hands_On_Activity" -> ResourceGroupType.HANDS_ON_ACTIVITY
            "Quiz" -> ResourceGroupType.QUESTION_BANK
            "Textbook_Activity", "CBT", "Exercise" -> ResourceGroupType.EXERCISES
            "Solved_Problems" -> ResourceGroupType.EXAMPLES
            "Experiment" -> ResourceGroupType.EXPERIMENTS
            "Formative_Assessments" -> ResourceGroupType.FORMATIVE_ASSESSMENTS
            "Summative_Assessments" -> ResourceGroupType.SUMMATIVE_ASSESSMENTS
            "Worksheet", "Worksheets" -> ResourceGroupType.WORKSHEETS
            "Integrated_Projects" -> ResourceGroupType.INTEGRATED_PROJECTS
            "Story" -> ResourceGroupType.EBOOKS
            "Textbook_Keys" -> ResourceGroupType.TEXTBOOK_ANSWER_KEYS
            "Explanation" -> ResourceGroupType.EXPLANATIONS
            "Book" -> ResourceGroupType.SAMPLES
            "Beyond_Book" -> ResourceGroupType.BEYOND_THE_BOOK
            "Quick_Check" -> ResourceGroupType.QUICK_CHECK
            "Others", "Other" -> when (resourceType) {
                "Pdf", "Spreadsheet", "Presentation", "Document" -> ResourceGroupType.DOCUMENTS
                "Activity" -> ResourceGroupType.CLASSROOM_ACTIVITY
                else -> ResourceGroupType.OTHERS
            }
            else -> null
        }

    /**
     * Every unmatched or null resourceType falls back to the audiovisual placeholder, the same one
     * used for "Video" and "Mixed".
     */
    val resourcePlaceHolder: Int
        get() = when (resourceType) {
            "Video", "Mixed" -> R.drawable.audiovisual_holder
            "Audio" -> R.drawable.audio_holder
            "Web Reference" -> R.drawable.web_reference_holder
            "Question" -> R.drawable.question_bank_holder
            "Assessment" -> R.drawable.formativeassessments_holder
            "Activity", "ModuleTemplate" -> R.drawable.classroom_activity_holder
            "Pdf", "Presentation", "Document", "Spreadsheet", "Image" -> R.drawable.documents_holder
            "EBook" -> R.drawable.ebook_holder
            "Exercise Template" -> R.drawable.formativeassessments_holder
            "Live Lecture" -> R.drawable.session_ll_card
            else -> R.drawable.audiovisual_holder
        }

    fun getIconForLearningPath(): Int {
        return when (resourceType) {
            "EBook" -> R.drawable.ic_lp_ebook
            "Web Reference" -> R.drawable.ic_lp_web_references
            "Wiki" -> R.drawable.ic_lp_wiki
            "Assessment" -> {
                // Only an Assessment whose subType is exactly "Quiz" gets the quiz icon, and every
                // other Assessment gets the general assessment icon.
                if (subType == "Quiz") R.drawable.ic_lp_quiz
                else R.drawable.ic_lp_assessments
            }

            "ModuleTemplate" -> R.drawable.ic_lp_experiment
            "Exercise Template" -> R.drawable.ic_lp_exercise
            "Pdf" -> R.drawable.ic_lp_pdf
            "Spreadsheet" -> R.drawable.ic_lp_sheet
            "Presentation" -> R.drawable.ic_lp_ppt
            "Document" -> R.drawable.ic_lp_document
            "Video", "Mixed" -> {
                if (CSType != null && CSType == "Solved_Problems")
                    R.drawable.ic_lp_video
                else
                    R.drawable.ic_lp_video
            }

            "Image" -> R.drawable.ic_lp_image
            "Audio" -> R.drawable.ic_lp_audio
            "Live Lecture" -> R.drawable.ic_lp_live_lecture
            else -> R.drawable.ic_lp_others
        }
    }

    /**
     * Clears all three access flags together, so that callers can compute them again from scratch.
     */
    fun resetFlags() {
        isLocked = false
        contentAccessNotAvailable = false
        conditionalAccessNotAvailable = false
    }

    // Resources of any branch other than these two count as custom resources
    val isCustomResource: Boolean
        get() = !java.util.Objects.equals(branchId, "1674") && !java.util.Objects.equals(
            branchId,
            "535"
        )

    /**
     * The comparison ignores case, so "block" or "BLOCK" also counts, and a missing
     * configurationResponse or visibility yields false.
     */
    val isBlocked: Boolean
        get() = configurationResponse?.visibility?.equals("Block", ignoreCase = true) ?: false

}
