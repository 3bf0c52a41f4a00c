/*
 * Hands out the on-demand asset repository behind its interface, so callers never name the
 * implementation.
 */
package com.next.common.ondemandassets.di

import android.app.Activity
import com.next.common.ondemandassets.domain.repository.OnDemandAssetsRepository
import com.next.common.ondemandassets.repository.OnDemandAssetsRepositoryImpl

/**
 * Gives the repository of a named asset pack.
 */
object OnDemandAssetsProvider {
    /**
     * Each call builds a new repository; nothing is cached or shared.
     */
    fun getOnDemandAssetsProvider(activity: Activity, assetPackName: String): OnDemandAssetsRepository =
        OnDemandAssetsRepositoryImpl(activity, assetPackName)
}
