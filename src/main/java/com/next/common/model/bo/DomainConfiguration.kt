/*
 * Groups encrypted and DRM domain details with a cookie domain, all optional.
 */
package com.next.common.model.bo

data class DomainConfiguration (
    val encryptedContent: DomainDetails? = null,
    val drmContent: DomainDetails? = null,
    val cookieDomain: String? = null
)
