/*
 * Turns a player request into a VideoPlayerConfiguration that lists the playable video items.
 * convert parses a PlayerInterface JSON string and takes the resource's assets. For each asset it
 * picks offline, legacy or online DRM playback, or plain URL playback, and hands the choice to
 * VideoItemFactory. Private helpers build the legacy DRM request URL, subtitle URLs and path
 * templates. The class keeps no state between calls, so each call starts from its own inputs and a
 * fresh factory.
 */
package com.mitetec.resoruceplayer.videoplayer.viewmodel

import android.content.Context

import com.google.gson.Gson
import com.next.common.model.bo.Asset
import com.next.common.model.bo.Resource
import com.next.common.model.bo.VttAsset
import com.next.common.repositories.AppPropsRepository
import com.mitetec.resoruceplayer.R
import com.mitetec.resoruceplayer.caliper.TrackingData
import com.mitetec.resoruceplayer.model.PlayerInterface
import com.mitetec.resoruceplayer.videoplayer.model.VideoItem
import com.mitetec.resoruceplayer.videoplayer.model.VideoItemFactory
import com.mitetec.resoruceplayer.videoplayer.model.VideoPlayerConfiguration
import com.mitetec.resoruceplayer.videoplayer.model.VideoSubtitle

import mitetec.ijetty_studio.Action

class VideoItemConverter {

    /**
     * Wraps a bare URL in a one-item configuration under a fixed item id. Nothing else is set, so
     * there is no selected item, tracking data or subtitle.
     */
    @Throws(Exception::class)
    fun convertForPlayByUrl(url: String): VideoPlayerConfiguration {
        val videoItemFactory = VideoItemFactory()
        val videoItemList = listOf(videoItemFactory.createWithUrl("101", url))
        return VideoPlayerConfiguration(videoItemList)
    }

