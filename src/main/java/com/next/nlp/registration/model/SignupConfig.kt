package com.next.nlp.registration.model

import java.io.Serializable

/**
 * The sign-up configuration the server gives for a branch and trigger action; each screen's part
 * keeps its own defaults when missing.
 */
class SignupConfig : Serializable {
    var purposeScreen: PurposeScreenConfig = PurposeScreenConfig()

    var registrationForm: RegistrationFormConfig = RegistrationFormConfig()

    var otpScreen: OtpScreenConfig = OtpScreenConfig()

    var mobileEmailSingleField: Boolean? = null

    var launchFromLNCourse: Boolean? = null
}
