package com.next.common.enums

/** The signed-in user's role; compared with the stored role name, ignoring case. */
enum class Role { ADMIN, STAFF, PARENT }
