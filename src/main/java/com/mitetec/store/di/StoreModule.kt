/*
 * Builds one StoreRepository backed by a Retrofit-created StoreApiService and shares it through a
 * singleton object.
 */
package com.mitetec.store.di

import com.mitetec.store.data.remote.StoreApiService
import com.mitetec.store.data.repository.NGStoreRepository
import com.mitetec.store.domain.repository.StoreRepository
import mitetec.networklibrary.client.RetrofitBuilder

object StoreModule {
    val storeRepository: StoreRepository = NGStoreRepository(
        RetrofitBuilder.retrofit.create(StoreApiService::class.java)
    )
}
