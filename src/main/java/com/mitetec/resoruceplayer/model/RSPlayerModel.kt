package com.mitetec.resoruceplayer.model

/** The resource player's client kinds: TN plays offline bundles, LMS plays online. */
class RSPlayerModel {
    enum class ClientType { TN, LMS }
}
