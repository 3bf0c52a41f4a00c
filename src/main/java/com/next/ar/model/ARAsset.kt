/*
 * Holds one AR asset's name, URL, file type and optional owning resource.
 */
package com.next.ar.model

data class ARAsset (
    val resourceDependency: ResourceObj?,
    val name: String?,
    val url: String?,
    val fileType: String?
)
