/*
 * One class with its name, seq_no and sections; id starts at 0 and may be set to null.
 */
package com.mitetec.studentworkspace.pplmsactivity.model

data class StudentClassResponse(
	var id: Long? = 0,
	var name: String,
	var seq_no: Int,
	var sections: List<StudentSectionResponse>
)
