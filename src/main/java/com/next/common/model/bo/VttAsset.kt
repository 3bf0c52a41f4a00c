package com.next.common.model.bo

/**
 * A subtitle (WebVTT) file of a video asset: its id and where it is online.
 */
data class VttAsset(
    val id: String? = null,
    val onlineUrl: String? = null
)
