/*
 * Carries the same address fields as Address, minus id, to send as a request body.
 */
package com.mitetec.store.data.bo

data class AddressRequest (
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
){
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; assign it after
     * construction to change it.
     */
    var countryId: Long = 99
}
