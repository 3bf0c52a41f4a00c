/*
 * Bundles the manifest path, HTTP client and DRM source needed to request a license.
 */
package com.mitetec.resoruceplayer.videoplayer.license.domain.model

import com.mitetec.resoruceplayer.videoplayer.interfaces.DRMPlayable

import okhttp3.OkHttpClient

data class LicenseDownloadRequest(val manifestFilePath: String, val okHttpClient: OkHttpClient, val drmPlayable: DRMPlayable)
