/*
 * A section with id, name, icon resource id and its list of resources.
 */
package com.mitetec.studentworkspace.nc.chapter.model

import com.next.common.model.bo.Resource

data class ContentSectionGroup(
    val id: Long,
    val name: String,
    val icon: Int,
    val resources: List<Resource>
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var displayResources: List<ResourceDisplayable> = mutableListOf()
}
