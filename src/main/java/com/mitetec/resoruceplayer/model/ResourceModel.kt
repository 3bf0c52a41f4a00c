/*
 * Holds one resource, identified only by a nullable uuid string.
 */
package com.mitetec.resoruceplayer.model

data class ResourceModel(
    val uuid:String?
)
