/*
 * Holds an optional id, URL and manifest URL, each defaulting to null.
 */
package com.mitetec.studentworkspace.nc.chapter.model

data class AssetURL(
    val id: String? = null,
    val url: String? = null,
    val manifestUrl: String? = null,
)
