/*
 * A mutable holder that the edit form fills one field at a time and then passes as the body of
 * ProfileAPIService.updateUserProfile.
 */
package com.next.nlp.profile.model

/**
 * What the edit-profile form sends; unset values go as null.
 */
class ProfileUpdateRequest {
    var admNo: String? = null
    /**
     * Dates are Long values, like dateOfBirth and joiningDate in ProfileModel.
     */
    var dob: Long? = null
    var joiningDate: Long? = null
    var firstName: String? = null
    var gender: String? = null
    var masterBoardId: Long? = null
    var masterClassId: Long? = null
    var classGroupId: Long? = null
    var subjectId: Long? = null
    var sectionId: Long? = null
    var studyClassId: Long? = null
    var email: String? = null
    var address: String? = null
    var contactsId: Long? = null
    var countryId: Long? = null
    var stateId: Long? = null
    var contactsAddressId: Long? = null
}
