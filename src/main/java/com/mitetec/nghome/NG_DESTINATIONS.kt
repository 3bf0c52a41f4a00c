package com.mitetec.nghome

/**
 * The sections of the Gurukul corner that GurukulHomeActivity can open on.
 */
enum class NG_DESTINATIONS {
    WIKI,
    QAFORUM,
    NEXTWORLD
}
