/*
 * Wraps an optional type name, used for a resource's type and subType.
 */
package com.next.ar.model

data class ResType(
    val name: String?
)
