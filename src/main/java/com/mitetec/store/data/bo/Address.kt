/*
 * Holds an address with every field nullable; id and addressId have no defaults, so callers must
 * pass both, and only id can be reassigned.
 */
package com.mitetec.store.data.bo

data class Address (
    var id: Long?,
    val addressId: Long?,
    val customerId: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val mobile: String? = null,
    val streetAddress: String? = null,
    val streetAddress1: String? = null,
    val postcode: String? = null,
    val city: String? = null,
    val zoneName: String? = null
)
