package com.next.nlp.registration.enum_

/**
 * How the phone number on the registration form was chosen; value is what the form config's
 * phoneNoChooser list names.
 */
enum class ContactChoosingAction(val value: String) {
    HINTCHOOSER("hint"),
    SCHOOLCONTACTS("db"),
    MANUAL("manual")
}
