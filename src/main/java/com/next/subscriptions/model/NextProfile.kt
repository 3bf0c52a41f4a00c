/*
 * Holds a profile's subscription list, which may be null.
 */
package com.next.subscriptions.model

data class NextProfile(
    val subscriptions: List<Subscription>?,
)
