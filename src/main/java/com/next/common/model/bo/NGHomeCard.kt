package com.next.common.model.bo

/**
 * A card on the NG home page: title, description and picture, and the tab it opens.
 */
data class NGHomeCard(
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val navigation: NGHomeCardNavigation? = null
)
