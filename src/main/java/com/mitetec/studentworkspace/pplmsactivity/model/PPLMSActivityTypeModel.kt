/*
 * Pairs an activity type with its allowed format list and flags that decide whether camera and
 * skip options show.
 */
package com.mitetec.studentworkspace.pplmsactivity.model

import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityTypeEnum
import java.util.ArrayList

data class PPLMSActivityTypeModel(

	val type: ActivityTypeEnum? = null,
	val allowedFormatList: ArrayList<String>,
	val showCamera: Boolean,
	val showSkip: Boolean
)
