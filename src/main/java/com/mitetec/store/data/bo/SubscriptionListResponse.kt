/*
 * Container that holds a list of Subscription objects.
 */
package com.mitetec.store.data.bo

import com.mitetec.estore.model.Subscription

data class SubscriptionListResponse(
    val subscriptions: List<Subscription>
)
