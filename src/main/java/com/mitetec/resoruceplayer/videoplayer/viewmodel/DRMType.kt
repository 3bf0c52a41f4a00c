package com.mitetec.resoruceplayer.videoplayer.viewmodel

/** Where a video's licence comes from: downloaded old-DRM files, an offline licence, or online. */
sealed class DRMType {
    object old : DRMType()
    object offline : DRMType()
    object online : DRMType()
}
