package com.next.authentication.constants

object Constants {
    /**
     * OAuth web client id that Google sign-in asks an id token for. Google sign-in can't run
     * here; this placeholder only lets the sign-in options build.
     */
    val G_PLUS_SIGN_IN_CLIENT_ID = "nlp-app.apps.googleusercontent.example"

    /** The sign-in endpoint, relative to the base URL (form POST, answers a LoginResult). */
    const val URI_LOGIN = "nlp/nlp/mlogin"

    /** The personal-account registration endpoint, relative to the LN base URL. */
    const val URI_REGISTRATION = "nlp/nlp/registration"
}
