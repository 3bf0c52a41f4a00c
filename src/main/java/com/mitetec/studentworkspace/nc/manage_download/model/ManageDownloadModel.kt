package com.mitetec.studentworkspace.nc.manage_download.model

/**
 * A downloaded or downloading book (bundle) as the manage-downloads list shows it. id is the
 * bundle's column id; status 2 queued, 1 downloading, 3 completed, -1 failed.
 */
data class ManageDownloadModel(
    val id: Int,
    val name: String?,
    val imageUrl: String?,
    val thumbNailForCourse: Boolean,
    val resourceLabel: String,
    val bookSize: String,
    val status: Int,
    val progress: Int,
    val totalResourceCount: Int,
    val totalDownloadedResourceCount: Int
)
