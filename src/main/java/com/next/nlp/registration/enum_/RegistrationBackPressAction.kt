package com.next.nlp.registration.enum_

/**
 * What back does on the sign-up purpose screen (exitAction of the purpose-screen config).
 */
enum class RegistrationBackPressAction {
    EXIT,
    SKIP,
    BLOCK
}
