/*
 * Bundles book name, credentials, device id, domain and caching flag, all non-null.
 */
package com.next.ar.model

data class ARConfig(
    val bookName: String,
    val authToken: String,
    val deviceId: String,
    val appDomain: String,
    val toBeCached: Boolean,
)
