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

    /** Content sections that are handled apart from the course's own material. */
    enum class ContentSectionType { Library, MyLesson, Help_Resource }
}