    @Throws(Exception::class)
    fun convert(
        context: Context,
        playerInterfaceString: String,
        drmType: DRMType? = null,
        baseUrl: String,
        selectedAssetId: String? = null,
        checkLocalAssets: Boolean = false,
        watermarkText: String? = null,
        securityLevelL3: Boolean = false,
        coursePlanId: String? = null,
        profileType: String,
        drmReferer: String? = null
    ): VideoPlayerConfiguration {
        // If the JSON is malformed, Gson throws, and the @Throws declaration passes that on to the
        // caller.
        val playerInterface =
            Gson().fromJson(playerInterfaceString, PlayerInterface::class.java)

        val playerData = playerInterface.playerData
        val resourceInterface: Resource? = playerData?.resourceJson
        val assets =
            resourceInterface?.contentsForExoPlayer ?: emptyList()

        // A missing resource or missing player data also gives an empty list, so all three cases
        // fail here with the same message.
        if (assets.isEmpty()) {
            throw IllegalArgumentException("Resource doesn't have any video assets to play.")
        }
        val videoItemFactory = VideoItemFactory()
        var videoItems = mutableListOf<VideoItem>()
        var selectedVideoItem: VideoItem? = null

        val playerConfig = playerInterface.playerConfig
        val cloudFrontBaseUrl = playerConfig?.cloudFrontBaseUrl
        resourceInterface?.getVTTContentMap(cloudFrontBaseUrl)

        // Each asset adds exactly one item, so the item order follows the asset order.
        assets.forEach { eachAsset ->
            val videoItem: VideoItem

            // Do we have a file URL embedded?
            if (eachAsset.assetUrl.isNullOrEmpty() ||
                eachAsset.assetUrl?.contains("cloudfront.net") == true
            ) {
                // A null drmType fails every `is` check below and ends in the online branch,
                // unless the local download check switches it to offline.
                var effectiveDRM = drmType

                if (checkLocalAssets) {
                    // Check if this asset has been downloaded and is up to date
                    val downloadModifiedOn =
                        videoItemFactory.getLocalModifiedTimeForAsset(eachAsset)
                    val assetModifiedOn = eachAsset.modifiedOn ?: ""

                    // The timestamps are compared as plain strings, so the order is lexicographic.
                    // If either value is empty, the download counts as stale and the requested DRM
                    // type is kept.
                    if (downloadModifiedOn.isNotEmpty()
                        && assetModifiedOn.isNotEmpty()
                        && downloadModifiedOn >= assetModifiedOn
                    ) {
                        // This is already downloaded and hasn't changed
                        effectiveDRM = DRMType.offline
                    }
                }

                when (effectiveDRM) {
                    is DRMType.offline -> {
                        // Fall back to the resource's own ids when no parent collection is given
                        var playerParentCollectionId =
                            playerInterface.playerConfig.parentCollectionId
                        var playerParentCollectionUuid =
                            playerInterface.playerConfig.parentCollectionUuid
                        // The parent ids are replaced only when both are null or empty, and then
                        // both are replaced together. A lone id is never paired with the
                        // resource's other id.
                        if (playerParentCollectionId.isNullOrEmpty() && playerParentCollectionUuid.isNullOrEmpty()) {
                            playerParentCollectionId = resourceInterface?.id
                            playerParentCollectionUuid = resourceInterface?.uuid

                        }
                        // Play it offline
                        videoItem =
                            videoItemFactory.createOfflineDRMItem(
                                eachAsset,
                                baseUrl,
                                false,
                                context,
                                null,
                                coursePlanId,
                                playerParentCollectionId,
                                playerParentCollectionUuid,
                                "NC",
                                null
                            )
                    }

                    is DRMType.old -> {
                        // Prepare the old DRM URL
                        videoItem = videoItemFactory.createWithUrl(
                            eachAsset.id,
                            createURLForOldDRM(eachAsset, playerInterface, context)
                        )
                    }

                    else -> {
                        // Fall back to the resource's own ids when no parent collection is given
                        var playerParentCollectionId =
                            playerInterface.playerConfig.parentCollectionId
                        var playerParentCollectionUuid =
                            playerInterface.playerConfig.parentCollectionUuid
                        if (playerParentCollectionId.isNullOrEmpty() && playerParentCollectionUuid.isNullOrEmpty()) {
                            playerParentCollectionId = resourceInterface?.id
                            playerParentCollectionUuid = resourceInterface?.uuid
                        }

                        // Play it online
                        val prepareBranchIdSpecificCloudFrontUrl = resourceInterface?.prepareBranchIdSpecificCloudFrontURL(cloudFrontBaseUrl)
                        // A null branch-specific CloudFront URL reaches the factory as an empty
                        // string rather than null.
                        videoItem = videoItemFactory.createOnlineDRMItem(
                            eachAsset,
                            prepareBranchIdSpecificCloudFrontUrl ?: "",
                            baseUrl,
                            drmReferer,
                            profileType,
                            coursePlanId,
                            playerParentCollectionId,
                            playerParentCollectionUuid,
                            securityLevelL3
                        )
                    }

                }
            } else { // Asset URL that is not on CloudFront
                // Assets whose URL is set and does not contain "cloudfront.net" skip DRM entirely.
                // Their URL is only passed through Action.getFormattedUrl.
                val formattedUrl = Action.getFormattedUrl(context, eachAsset.assetUrl)
                videoItem = videoItemFactory.createWithUrl(eachAsset.id, formattedUrl)
            }

            // Remember the selected video item
            if (selectedAssetId == eachAsset.id) selectedVideoItem = videoItem

            // A non-empty lesson name replaces the display title of every item, not only the
            // selected one.
            if(playerInterface.currentLessonName.isNotEmpty()){
                videoItem.displayTitle = playerInterface.currentLessonName
            }
            videoItems.add(videoItem)
        }

        if (videoItems.isEmpty()) throw IllegalArgumentException("Unable to play video items")

        // Missing player data gives an empty language list and a new TrackingData.
        val applicableBoardLanguages = playerData?.applicableBoardLanguages ?: emptyList()

        if (playerConfig?.copyrightYear != null) {
            context.getString(R.string.copy_right_text)
        }

        val trackingData =
            playerData?.trackingData ?: TrackingData()


        // A missing player config counts as no next or previous resource.
        val isNextAvailable = playerConfig?.isNextAvailable ?: false
        val isPrevAvailable = playerConfig?.isPrevAvailable ?: false


        return VideoPlayerConfiguration(
            videoItems,
            selectedVideoItem,
            null,
            applicableBoardLanguages,
            trackingData,
            nextResourceAvailable = isNextAvailable,
            previousResourceAvailable = isPrevAvailable,
            watermarkText = watermarkText
        )
    }

