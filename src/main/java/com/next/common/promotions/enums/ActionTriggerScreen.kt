package com.next.common.promotions.enums

/** Screens a promotion's "openScreen" action can open; matched on [value], ignoring case. */
enum class ActionTriggerScreen(val value: String) {
    SUBSCRIPTIONS("subscriptions"),
    SIGN_UP("signUp"),
    QUIZZER("quizzer"),
    ASK_A_DOUBT("askADoubt"),
    BEB("beb")
}
