package com.mitetec.studentworkspace.courses.model

import com.next.common.model.Resource

import java.util.ArrayList

data class ResourceGroup(
    var resources: ArrayList<Resource>,
    var iconId: Int,
    var startDate: Long,
    var endDate: Long,
    var name: String,
    var id: Long,
    var sessionName: String? = null,
    var sessionPlanNo: Int = 0,
) {
    /**
     * Index of the first resource not yet completed; -1 if that is the first
     * resource and it is locked, 0 if every resource is completed.
     */
    fun getFirstPendingResourceIndex() : Int {
        resources.forEachIndexed { index, resource ->
            if (!resource.studentCompleted){
                // Returns at the first pending resource, so later resources are never inspected.
                return if (index == 0) {
                    if (resource.isLocked) {
                        -1
                    } else {
                        0
                    }
                } else {
                    index
                }
            }
        }
        // Also reached for an empty list, so 0 comes back even when no resource exists.
        return 0
    }

    /**
     * Declared outside the constructor, so these are left out of equals, hashCode, copy and
     * toString.
     */
    var unfilteredResources: ArrayList<Resource>? = null
    var conditionalAccess = false
}
