package com.mitetec.estore.model

import com.mitetec.store.data.bo.ImageNameList

/**
 * A product as the store's catalogue returns it. custom1 holds the short description of a list
 * entry and custom1Int the number of courses the product includes.
 */
data class ProductResponse(
    val id: Long,
    val name: String?,
    val priceIncTax: Double?,
    val specialPriceIncTax: Double?,
    val image: String?,
    val custom1: String?,
    val custom1Int: Int,
    val description: String?,
    val opts: List<KonaKartOption>?,
    val images: ImageNameList?
)
