/*
 * Holds the texts, button data and drawable ids for one onboarding page.
 */
package com.next.nlp.onboarding.model

data class OnBoardingItem(
    var title: String,
    var content: String,
    var skip: String,
    var btnName: String,
    var btnIcon: Int,
    var IllustrationImage: Int,
    var backgroundImage: Int? = null
)
