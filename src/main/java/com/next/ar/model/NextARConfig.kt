/*
 * Holds display, media and feature flags for one AR entry; every property is nullable and defaults
 * to null, so callers set only what they know.
 */
package com.next.ar.model

data class NextARConfig(
    val name: String? = null,
    val group: String? = null,
    val imgUrl: String? = null,
    val introVideoUrl: String? = null,
    val webIntroVideoUrl: String? = null,
    val isFactsAvailable: Boolean?= null,
    val isBgSoundAvailable: Boolean? = null,
    val shouldOpenWebImpl: Boolean? = null,
    val isCustomBook: Boolean? = null
)
