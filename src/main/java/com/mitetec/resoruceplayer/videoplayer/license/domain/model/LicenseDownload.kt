/*
 * Room entity holding one license key per assetId, plus when it was downloaded.
 */
package com.mitetec.resoruceplayer.videoplayer.license.domain.model

import androidx.room.Entity

@Entity(tableName = "licenseDownload", primaryKeys = ["assetId"])
data class LicenseDownload(val assetId: String, val licenseKey: String, val downloadedTime: Long)
