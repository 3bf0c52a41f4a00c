package com.next.nlp.switchaddaccount.enum_

/**
 * What a tap on a stored account asks for: switch to it, or open its profile.
 */
enum class Actions {
    SelectUser, ViewProfile
}
