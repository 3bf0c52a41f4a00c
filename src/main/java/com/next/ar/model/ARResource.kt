/*
 * Pairs an optional label with an optional list of AR assets.
 */
package com.next.ar.model

data class ARResource(
    val assets: List<ARAsset>?,
    val label: String?
)
