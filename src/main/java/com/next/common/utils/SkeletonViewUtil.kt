/*
 * Mutable shared skeleton placeholder settings; any change affects every later reader.
 */
package com.next.common.utils

object SkeletonViewUtil {
    var duration = 1500
    var angle = 20
    var isShimmer = true
    var isFrozen = false
    var chapterListViewSkeletonItemCount = 10
    var sessionListViewSkeletonItemCount = 10
}
