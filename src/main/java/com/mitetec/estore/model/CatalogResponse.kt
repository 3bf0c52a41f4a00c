package com.mitetec.estore.model

/**
 * A page of the store's catalogue; productArray is null when nothing matched.
 */
data class CatalogResponse(
    val productArray: List<ProductResponse>?
)
