/*
 * Holds a resource's id plus an optional name, thumbnail URL, type, uuid and a list of
 * common-model assets.
 */
package com.mitetec.studentworkspace.qrcode.model.bo

data class ResourceDependency(
    val id: Int,
    val name: String?,
    val thumbnailUrl: String?,
    val type: ResourceDependencyType?,
    val uuid: String?,
    val assets: List<com.next.common.model.bo.Asset>?
)
