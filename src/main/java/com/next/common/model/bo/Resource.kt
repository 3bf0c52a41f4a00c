package com.next.common.model.bo

import com.google.gson.annotations.SerializedName

/**
 * A resource as the resource player takes it: ids as strings, its assets, and the homework and
 * session it was opened from.
 */
class Resource {
    var id: String = ""
    var uuid: String? = null
    var name: String? = null
    var thumbnailUrl: String? = null
    /** Thumbnail path under the DRM publish domain, when the thumbnail is served from there. */
    var thumbnailRelativePath: String? = null
    /** The content section the resource belongs to, a [ContentSectionType] name. */
    @SerializedName("sectionType")
    var CSType: String? = null
    var resourceType: String? = null
    var subType: String? = null
    var resourceDownloadable: Boolean = false
    var assets: List<Asset> = ArrayList()
    var attemptCompleted: Boolean = false
    var configurationResponse: ResourceConfiguration? = null
    var branchId: String? = null
    var homeworkResourceId: String = ""
    var customResourceExtension: String? = null
    var sessionResouceId: String? = null
    var homeworkId: Long = 0
    /** Labels of the resource, as key and text pairs. */
    var metainfo: List<MetaInfo>? = null

    class MetaInfo {
        var key: String? = null
        var text: String? = null
    }

    /** The assets the video player plays: all but the subtitle (.vtt) files. */
    val contentsForExoPlayer: List<Asset> get() = assets.filter { !it.isSubtitle() }

    /** Each video asset's subtitle file (the .vtt asset of the same name), by the video's asset id. */
    fun getVTTContentMap(cloudFrontBaseUrl: String?): Map<String, VttAsset> {
        val subtitles = assets.filter { it.isSubtitle() }
        return contentsForExoPlayer.mapNotNull { video ->
            subtitles.firstOrNull { it.name?.substringBeforeLast('.') == video.name?.substringBeforeLast('.') }?.let {
                (it.assetUrl ?: prepareBranchIdSpecificCloudFrontURL(cloudFrontBaseUrl)?.let { base -> "$base${it.uuid}/${it.uuid}.vtt" })?.let { url -> video.id to VttAsset(it.id, url) }
            }
        }.toMap()
    }

    /** Where this resource's branch keeps its files on the CDN: {base}/{branchId}/data/. */
    fun prepareBranchIdSpecificCloudFrontURL(cloudFrontBaseUrl: String?): String? =
        cloudFrontBaseUrl?.let { it.trimEnd('/') + "/" + (branchId?.let { id -> "$id/" } ?: "") + "data/" }

    private fun Asset.isSubtitle() = "vtt".equals(fileExt ?: fileType, true)

    /** Content sections that are handled apart from the course's own material. */
    enum class ContentSectionType { Library, MyLesson, Help_Resource }
}
