/*
 * Builds VideoItem objects for the player and attaches an OnlineDRM or OfflineDRM. Each DRM gets
 * the asset's key id plus the authtoken and NlpSessionId cookies read for baseUrl. Online items
 * stream from the asset's manifest URL or from a URL derived from its uuid. Offline items use a
 * caller-given manifest URI or search local storage. That search tries three candidate manifest
 * paths per asset, first on a mounted USB drive, then under the external SD card root, then under
 * the app's external files directory "nlp". The first existing file wins, and the same search also
 * gives a manifest's last-modified time.
 */
package com.mitetec.resoruceplayer.videoplayer.model

import android.content.Context
import android.util.Log

import com.github.mjdev.libaums.fs.UsbFile
import com.zallatia.model.IconceptModel
import com.zallatia.util.UsbFileManager
import com.next.common.ApplicationCommon
import com.next.common.model.bo.Asset
import com.mitetec.resoruceplayer.videoplayer.drm.OfflineDRM
import com.mitetec.resoruceplayer.videoplayer.drm.OnlineDRM

import java.io.File
import java.io.FileNotFoundException

import mitetec.ijetty_studio.Action
import mitetec.networklibrary.client.WebApiClient

class VideoItemFactory {
    /**
     * Plain item with no DRM attached; the id may be null.
     */
    fun createWithUrl(id: String?, urlString: String): VideoItem {
        return VideoItem.newInstance(id, urlString)
    }

    // For online player.
    @Throws(IllegalArgumentException::class, FileNotFoundException::class)
    fun createOnlineDRMItem(asset: Asset, cloudFrontUrlbyBranchId: String, baseUrl: String, referer: String? = null, profileType: String, coursePlanId: String? = null, resourceId: String? = null, resourceUUID: String? = null, securityLevelL3: Boolean): VideoItem {
        // Resolved first so that it throws before any cookie lookup when the asset has no uuid,
        // keyId or licenseUuid, which also guarantees keyId below is non-null.
        val videoURL = getOnlineDRMVideoURL(asset, cloudFrontUrlbyBranchId)
        // Key id preference is keyId, then licenseUuid, then uuid.
        val keyId = if (asset.keyId != null) asset.keyId else if (asset.licenseUuid != null) asset.licenseUuid else asset.uuid
        val authToken = WebApiClient.getInstance().getCookie(baseUrl, "authtoken")
        val session = WebApiClient.getInstance().getCookie(baseUrl, "NlpSessionId")
        val drm = OnlineDRM(keyId!!, authToken, session, baseUrl, securityLevelL3, referer = referer, profileType = profileType, coursePlanId = coursePlanId, resourceId = resourceId, resourceUUID = resourceUUID)
        return VideoItem.newInstance(asset.id, videoURL, drm)
    }

    @Throws(IllegalArgumentException::class, FileNotFoundException::class)
    private fun getOnlineDRMVideoURL(asset: Asset, cloudFrontUrlbyBranchId: String): String {

        // Throws only when all three identifiers are absent; otherwise an explicit manifest is
        // preferred over the uuid-based URL.
        if (asset.uuid == null && asset.keyId == null && asset.licenseUuid == null){
            throw FileNotFoundException("Manifest file not found for Asset id: " + asset.id + " and  " + asset.uuid)
        }else{
            if (!asset.manifest.isNullOrEmpty()){
                return "https:" + asset.manifest
            }else{
                // Reached when keyId or licenseUuid is set but there is no uuid and no manifest,
                // so no URL can be built.
                if (asset.uuid == null) {
                    throw FileNotFoundException("Manifest file not found for Asset id: " + asset.id + " and  " + asset.uuid)
                }
                return cloudFrontUrlbyBranchId + asset.uuid + "/manifest.mpd"
            }

        }
    }

    // For offline player.
    @Throws(FileNotFoundException::class)
    fun createOfflineDRMItem(
        asset: Asset,
        baseUrl: String,
        securityLevelL3: Boolean = false,
        context: Context,
        manifestMPDUri: String? = null,
        coursePlanId: String? = null,
        resourceId: String? = null,
        resourceUUID: String? = null,
        productType: String? = null,
        licenseUrl: String? = null
    ): VideoItem {
        val authToken = WebApiClient.getInstance().getCookie(baseUrl, "authtoken")
        val session = WebApiClient.getInstance().getCookie(baseUrl, "NlpSessionId")
        // The first value is the manifest file path handed to OfflineDRM and the second is the URL
        // the item plays; a caller-supplied URI fills both.
        val manifestMPDFilePathVsUrl: Pair<String, String> = if (!manifestMPDUri.isNullOrEmpty()) {
            Pair(manifestMPDUri, manifestMPDUri)
        } else {
            checkManifestFileExistenceAndReturnManifestUrl(asset, context)
        }
        val keyId = if (asset.keyId != null) asset.keyId else if (asset.licenseUuid != null) asset.licenseUuid else asset.uuid
        Log.d("createOfflineDRMItem", "manifestMPDFilePathVsUrl =  ${manifestMPDFilePathVsUrl.first}, ${manifestMPDFilePathVsUrl.second}")
        val drm = OfflineDRM(keyId!!, authToken, session, baseUrl, securityLevelL3, licenseUrl, coursePlanId, resourceId, resourceUUID, asset.id, asset.uuid.orEmpty(), manifestMPDFilePathVsUrl.first, productType)
        return VideoItem.newInstance(asset.id, manifestMPDFilePathVsUrl.second, drm)
    }

