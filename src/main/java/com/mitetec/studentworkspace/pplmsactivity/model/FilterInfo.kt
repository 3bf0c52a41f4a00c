package com.mitetec.studentworkspace.pplmsactivity.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The filter chosen on the activity filter screen, handed back under "filterparams".
 */
@Parcelize
data class FilterInfo(
    var classId: Long? = null,
    var sectionId: Long? = null,
    var subjectId: Long? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var addedBy: String? = null,
    var type: String? = null,
    var filterFlag: Boolean = false,
    var cpId: Long? = null
) : Parcelable
