package com.next.common.model.bo

/**
 * The NG home page as configured in the app properties: its cards.
 */
data class NGHomePage(
    val cards: List<NGHomeCard>? = null
)
