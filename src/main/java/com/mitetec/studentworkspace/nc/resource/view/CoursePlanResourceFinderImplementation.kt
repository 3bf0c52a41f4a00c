/*
 * Finds the first resource in a fixed course-plan list that matches a uuid or a "label" metainfo
 * entry, ignoring case, and returns null when none match.
 */
package com.mitetec.studentworkspace.nc.resource.view

import com.next.common.model.bo.Resource
import com.mitetec.resoruceplayer.interfaces.ResourceInCoursePlanFinder

internal class CoursePlanResourceFinderImplementation(private val allCourseplanResources : List<Resource>) : ResourceInCoursePlanFinder {
    override fun getResourceWithUUID(uuid: String): Resource? {
        return allCourseplanResources.firstOrNull {
            it.uuid?.equals(uuid,true) ?: false
        }
    }

    override fun getResourceWithMetaLabel(label: String): Resource? {
        return allCourseplanResources.firstOrNull {
            it.metainfo?.firstOrNull {
                // A null key or text counts as no match, and both comparisons ignore case.
                it.key?.equals("label", true) ?: false && it.text?.equals(label, true) ?: false
            } != null
        }
    }
}
