/*
 * One subscription: its id for row identity, an optional name, and its expiry in milliseconds.
 */
package com.next.subscriptions.model

data class Subscription(
    val subscribableUnitId: Long,
    val name: String?,
    val expiredDate: Long,
)