    @Throws(FileNotFoundException::class)
    fun checkManifestFileExistenceAndReturnManifestUrl(asset: Asset, context: Context): Pair<String, String> {
        // USB is searched before the SD card and the external files directory; throws if neither
        // search finds the manifest.
        val manifestOnUsbOnlyPath = loadFileFromUSB(asset)
        return if (manifestOnUsbOnlyPath == null) {
            val manifestOnSDCardOnlyPathAndUrl = loadFileFromSDCard(asset)
            if (manifestOnSDCardOnlyPathAndUrl == null) {
                throw FileNotFoundException("Manifest file not found for Asset id: " + asset.id + " and  " + asset.uuid)
            } else {
                val manifestPath = manifestOnSDCardOnlyPathAndUrl.first.absolutePath
                // Unlike the USB branch, the URL here is formatted from the relative candidate
                // path, not the absolute one.
                val dynamicManifestUrl = Action.getFormattedUrl(context, manifestOnSDCardOnlyPathAndUrl.second)
                Pair(manifestPath, dynamicManifestUrl)
            }
        } else {
            val manifestPath = manifestOnUsbOnlyPath.absolutePath
            val dynamicManifestUrl = Action.getFormattedUrl(context, manifestOnUsbOnlyPath.absolutePath)
            Pair(manifestPath, dynamicManifestUrl)
        }
    }

    /**
     * Returns the found manifest's lastModified() as a string, using the same USB-then-storage
     * order, or an empty string when no local copy exists.
     */
    fun getLocalModifiedTimeForAsset(asset: Asset): String {
        var localModifiedTime = ""
        val manifestOnUsbOnlyPath = loadFileFromUSB(asset)
        if (manifestOnUsbOnlyPath == null) {
            val manifestOnSDCardOnlyPathAndUrl = loadFileFromSDCard(asset)
            if (manifestOnSDCardOnlyPathAndUrl != null && manifestOnSDCardOnlyPathAndUrl.first != null) {
                localModifiedTime = manifestOnSDCardOnlyPathAndUrl.first.lastModified().toString()
            }
        } else {
            localModifiedTime = manifestOnUsbOnlyPath.lastModified().toString()
        }
        return localModifiedTime
    }

    private fun loadFileFromUSB(asset: Asset): UsbFile? {
        val manifestPathsList = getContentFolderPaths(asset)
        // Nothing is looked up while no USB drive is mounted; candidates are tried in order and
        // the first file found is returned.
        if (UsbFileManager.isMounted()) {
            for (s in manifestPathsList) {
                val manifestOnUsb = UsbFileManager.getUsbFileSynchronously(s)
                if (manifestOnUsb != null) {
                    return manifestOnUsb
                }
            }
        }
        return null
    }

    private fun loadFileFromSDCard(asset: Asset): Pair<File, String>? {
        val manifestPathsList = getContentFolderPaths(asset)
        val externalSdCard = IconceptModel.externalSdCard
        if (externalSdCard != null && externalSdCard.isNotEmpty()) {
            for (s in manifestPathsList) {
                // Root plus relative path, e.g. "/mnt/ext" + "/data/content/42/manifest.mpd".
                val manifestFilePath = IconceptModel.externalSdCard + s
                val manifestOnSDCard = File(manifestFilePath)
                if (manifestOnSDCard.exists()) {
                    // The second value holds the relative candidate path, which callers format
                    // into the playback URL.
                    return Pair(manifestOnSDCard, s)
                }
            }
        }

        // Fall back to the app-specific external files directory
        val context : Context? = ApplicationCommon.getContext()
        // Null when no context is available or the directory can't be provided, which skips this
        // fallback.
        val pairExternalFileUrl = context?.getExternalFilesDir("nlp")?.absolutePath?: null
        if(pairExternalFileUrl != null && pairExternalFileUrl.isNotEmpty()){
            for (s in manifestPathsList) {
                val manifestFilePath = pairExternalFileUrl + s
                val manifestOnSDCard = File(manifestFilePath)
                if (manifestOnSDCard.exists()) {
                    return Pair(manifestOnSDCard, s)
                }
            }
        }
        return null
    }

    private fun getContentFolderPaths(asset: Asset): List<String> {
        // Both searches check these in the order content, content1, content2; for asset id 42 the
        // first is "/data/content/42/manifest.mpd".
        return listOf("/data/content/" + asset.id + "/manifest.mpd",
                "/data/content1/" + asset.id + "/manifest.mpd",
                "/data/content2/" + asset.id + "/manifest.mpd")
    }

}
