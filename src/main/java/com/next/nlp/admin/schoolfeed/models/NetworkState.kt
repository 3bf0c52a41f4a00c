package com.next.nlp.admin.schoolfeed.models

/**
 * The state of the next-page load shown in the feed's trailing row.
 */
data class NetworkState(val status: Status, val msg: String? = null) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
    }
}
