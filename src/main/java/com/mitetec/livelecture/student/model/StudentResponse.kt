/*
 * Carries a student's id plus optional profile, class and section fields, each writable only
 * inside this class.
 */
package com.mitetec.livelecture.student.model

data class StudentResponse(
    val id: Long
) {
    /**
     * Body properties stay out of the generated equals, hashCode and toString, so two instances
     * with equal ids compare equal.
     */
    var userProfileId: Long? = null
        private set
    var studyClass: StudyClassResponse? = null
        private set
    var section: SectionResponse? = null
        private set
    val admissionNumber: String = ""
    val fullName: String = ""
    var firstName: String? = null
        private set
    var middleName: String? = null
        private set
    var lastName: String? = null
        private set
    var imageUrl: String? = null
        private set
    var dateOfBirth: Long? = null
        private set
}
