/*
 * Describes one selectable quality, with its enabled flag and the group and track indices that
 * locate it.
 */
package com.mitetec.resoruceplayer.videoplayer.model

data class VideoQuality(val name: String,
                        val displayName: String,
                        var isEnable: Boolean = false,
                        val groupIndex: Int = 0,
                        val trackIndex: Int = 0)
