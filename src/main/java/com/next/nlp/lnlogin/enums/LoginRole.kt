package com.next.nlp.lnlogin.enums

/**
 * The role a phone/email or activation sign-in is made for; sent by its name.
 */
enum class LoginRole {
    STUDENT,
    PARENT
}
