package com.next.subscriptions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.next.subscriptions.model.Subscription
import com.next.subscriptions.repository.NextSubscriptionRepository
import kotlinx.coroutines.Dispatchers

class NextSubscriptionViewModel : ViewModel() {

    private val repository = NextSubscriptionRepository()
    private var loaded: LiveData<Result<List<Subscription>>>? = null

    /**
     * The subscriptions, loaded once and kept; after a failure the next read loads them again
     * (the screen's retry).
     */
    val nextSubscriptions: LiveData<Result<List<Subscription>>>
        get() {
            loaded?.let { if (it.value?.isFailure != true) return it }
            return liveData(Dispatchers.IO) {
                emit(runCatching { repository.getSubscriptions() })
            }.also { loaded = it }
        }
}
