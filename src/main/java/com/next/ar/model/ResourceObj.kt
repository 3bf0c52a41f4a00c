/*
 * Describes one resource with its id, names, thumbnail, type pair and nested assets, and filters
 * those assets by name.
 */
package com.next.ar.model

data class ResourceObj(
    val id: Int,
    val name: String?,
    val thumbnailUrl: String?,
    val type: ResType?,
    val uuid: String?,
    val assets: List<ARAsset>?,
    val subType: ResType?
){
        fun getAndroidARAssets(): List<ARAsset>{
        val androidAssets = arrayListOf<ARAsset>()
        assets?.forEach { arAsset->
            arAsset?.let {
                // The match ignores case, so "Model_Android" is kept; a null name becomes empty
                // and never matches.
                if ((arAsset.name?:"").contains("android", true)){
                    androidAssets.add(arAsset)
                }
            }
        }
        return androidAssets
    }
}
