/*
 * Nested data classes mirror the profile JSON: the study class with its board, master class and
 * class group, the section, and the contacts with their addresses. Defaults let absent fields
 * parse as zero or null. dateOfBirth defaults to 0, while joiningDate is nullable.
 */
package com.next.nlp.profile.model

import com.next.nlp.registration.model.Section

/**
 * A B2C student's profile as the profile service gives it.
 */
data class ProfileModel(
    var userProfileId: Long = 0,
    var firstName: String? = null,
    var gender: String? = null,
    var dateOfBirth: Long = 0,
    var joiningDate: Long? = null,
    var admissionNumber: String? = null,
    var stateId: Long? = null,
    var studyClass: StudyClass? = null,
    var section: Section? = null,
    var contacts: ProfileContacts? = null
) {
    data class StudyClass(
        var id: Long? = null,
        var name: String? = null,
        var masterboardId: Long? = null,
        var masterClassId: Long? = null,
        var classgroup: ClassGroupRef? = null
    )

    data class ClassGroupRef(var id: Long? = null, var name: String? = null)

    /**
     * Holds a list of addresses, each with its own id separate from the contacts id.
     */
    data class ProfileContacts(
        var id: Long? = null,
        var primaryPhone: String? = null,
        var alternateEmail: String? = null,
        var contactAddresses: List<ContactAddress>? = null
    )

    data class ContactAddress(var id: Long? = null, var address: String? = null)
}
