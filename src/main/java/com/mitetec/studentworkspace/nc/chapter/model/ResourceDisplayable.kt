package com.mitetec.studentworkspace.nc.chapter.model

import com.next.common.model.bo.Resource

/**
 * A resource row with its download progress: -1 not downloaded, 0 to 99 downloading, 100 done.
 */
data class ResourceDisplayable(val resource: Resource, var progress: Int = -1)