    /**
     * Builds a local path for the asset, formats it through Action.getFormattedUrl, then appends
     * the cloud location and playback flags as query parameters. Example: id "a1", uuid "u1",
     * branch "12", fileExt "mp4" gives "<formatted
     * /data/school/12/content/a1.mp4>?cloudURL=<publishPath>/12/data/u1/u1.mp4&lbid=12&decrypt=false&rangeReq=true&responseType=video/mp4".
     */
    private fun createURLForOldDRM(
        eachAsset: Asset,
        playerInterface: PlayerInterface,
        context: Context
    ): String {
        val playerData = playerInterface.playerData

        val res = playerData?.resourceJson

        // ext is read here, before fileExt may be overwritten below. The local path and the cloud
        // extension can therefore differ.
        val ext = eachAsset.fileExt ?: "app"

        var assetPath = "/data/content/" + eachAsset.id + "." + ext

        // MyLesson paths use fileExtension rather than fileExt. Help resources always end in
        // ".mp4".
        if (res?.CSType == Resource.ContentSectionType.MyLesson.toString())
            assetPath = "/data/externalContent/" + eachAsset.id + "." + eachAsset.fileExtension

        if (res?.CSType == Resource.ContentSectionType.Help_Resource.toString())
            assetPath = "/media/swf/help/" + eachAsset.id + ".mp4"


        var finalPath = assetPath

        // For any non-null branch id other than the two listed, a branch-specific path replaces
        // every path chosen above.
        if (eachAsset.branchId != null && eachAsset.branchId != "1674" && eachAsset.branchId != "75") {
            finalPath = formatURI("/data/school/%s/content/", eachAsset.branchId) + eachAsset.id + "." + ext
        }

        val resultURi = Action.getFormattedUrl(context, finalPath)

        var publishPath = AppPropsRepository.drmPublishDomain + AppPropsRepository.drmPublishPrefix

        var decrypt = false
        var videoExt = "app"

        if (eachAsset.fileType.equals("mp4", ignoreCase = true)) {
            // This writes to the Asset passed in, so the change stays visible to whoever else
            // holds the same object.
            eachAsset.fileExt = "mp4"
        }
        // For the two listed branch ids, the encrypted-content domain is used with decrypt=true,
        // and the extension stays "app". Every other case uses fileExt, or "" if it is null.
        if (eachAsset.branchId != null && (eachAsset.branchId == "1674" || eachAsset.branchId == "75")) {
            publishPath = AppPropsRepository.encryptedContentDomain + AppPropsRepository.encryptedContentPrefix
            decrypt = true
        } else {
            videoExt = eachAsset.fileExt ?: ""
        }

        val urlRequest = StringBuilder()
        urlRequest.append(resultURi)
        urlRequest.append("?cloudURL=")
        urlRequest.append(publishPath)
        urlRequest.append("/").append(eachAsset.branchId)
        urlRequest.append("/data/").append(eachAsset.uuid)
        urlRequest.append("/").append(eachAsset.uuid)
        urlRequest.append(".").append(videoExt)
        urlRequest.append("&lbid=").append(eachAsset.branchId)
        urlRequest.append("&decrypt=").append(decrypt)

        if (!eachAsset.modifiedOn.isNullOrEmpty()) {
            urlRequest.append("&modifiedOn=").append(eachAsset.modifiedOn)
        }

        // "?cloudURL=" has already been appended, so this always adds "&".
        urlRequest.append(if (urlRequest.contains("?")) "&" else "?").append("rangeReq=true&responseType=video/mp4")

        // totalBytes is added only when positive, so zero or negative sizes leave it out.
        if (eachAsset.totalBytes > 0) {
            urlRequest.append("&totalBytes=").append(eachAsset.totalBytes)
        }

        return urlRequest.toString()
    }

    /**
     * Returns null when the map is null or has no entry for the asset id. Otherwise the local path
     * is "/data/content/<vtt id>.vtt", formatted, with the online URL as cloudURL and the asset's
     * modifiedOn as If-Unmodified-Since when present. A missing vtt id or URL becomes an empty
     * string.
     */
    private fun createSubtitleFile(
        eachAsset: Asset,
        vttMap: Map<String, VttAsset>?,
        context: Context
    ): VideoSubtitle? {
        var subtitle: VideoSubtitle? = null
        if (vttMap?.containsKey(eachAsset.id) == true) {
            val vttAsset = vttMap[eachAsset.id]
            val vttId = vttAsset?.id ?: ""
            var cloudUrl = vttAsset?.onlineUrl ?: ""
            var finalUrl = Action.getFormattedUrl(
                context,
                "/data/content/" + vttId + ".vtt"
            ) + "?cloudURL=" + cloudUrl

            if (!eachAsset.modifiedOn.isNullOrEmpty()) {
                finalUrl += "&If-Unmodified-Since=" + eachAsset.modifiedOn
            }
            subtitle = VideoSubtitle(finalUrl)
        }
        return subtitle
    }

    /**
     * Fills each "%s" left to right with the next parameter. For example,
     * "/data/school/%s/content/" with "12" gives "/data/school/12/content/". A null parameter
     * throws through `!!`, and any extra parameters are ignored once no "%s" remains.
     */
    private fun formatURI(uri: String, vararg params: String?): String {
        var uri = uri
        if (params.isNotEmpty()) {
            for (i in params.indices) {
                uri = uri.replaceFirst("%s".toRegex(), params[i]!!)
            }
        }
        return uri
    }
}
