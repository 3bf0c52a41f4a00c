package com.next.authentication.enums

/**
 * Step of a personal-account registration; value is sent as the "action" parameter.
 */
enum class RegistrationAction(val value: String) {
    PRE_REGISTER("preRegister"),
    INIT_REGISTER("initRegister"),
    REGISTER("register"),
    UPDATE_REGISTRATION_FORM("updateRegistrationForm"),
    RESEND_OTP("resendOtp"),
    VERIFY_OTP("verifyOtp")
}
