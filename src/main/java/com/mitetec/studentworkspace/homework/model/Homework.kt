/*
 * Holds one row of a homework list, either a category header or a homework item, with the row kind
 * carried by viewType and label. The body fields are filled either by Gson from JSON or by the
 * long secondary constructor, and @SerializedName maps JSON keys such as hwId and planNo onto
 * differently named fields. These fields sit outside the primary constructor, so the generated
 * toString, copy and componentN functions see only viewType and label. As a result, copy() returns
 * an object with every other field back at its default. Equality and hashing are written by hand
 * instead of being generated.
 */
package com.mitetec.studentworkspace.homework.model

import com.google.gson.annotations.SerializedName
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.homework.enums.HomeworkCategory
import com.mitetec.studentworkspace.homework.enums.HomeworkListItemType
import com.mitetec.studentworkspace.homework.enums.HomeworkStatus

data class Homework(
    var viewType: HomeworkListItemType,
    val label: String
) {

    /**
     * Gson reads this field from the JSON key hwId, while fields without the annotation use their
     * own names as keys.
     */
    @SerializedName("hwId")
    var id: Long = 0

    @SerializedName("hwName")
    var name: String = ""

    @SerializedName("cpId")
    var chapterId: Long = 0

    var dueDate: Long = 0
    var publishedDate: Long = 0
    var subId: Long = 0
    var subName: String = ""
    var chapName: String = ""

    @SerializedName("planNo")
    var sessionId: Int = 0

    var isFileSubmissionRequired: Boolean = false
    var noOfFileSubmissionAllowed: Int = 0
    /**
     * The secondary constructor stores the caller's list object itself. Later changes made through
     * that list therefore show up here and change the results of equals and hashCode.
     */
    var availableFormatsListForHwSubmission: ArrayList<String> = arrayListOf()
    var assessmentCompletionCount: Int = 0
    var submissionStartDate: Long = 0
    var homeworkCategory: HomeworkCategory? = null
    var masterSubjectId: Long = 0
    var proctoringEnabled: Boolean = false

    /**
     * This field and every field below it are left out of equals and hashCode. Two items that
     * differ only in status, assessment data, scores or marks therefore compare equal and hash
     * alike.
     */
    var homeworkStatus: HomeworkStatus? = null
    var assessmentId: Long = 0
    var assessmentAttemptId: Long = 0
    var assessmentType: String? = ""
    var assessmentName: String? = ""
    var score: Double = 0.0
    var duration: Long = 0
    var assessmentMode: String? = ""
    var practiceHomeworkStatus: HomeworkStatus? = null
    var contextType: ContextType? = null

    /**
     * feedbackReceived and gradable start as false, but the last four flags and marks start as
     * null. Readers must handle null apart from false.
     */
    var feedbackReceived: Boolean? = false
    var gradable: Boolean? = false
    var totalMarks: Double? = null
    var marksScored: Double? = null
    var hwReturn: Boolean? = null
    var ifOffline: Boolean? = null

    /**
     * Builds a header row: viewType is CATEGORY_HEADER, label is empty and all item fields keep
     * their defaults. Two headers for the same category are therefore equal and hash alike.
     */
    constructor(homeworkCategory: HomeworkCategory?) : this(HomeworkListItemType.CATEGORY_HEADER, "") {
        this.homeworkCategory = homeworkCategory
    }

    /**
     * Items built here also get CATEGORY_HEADER and an empty label until viewType is
     * reassigned; equality still tells them apart by their other fields.
     */
    constructor(
        id: Long,
        name: String,
        chapterId: Long,
        dueDate: Long,
        publishedDate: Long,
        subId: Long,
        subName: String,
        chapName: String,
        sessionId: Int,
        isFileSubmissionRequired: Boolean,
        noOfFileSubmissionAllowed: Int,
        availableFormatsListForHwSubmission: ArrayList<String>,
        assessmentCompletionCount: Int,
        submissionStartDate: Long,
        homeworkCategory: HomeworkCategory,
        masterSubjectId: Long,
        proctoringEnabled: Boolean,
        homeworkStatus: HomeworkStatus,
        assessmentId: Long,
        attemptId: Long,
        assessmentName: String?,
        assessmentType: String?,
        score: Double,
        duration: Long,
        assessmentMode: String?,
        practiceHwStatus: HomeworkStatus?,
        contextType: ContextType?,
        feedbackReceived: Boolean?,
        gradable: Boolean?,
        totalMarks: Double?,
        marksObtained: Double?,
        hwReturn: Boolean?,
        ifOffline: Boolean?
    ) : this(HomeworkListItemType.CATEGORY_HEADER, "") {
        this.id = id
        this.name = name
        this.chapterId = chapterId
        this.dueDate = dueDate
        this.publishedDate = publishedDate
        this.subId = subId
        this.subName = subName
        this.chapName = chapName
        this.sessionId = sessionId
        this.isFileSubmissionRequired = isFileSubmissionRequired
        this.noOfFileSubmissionAllowed = noOfFileSubmissionAllowed
        this.availableFormatsListForHwSubmission = availableFormatsListForHwSubmission
        this.assessmentCompletionCount = assessmentCompletionCount
        this.submissionStartDate = submissionStartDate
        this.homeworkCategory = homeworkCategory
        this.masterSubjectId = masterSubjectId
        this.proctoringEnabled = proctoringEnabled
        this.homeworkStatus = homeworkStatus
        this.assessmentId = assessmentId
        // Three parameters are renamed on assignment: attemptId, practiceHwStatus and
        // marksObtained fill assessmentAttemptId, practiceHomeworkStatus and marksScored.
        this.assessmentAttemptId = attemptId
        this.assessmentType = assessmentType
        // The signature takes assessmentName before assessmentType. Assignment is by name, so each
        // value lands in its matching field.
        this.assessmentName = assessmentName
        this.score = score
        this.duration = duration
        this.assessmentMode = assessmentMode
        this.practiceHomeworkStatus = practiceHwStatus
        this.contextType = contextType
        this.feedbackReceived = feedbackReceived
        this.gradable = gradable
        this.totalMarks = totalMarks
        this.marksScored = marksObtained
        this.hwReturn = hwReturn
        this.ifOffline = ifOffline
    }

    // Equality looks at the same fields as hashCode.
    override fun equals(other: Any?): Boolean {
        // A null or non-Homework argument fails here. The list field further down is compared by
        // its contents through ArrayList.equals, not by reference.
        if (other !is Homework) return false
        return other.viewType == viewType && other.label == label &&
            other.id == id && other.name == name && other.chapterId == chapterId &&
            other.dueDate == dueDate && other.publishedDate == publishedDate &&
            other.subId == subId && other.subName == subName && other.chapName == chapName &&
            other.sessionId == sessionId &&
            other.isFileSubmissionRequired == isFileSubmissionRequired &&
            other.noOfFileSubmissionAllowed == noOfFileSubmissionAllowed &&
            other.availableFormatsListForHwSubmission == availableFormatsListForHwSubmission &&
            other.assessmentCompletionCount == assessmentCompletionCount &&
            other.submissionStartDate == submissionStartDate &&
            other.homeworkCategory == homeworkCategory &&
            other.masterSubjectId == masterSubjectId &&
            other.proctoringEnabled == proctoringEnabled
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, wrapping
        // silently on Int overflow. For example, a running value of 2 followed by an id of 5 gives
        // 31*2+5 = 67, since a non-negative Long below 2^32 hashes to itself.
        var result = viewType.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + chapterId.hashCode()
        result = 31 * result + dueDate.hashCode()
        result = 31 * result + publishedDate.hashCode()
        result = 31 * result + subId.hashCode()
        result = 31 * result + subName.hashCode()
        result = 31 * result + chapName.hashCode()
        // Int fields are added as their raw value, which equals their hashCode.
        result = 31 * result + sessionId
        // A Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + isFileSubmissionRequired.hashCode()
        result = 31 * result + noOfFileSubmissionAllowed
        result = 31 * result + availableFormatsListForHwSubmission.hashCode()
        result = 31 * result + assessmentCompletionCount
        result = 31 * result + submissionStartDate.hashCode()
        // A null category adds 0 to the running value.
        result = 31 * result + (homeworkCategory?.hashCode() ?: 0)
        result = 31 * result + masterSubjectId.hashCode()
        result = 31 * result + proctoringEnabled.hashCode()
        return result
    }

}
