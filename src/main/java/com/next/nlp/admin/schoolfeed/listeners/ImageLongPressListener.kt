/*
 * A single callback that receives the MediaItem on a long press.
 */
package com.next.nlp.admin.schoolfeed.listeners

import com.next.nlp.admin.schoolfeed.models.MediaItem

interface ImageLongPressListener {
    fun onLongPress(mediaItem: MediaItem)
}
