/*
 * Carries the purpose screen settings read from JSON: a skip flag, an image, an exit action, a
 * button label and a skip interval, each defaulting to a RegistrationActivity constant when its
 * key is missing.
 */
package com.next.nlp.registration.model

import com.google.gson.annotations.SerializedName
import com.next.nlp.registration.enum_.RegistrationBackPressAction
import com.next.nlp.registration.view.RegistrationActivity
import java.io.Serializable

/**
 * Only purposeSkipScreen is non-nullable; an explicit JSON null on any other key replaces its
 * default.
 */
data class PurposeScreenConfig(

    @SerializedName("skip")
    var purposeSkipScreen: Boolean = RegistrationActivity.PURPOSE_SKIP,

    @SerializedName("imageURL")
    var purposeImageUrl: String? = RegistrationActivity.PURPOSE_IMAGE,

    @SerializedName("exitAction")
    var purposeBackAction: RegistrationBackPressAction? = RegistrationActivity.PURPOSE_EXIT_ACTION,

    @SerializedName("buttonText")
    var purposeButtonText: String? = RegistrationActivity.PURPOSE_BTN_TXT,

    @SerializedName("skipInterval")
    var purposeProceedInSeconds: Long? = RegistrationActivity.PURPOSE_SKIP_INTERVAL,

    ) : Serializable
