package com.mitetec.studentworkspace.courses.repository

import com.next.common.model.Resource
import com.mitetec.studentworkspace.courses.model.ResourceGroup

/**
 * Adds r unless that chapter already holds a resource with the same id and uuid.
 */
private fun HashMap<String, ArrayList<Resource>>.addResource(chapterId: String, r: Resource) {
    if (containsKey(chapterId)) {
        if (get(chapterId)?.any { it.id == r.id && it.uuid == r.uuid } != true)
            get(chapterId)?.add(r)
    } else
        put(chapterId, arrayListOf(r))
}

/**
 * An empty list gives zero.
 */
private fun List<ResourceGroup>.resourceCount(): Long {
    var count: Long = 0
    forEach { count += it.resources.size }
    return count
}
