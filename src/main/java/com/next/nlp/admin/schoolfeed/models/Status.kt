/*
 * Load states; NetworkState.LOADING is RUNNING and NetworkState.LOADED is SUCCESS.
 */
package com.next.nlp.admin.schoolfeed.models

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
