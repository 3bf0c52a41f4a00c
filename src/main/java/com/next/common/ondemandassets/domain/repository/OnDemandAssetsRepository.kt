package com.next.common.ondemandassets.domain.repository

import com.next.common.ondemandassets.domain.model.OnDemandAssetsStatus
import kotlinx.coroutines.flow.Flow

/**
 * An asset pack delivered on demand (e.g. the resource player's files): download it, follow its
 * progress, cancel or remove it.
 */
interface OnDemandAssetsRepository {
    suspend fun download(): Flow<OnDemandAssetsStatus>
    suspend fun getDownloadStatus(): OnDemandAssetsStatus
    fun isAvailableOffline(): Boolean
    suspend fun cancelDownload(): Boolean
    suspend fun delete(): Boolean
}
