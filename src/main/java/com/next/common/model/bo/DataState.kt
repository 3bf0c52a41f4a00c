package com.next.common.model.bo

/**
 * The outcome of a call handed to a screen through LiveData: SUCCESS with its data, or ERROR with
 * a message (and, where the caller sets it, the data that came with the error).
 */
class DataState<T> {

    enum class Status { SUCCESS, ERROR }

    var status: Status? = null
    var data: T? = null
    var errorMessage: String? = null

    fun success(data: T): DataState<T> {
        status = Status.SUCCESS
        this.data = data
        errorMessage = null
        return this
    }

    fun error(message: String?): DataState<T> {
        status = Status.ERROR
        errorMessage = message
        return this
    }
}
