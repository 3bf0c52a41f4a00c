/*
 * Domain, prefix and cookie name for one content domain, each defaulting to null.
 */
package com.next.common.model.bo

data class DomainDetails (
    val domain: String? = null,
    val prefix: String? = null,
    val cookieName: String? = null
)
