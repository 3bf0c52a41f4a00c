/*
 * Holds the OTP screen settings that Gson reads from the JSON keys waitTime, buttonText and
 * showEmailMessage, with RegistrationActivity constants as defaults. OtpEmailText has no
 * annotation, so it is read under its own property name.
 */
package com.next.nlp.registration.model

import com.google.gson.annotations.SerializedName
import com.next.nlp.registration.view.RegistrationActivity
import java.io.Serializable

data class OtpScreenConfig(
    @SerializedName("waitTime")
    var OtpWaitTime: Int = RegistrationActivity.OTP_WAIT_TIME,

    @SerializedName("buttonText")
    var OtpButtonText: String? = RegistrationActivity.OTP_BTN_TXT,

    var OtpEmailText: String? = "You can use OTP from Email",

    @SerializedName("showEmailMessage")
    var OtpShowEmailText: Boolean = RegistrationActivity.OTP_SHOW_EMAIL_OTP_TXT,
) : Serializable
