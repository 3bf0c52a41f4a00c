package com.mitetec.resoruceplayer.interfaces

import com.next.common.model.bo.Resource

/** Finds the other resources of the course plan a resource is played from. */
interface ResourceInCoursePlanFinder {
    fun getResourceWithUUID(uuid: String): Resource?
    fun getResourceWithMetaLabel(label: String): Resource?
}
