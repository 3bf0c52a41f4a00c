package com.mitetec.social.enum_

/** A friendship's state; value is what the server sends and takes. */
enum class FriendsStatusEnum(val value: String) {
    STATUS_ACCEPTED("ACCEPTED"),
    STATUS_PENDING("PENDING"),
    STATUS_REJECTED("REJECTED")
}
