/*
 * Fetches the signed-in customer's profile through a Retrofit service built from the app's shared
 * Retrofit instance, and hands back its subscription list, or an empty list when the profile has
 * none.
 */
package com.next.subscriptions.repository

import com.next.subscriptions.apiservice.NextSubscriptionApiService
import com.next.subscriptions.dependencies.ModuleDependencies
import com.next.subscriptions.model.Subscription

class NextSubscriptionRepository {
    /** The user's subscriptions; none when the profile lists none. */
    suspend fun getSubscriptions(): List<Subscription> =
        ModuleDependencies.getRetrofit().create(NextSubscriptionApiService::class.java)
            .getNextProfile().subscriptions.orEmpty()
}
