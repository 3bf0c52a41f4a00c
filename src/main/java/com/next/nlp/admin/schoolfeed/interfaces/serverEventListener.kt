package com.next.nlp.admin.schoolfeed.interfaces

/**
 * Result of a feed post call: the raw reply body, or a message to show.
 */
interface serverEventListener {
    fun onSuccess(response: String?)
    fun onFailure(errorMsg: String)
}
