package com.mitetec.estore.model

/**
 * The e-store's answer to a cart change: the cart item the product went into (or left) and its
 * quantity now.
 */
data class StandardCartResponse(
    val cartItemId: Long = 0,
    val productId: Long = 0,
    val quantity: Int = 0
)
