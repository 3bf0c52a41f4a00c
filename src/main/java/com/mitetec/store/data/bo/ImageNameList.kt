/*
 * Holds a mutable list of image names that may itself be null.
 */
package com.mitetec.store.data.bo

data class ImageNameList(
    val imgNames: MutableList<String>?
)
