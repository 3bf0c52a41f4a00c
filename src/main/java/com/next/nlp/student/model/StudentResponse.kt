/*
 * Student record whose properties are all nullable vals that start as null, since the constructor
 * takes no arguments.
 */
package com.next.nlp.student.model

/**
 * This is a plain class rather than a data class, so equals, hashCode and toString come from Any
 * instead of the property values.
 */
class StudentResponse() {

        val id: Long? = null
        val dateOfBirth: Long? = null
        val section: SectionResponse? = null
        val studyClass: StudyClassResponse? = null
        val middleName: String? = null
        val lastName: String? = null
        val firstName: String? = null
        val imageUrl: String? = null
        val fullName: String? = null
        val admissionNumber: String? = null
        val userProfileId: Long? = null

}
