package com.mitetec.studentworkspace.courses.model

import com.next.common.model.Resource

/**
 * A chapter as the resource screens show it: its resource groups (sessions, or resource types)
 * and every resource of the chapter in playing order.
 */
data class ChapterData(
    val resourceGroups: ArrayList<ResourceGroup>?,
    val allResources: List<Resource>?
)

/**
 * Index of the group with this name, or -1 when no group has it.
 */
fun getCollectionIndex(resourceGroups: ArrayList<ResourceGroup>, name: String): Int =
    resourceGroups.indexOfFirst { it.name == name }
