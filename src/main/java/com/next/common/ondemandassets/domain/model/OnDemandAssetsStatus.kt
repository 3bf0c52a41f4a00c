package com.next.common.ondemandassets.domain.model

/**
 * Progress of an on-demand asset pack download: bytes so far of the total, a message for the user,
 * and whether the pack is ready.
 */
data class OnDemandAssetsStatus(
    val isCompleted: Boolean,
    val totalBytes: Long,
    val downloadedBytes: Long,
    val message: String
)
