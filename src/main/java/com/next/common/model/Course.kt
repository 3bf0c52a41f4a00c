/*
 * Describes a course as Gson maps it from JSON, renaming keys such as cpId and subName onto
 * properties, and derives display labels from class, section and subject names.
 */
package com.next.common.model

import com.google.gson.annotations.SerializedName

data class Course(
    @SerializedName("cpId")
    var id: Long,
    var boardId: Long,
    var boardName: String?,
    @SerializedName("subId")
    var subId: Long,
    @SerializedName("mastersubId")
    val mastersubId: Long,
    @SerializedName("subName")
    var name: String,
    var classId: Long,
    @SerializedName("className")
    var className: String?,
    val masterClassId: Long,
    val sectionId: Long,
    val bookId: Long,
    val branchId: Long,
    val sectionName: String?,
    val subjectId: Long,
    val testSeriesChapterId: Long,
    val mandatory: Boolean,
    @SerializedName("bookthumbnailUrl")
    var thumbnailUrl: String? = null,
    var coursePlanName: String? = null,
    val classNumber: Long,
    val seriesNames: List<String>? = null,
    var systemType: String? = null,
    val courseName: String? = null,
    val courseType: String? = null,
    val enrolledStatus: String? = null,
    val subscriptionType: String? = null,
    val startDate: Long? = null
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var isDownloaded:Boolean = false
    val displayName get() = this.name
    /**
     * Class "5" with section "A" gives "5 - A"; a null section returns className, which may be
     * null.
     */
    val classDisplayName
        get() =
            when {
                sectionName == null -> className
                className != null -> "$className - $sectionName"
                else -> ""
            }

    fun getSubjectClassSectionDisplayName(): String = subjectClassSectionDisplayName

    val subjectClassSectionDisplayName: String
        /**
         * The JvmName keeps this getter from clashing with the getSubjectClassSectionDisplayName
         * function on the JVM.
         */
        @JvmName("subjectClassSectionDisplayNameValue") get() {
            return when {
                // Class "10", section "B", name "Maths" gives "10 - B Maths"; the subject name
                // appears only when both class and section are non-empty.
                name.isNullOrEmpty().not() &&
                        sectionName.isNullOrEmpty().not() &&
                        className.isNullOrEmpty().not() -> "$className - $sectionName $name"
                sectionName.isNullOrEmpty().not() &&
                        className.isNullOrEmpty().not() -> "$className - $sectionName"
                className.isNullOrEmpty().not() -> className.orEmpty()
                else -> ""
            }
        }
}
