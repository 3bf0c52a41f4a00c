/*
 * Holds app configuration read through Gson: the two login URLs take snake_case JSON keys through
 * SerializedName, while the other fields match their property names, and nested config types hang
 * off it.
 */
package com.next.common.model.bo

import com.google.gson.annotations.SerializedName

/**
 * Only chatAttachmentExpiryDays, chatCloudFrontDomain and localRouteStopDetection have no
 * defaults, so every constructor call must pass them; the rest default to null.
 */
data class AppProps(
    @SerializedName("login_support_url") val loginSupportUrl: String? = null,
    @SerializedName("login_faq_url") val loginFaqUrl: String? = null,
    val chatAttachmentExpiryDays: Long,
    val chatCloudFrontDomain: String,
    val faqUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val termsAndConditionUrl: String? = null,
    val supportUrl: String? = null,
    val ncStoreUrl: String? = null,
    val resourceCountToShowInAppRating: Int? = null,
    val ngOnboardingUrls: List<String>? = null,
    val ngOnboardingTabUrls: List<String>? = null,
    val domainConfig: DomainConfiguration? = null,
    val inAppRating: InAppRating? = null,
    val assessments: List<Assessments>? = null,
    val ngHomePage: NGHomePage? = null,
    val localRouteStopDetection: List<Long>
)
