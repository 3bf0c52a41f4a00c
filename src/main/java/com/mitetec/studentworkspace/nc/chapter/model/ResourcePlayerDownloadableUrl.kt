/*
 * Pairs a resource id with its asset URLs; resId 0 gets skipped.
 */
package com.mitetec.studentworkspace.nc.chapter.model

data class ResourcePlayerDownloadableUrl(
    val resId: Long = 0,
    val urlList: List<AssetURL>? = null
)
