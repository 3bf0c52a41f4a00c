package com.mitetec.estore.enums

/**
 * Keys and values of the map that a product row hands to its click listener: Product and Action
 * are the keys, the others tell what the tap asks for.
 */
enum class ActionEnum {
    Product,
    Action,
    OpenDescription,
    AddToCart,
    DeleteFromCart
}
