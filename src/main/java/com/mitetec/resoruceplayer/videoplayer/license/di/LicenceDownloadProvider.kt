package com.mitetec.resoruceplayer.videoplayer.license.di

import android.util.Log
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.enums.AppProductType
import com.next.common.model.bo.Asset
import com.mitetec.resoruceplayer.videoplayer.license.data.local.LicenseDatabase
import com.mitetec.resoruceplayer.videoplayer.license.data.repository.ExoPlayerLicenseDownloader
import com.mitetec.resoruceplayer.videoplayer.license.data.repository.LocalDBLicenseDownloader
import com.mitetec.resoruceplayer.videoplayer.license.domain.model.LicenseDownloadRequest
import com.mitetec.resoruceplayer.videoplayer.license.domain.repository.LicenseDownloader
import com.mitetec.resoruceplayer.videoplayer.model.VideoItemFactory
import mitetec.networklibrary.client.WebApiClient

/**
 * Provider class for getting the license download repository.
 * This class is responsible for configuring and creating the repository used to download licenses.
 * The provider sets up the database, repository, and other necessary components for license download.
 */
object LicenceDownloadProvider {

    /**
     * The base URL given to the DRM item depends on the product type. LN_PLUS, NC and NG use
     * BASEURL_LEARNNEXT, and every other type uses BASEURL.
     */
    private fun getBaseUrl(): String {
        return when (AppProductType.getProductType()) {
            AppProductType.LN_PLUS,
            AppProductType.NC,
            AppProductType.NG -> ApplicationUrls.BASEURL_LEARNNEXT
            else -> ApplicationUrls.BASEURL
        }
    }

    /**
     * Builds a two-step chain: the local database is checked first, and only on a miss is a
     * license requested through ExoPlayer. Each call builds a new request and chain, while the
     * database comes from LicenseDatabase.instance.
     */
    fun getLicenseDownloadRepository(
        coursePlanId: String,
        resourceId: String,
        resourceUUID: String,
        assetId: String,
        assetUUID: String,
        keyId: String,
        manifestFilePath: String
    ): LicenseDownloader {
        Log.d(
            TAG, "getLicenseDownloadRepository: " +
                    "coursePlanId = $coursePlanId" +
                    " resourceId = $resourceId" +
                    " resourceUUID = $resourceUUID" +
                    " assetId = $assetId" +
                    " assetUUID = $assetUUID" +
                    " keyId = $keyId" +
                    " manifestFilePath = $manifestFilePath" +
                    " "
        )

        val licenseDownloadRequest = createLicenseDownloadRequest(
            coursePlanId, resourceId, resourceUUID,
            assetId, assetUUID, keyId, manifestFilePath
        )
        Log.d(TAG, "getLicenseDownloadRepository: licenseDownloadRequest = $licenseDownloadRequest")
        val database = LicenseDatabase.instance
        val licenseDownloadDao = database.licenseDownloadDao
        // Built with no next downloader, so an empty online result ends the chain with an
        // exception.
        val exoPlayerLicenseDownloader = ExoPlayerLicenseDownloader(licenseDownloadRequest)
        return LocalDBLicenseDownloader(licenseDownloadDao, exoPlayerLicenseDownloader)
    }

    /**
     * Configures license download request for the given manifest file path.
     * This function creates an [LicenseDownloadRequest] object with the necessary DRM information.
     * @param coursePlanId The ID of the course plan.
     * @param resourceId The ID of the resource.
     * @param resourceUUID The UUID of the resource.
     * @param assetId The ID of the asset.
     * @param assetUUID The UUID of the asset.
     * @param keyId The key ID of the asset.
     * @param manifestFilePath The path of the manifest file.
     * @return An instance of [LicenseDownloadRequest].
     * @throws Exception If the DRM type is null.
     */
    private fun createLicenseDownloadRequest(
        coursePlanId: String,
        resourceId: String,
        resourceUUID: String,
        assetId: String,
        assetUUID: String,
        keyId: String,
        manifestFilePath: String
    ): LicenseDownloadRequest {

        // Only id, uuid and keyId are set; every other Asset field keeps its default.
        val asset = Asset()
        asset.id = assetId
        asset.uuid = assetUUID
        asset.keyId = keyId
        Log.d(TAG, "createLicenseDownloadRequest: asset = $asset")

        val videoItemFactory = VideoItemFactory()
        val baseUrl = getBaseUrl()
        val applicationContext = ApplicationCommon.getContext()
        val path = "NC"
        val nextDrmPath = "/nextdrm/nextdrm/persistentlicense"
        // The manifest path goes into the DRM item here and is also kept in the request, where the
        // ExoPlayer downloader parses it.
        val videoItem = videoItemFactory.createOfflineDRMItem(
            asset,
            baseUrl,
            false,
            applicationContext,
            manifestFilePath,
            coursePlanId,
            resourceId,
            resourceUUID,
            path,
            nextDrmPath,
        )
        // The download step creates its MediaDrm and license callback from this type. Failing here
        // stops the request before any download starts.
        val drmType = videoItem.drmType
            ?: throw Exception("Something went wrong while configuring license download.")
        // License calls reuse the shared WebApiClient OkHttp client.
        val okHttpClient = WebApiClient.getInstance().okHttpClient
        return LicenseDownloadRequest(manifestFilePath, okHttpClient, drmType)
    }

    private const val TAG = "LicenceDownloadProvider"
}
