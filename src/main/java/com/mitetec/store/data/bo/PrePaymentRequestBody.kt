/*
 * Built from cart item ids; discount and delivery address are set afterwards and ignored by
 * equals.
 */
package com.mitetec.store.data.bo

data class PrePaymentRequestBody(val cartItemIds: List<Long>){
    var discountType: String? = null
    var discountValue:String? = null
    var deliveryAddressId:Long? = null
}
