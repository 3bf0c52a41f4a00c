/*
 * The callback SnapOnScrollListener calls with each newly snapped position.
 */
package com.next.nlp.admin.schoolfeed.interfaces

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
