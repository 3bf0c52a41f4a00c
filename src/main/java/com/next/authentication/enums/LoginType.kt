package com.next.authentication.enums

/**
 * How a sign-in proves who the user is; LoginRequest.getParams sends the fields of each.
 */
enum class LoginType {
    ANY,
    PASSWORD,
    GOOGLE,
    GENERATE_OTP,
    OTP,
    ACCESS_TOKEN,
    SSO_TOKEN
}
