package com.mitetec.livelecture.student.model

/**
 * The section of a student; name is nullable, like the class name of StudyClassResponse.
 */
data class SectionResponse(val name: String?)
