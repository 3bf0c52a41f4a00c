package com.mitetec.estore.model

/**
 * One choice of a product option as the store sends it: name is the option ("Medium"), value
 * the choice within it. The same objects go back in an add-to-cart request.
 */
data class KonaKartOption(
    val name: String?,
    val value: String?
)
