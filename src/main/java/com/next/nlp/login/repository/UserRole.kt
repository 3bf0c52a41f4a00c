/*
 * Gives one Credential per role; ADMIN and STAFF logins both use staff.
 */
package com.next.nlp.login.repository

data class UserRole(
    var student: Credential?,
    var parent: Credential?,
    var staff: Credential?
)
