/*
 * Builds a downloadable ResourceBundle from a course plan's resources and their per-resource asset
 * URL lists. create() first indexes urlObjects by resource id. For each resource it then maps
 * asset ids to URIs and reads each URI's query for cloudURL and domain. It then builds a
 * RoomResource holding one RoomAsset per matched asset. Resources or assets without a usable URI
 * are printed and skipped, and resources left with no assets are not added. A processed exercise
 * template gets an extra attachment-zip asset appended right after it.
 */
package com.mitetec.studentworkspace.nc.chapter.model

import com.next.common.model.bo.Resource
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.ResourceBundle
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RoomAsset
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.RoomResource
import com.mitetec.studentworkspace.nc.resourcedownloadmanager.entity.ResourceBundleCreator
import java.net.URI
import java.net.URLDecoder

/*
 * This class is for creating download object from course plan
 * */
class CoursePlanDownloadAdapter(
    val id: Int,
    val name: String,
    val thumbnailUrl: String?,
    val resources: List<Resource>,
    private val urlObjects: Array<ResourcePlayerDownloadableUrl>,
    private val bundleType: String? = null,
    private val useNewDRM: Boolean = false,
) : ResourceBundleCreator {

    override fun create(): ResourceBundle {
        val resourceBundle = ResourceBundle()

        resourceBundle.name = this.name
        resourceBundle.bundleId = this.id.toString()
        resourceBundle.status = 2
        resourceBundle.thumbNailUrl = this.thumbnailUrl
        // A null bundleType falls back to "0".
        resourceBundle.bundleTypeId = this.bundleType ?: "0"
        val resourceIdToAssetsMap = mutableMapOf<Long, List<AssetURL>?>()
        urlObjects.forEach {
            // Entries with resId 0 or an empty list are skipped, and a later entry with the same
            // resId overwrites an earlier one.
            if (it.resId != 0L && !it.urlList.isNullOrEmpty()) {
                resourceIdToAssetsMap[it.resId] = it.urlList
            } else {
                val printStatement = "DownloadCreationFailed  = ${it.resId} ${it.urlList}"
                println(printStatement)
            }
        }
        val roomResourceList = mutableListOf<RoomResource>()
        resourceBundle.roomResourceList = roomResourceList

        resources.forEach { resource ->
            val rID = resource.id.toLong()
            val itemAssetList = resourceIdToAssetsMap[rID]
            if (itemAssetList.isNullOrEmpty()) {
                val printStatement =
                    "DownloadCreationFailed resource missing = rID:${resource.id} | rName:${resource.name} | rUUID:${resource.uuid}"
                println(printStatement)
                return@forEach
            }

            val mapURIToDomain = mutableMapOf<String, String>()
            itemAssetList.forEach {
                // With useNewDRM the manifest URL is preferred, and url is used only when
                // manifestUrl is null, not when it is empty.
                val uri = if (useNewDRM) it.manifestUrl ?: it.url else it.url
                // Assets lacking an id or URI stay out of this map, so the matching resource
                // assets are reported missing below; a duplicate asset id keeps the last URI.
                it.id?.let { assetId ->
                    if (!assetId.isNullOrEmpty() && !uri.isNullOrEmpty()) {
                        mapURIToDomain[assetId] = uri
                    }
                }
            }

            val roomResource = RoomResource()

            roomResource.id = resource.id.toInt()
            roomResource.label = resource.name
            roomResource.status = 2
            roomResource.type = resource.resourceType
            roomResource.useNewDRM = if (useNewDRM) 1 else 0


            val roomAssets = mutableListOf<RoomAsset>()
            roomResource.roomAssetList = roomAssets
            resource.assets?.forEach { asset ->
                val assetURI = mapURIToDomain[asset.id]
                if (assetURI.isNullOrEmpty()) {
                    val printStatement =
                        "DownloadCreationFailed asset missing = rID:${resource.id} | rName:${resource.name} | rUUID:${resource.uuid}, aID:${asset.id} | aUUID: ${asset.uuid}"
                    println(printStatement)
                    return@forEach
                }

                // URI() throws URISyntaxException on a malformed string, which ends create()
                // without a bundle.
                val uri = URI(assetURI)
                val mapOfUriQuery = mutableMapOf<String, String?>()
                // Assets whose URI has no query string are skipped without any print.
                val uriQuery = uri.rawQuery ?: return@forEach

                // Keys and values are URL-decoded after splitting. A repeated key keeps its last
                // value. For "a=b=c" the key a maps to c, and a bare "a" maps to itself.
                uriQuery.split("&").map {
                    it.split("=")
                }.forEach {
                    // Plus signs are escaped to %2B before decoding, so "a+b" stays "a+b" instead
                    // of becoming "a b".
                    mapOfUriQuery[URLDecoder.decode(it.first().replace("+", "%2B"), "UTF-8")] = URLDecoder.decode(it.last().replace("+", "%2B"), "UTF-8")
                }

                // The download source is the cloudURL query parameter, or an empty string when it
                // is absent.
                val roomAsset = RoomAsset(asset.id, mapOfUriQuery["cloudURL"].orEmpty())
                roomAsset.coursePlanId = this.id.toString()
                roomAsset.resourceId = resource.id
                roomAsset.resourceUUID = resource.uuid
                roomAsset.uuId = asset.uuid
                // The key id is the first non-empty of keyId, licenseUuid and asset uuid.
                roomAsset.keyId = if (!asset.keyId.isNullOrEmpty()) {
                    asset.keyId
                } else if (!asset.licenseUuid.isNullOrEmpty()) {
                    asset.licenseUuid
                } else {
                    asset.uuid
                }
                roomAsset.name = asset.name
                // Only the URI path is kept here, without the query.
                roomAsset.downloadToPath = uri.path
                roomAsset.totalBytes = if (useNewDRM) asset.fetchBytes() else asset.fetchBytes()
                roomAsset.status = 2
                roomAsset.domain = mapOfUriQuery["domain"]
                // publishedDate takes priority over modifiedOn, and a null or non-numeric value
                // gives 0.
                roomAsset.modifiedOn = (asset.publishedDate ?: asset.modifiedOn)?.toLongOrNull() ?: 0

                roomAssets.add(roomAsset)
                // The attachment asset is added immediately after its exercise, so the two stay
                // adjacent in roomAssets.
                if("Exercise Template" == asset.type && "Processed" == asset.assetUploadStatus ){
                    includePreviewQuestionAttachmentForExercise(roomAssets, roomAsset)
                }
            }

            // Resources whose assets were all skipped are left out of the bundle.
            if (roomAssets.isEmpty()) return@forEach

            // Assign the final list and accumulate into result
            roomResource.roomAssetList = roomAssets
            // add to result collection
            roomResourceList.add(roomResource)
        }
        resourceBundle.roomResourceList = roomResourceList
        return resourceBundle
    }

    /**
     * Adds a sibling asset with "_3" appended to the id, built only when the URI ends in .app or
     * .xml. For example, ".../lesson.xml" becomes ".../lesson-attachments.zip", and any other
     * ending adds nothing.
     */
    private fun includePreviewQuestionAttachmentForExercise(roomAssets: MutableList<RoomAsset>, asset: RoomAsset) {
        val roomAsset = RoomAsset(asset.id.toString() + "_3", if(asset.uri.endsWith(".app")){asset.uri.replace(".app", "-attachments.zip")} else if(asset.uri.endsWith(".xml")){asset.uri.replace(".xml", "-attachments.zip")} else return)
        roomAsset.coursePlanId = asset.coursePlanId
        roomAsset.resourceId = asset.resourceId
        roomAsset.resourceUUID = asset.resourceUUID
        roomAsset.uuId = asset.uuId
        roomAsset.keyId = asset.keyId
        roomAsset.name = asset.name
        // The zip is stored under the original asset id and unpacked into the preview attachment
        // folder; totalBytes and modifiedOn are not copied.
        roomAsset.downloadToPath = "/data/zipFile/${asset.id}.zip"
        roomAsset.status = 2
        roomAsset.domain = asset.domain
        roomAsset.unzipPath = "/data/previewQuestionAttachment/"
        roomAssets.add(roomAsset)
    }
}
