package com.next.nlp.enums

/**
 * The same roles as the login module's enum, under the name the admin and profile screens import.
 */
typealias Role = com.next.nlp.login.enums.Role
