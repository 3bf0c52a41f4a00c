/*
 * Holds a product id, quantity and option list for one cart addition.
 */
package com.mitetec.store.data.bo

import com.mitetec.estore.model.KonaKartOption

data class AddToCartRequest(
    val productId: Long,
    val quantity: Int,
    val opts: MutableList<KonaKartOption>,

)
