/*
 * Mutable holder for the result of switching academic session. Every field starts null except
 * hasError, which starts false, so errorMsg explains a failure.
 */
package com.next.nlp.lnlogin.model

import com.next.common.model.bo.AcademicSession
import com.next.common.model.bo.ProfileDetails

class SwitchAcademicSessionResponse {
    var hasError = false
    var errorMsg: String? = null
    var profileDetails: ProfileDetails? = null
    var academicSessions: List<AcademicSession?>? = null
    var academicSessionName: String? = null
    var studentProfileDetails : List<ProfileDetails>? = null
    var lasid: String? = null
    var lstduid: String? = null
    var lstdupid: String? = null
}
