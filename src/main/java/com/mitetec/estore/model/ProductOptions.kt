package com.mitetec.estore.model

/**
 * The choices of a product grouped under one option name.
 */
data class ProductOptions(
    val name: String,
    val options: MutableList<KonaKartOption>,
    var selectedOption: KonaKartOption? = null
)
