/*
 * Represents an outcome as success with optional data, an error with a message, or loading.
 */
package com.mitetec.store.util

sealed class StoreResult<T>(val data:T? = null,val errorMsg:String?=null) {
    class Success<T>(data: T? = null):StoreResult<T>(data)
    class Error<T>(errorMsg: String):StoreResult<T>(errorMsg = errorMsg)
    class Loading<T>( val isLoading: Boolean=true):StoreResult<T>()
}
