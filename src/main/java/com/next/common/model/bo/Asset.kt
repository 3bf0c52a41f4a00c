package com.next.common.model.bo

/**
 * One file of a course resource as the player and the offline downloader see it: where it is
 * (uri on the domain, or assetUrl), its DRM key and licence ids for protected video, and its size
 * and modification time for deciding whether a downloaded copy is current.
 */
class Asset {
    var id: String = ""
    var uuid: String? = null
    var name: String? = null
    var type: String? = null
    var uri: String? = null
    var domain: String? = null
    var assetUrl: String? = null
    var manifest: String? = null
    var keyId: String? = null
    var licenseUuid: String? = null
    var branchId: String? = null
    var fileExt: String? = null
    /** The same as [fileExt]; the player reads it under both names. */
    val fileExtension: String? get() = fileExt
    var fileType: String? = null
    var totalBytes: Long = 0
    var fetchBytes: Long = 0

    /** The bytes to fetch: [fetchBytes] when known, else [totalBytes]. */
    fun fetchBytes(): Long = if (fetchBytes > 0) fetchBytes else totalBytes
    /** Reference of the asset in the content store, when it has one. */
    var reference: String? = null
    var assetUploadStatus: String? = null
    /** Publish time in ms, as text. */
    val publishedDate: String? = null
    /** Last change in ms, as text. */
    val modifiedOn: String? = null

    override fun toString(): String = "Asset(id=$id, uuid=$uuid, keyId=$keyId, uri=$uri)"
}
