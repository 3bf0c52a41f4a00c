/*
 * Holds registration form settings that Gson fills from JSON, using RegistrationActivity constants
 * for missing keys. The board, class, name and state defaults depend on whether AppProductType
 * reports NLP when an instance is created. setOrderOfPhoneNumber turns the phoneNoChooser string
 * into three chooser flags. Those flags keep their initial values until that method is called, so
 * call it after deserializing or after changing phoneNoChooser.
 */
package com.next.nlp.registration.model

import com.google.gson.annotations.SerializedName
import com.next.common.enums.AppProductType
import com.next.nlp.registration.view.RegistrationActivity
import java.io.Serializable

class RegistrationFormConfig: Serializable{

    @SerializedName("imageURL")
    var imageUrl: String? = RegistrationActivity.REGN_IMAGE

    @SerializedName("exitAllowed")
    var regExitAllowed: Boolean = RegistrationActivity.REGN_EXIT_ALLOWED

    @SerializedName("exitMessage")
    var regExitMsg: String? = RegistrationActivity.REGN_EXIT_MESSAGE

    @SerializedName("phoneNoChooser")
    var phoneNoChooser: String? = RegistrationActivity.REGN_PHONE_NO_CHOOSER

    // Derives which phone number choosers to show, and their order, from the comma-separated chooser list
    fun setOrderOfPhoneNumber(){
        // Null, empty or whitespace-only input hides both choosers but leaves
        // showSchoolContactsFirst at whatever value it already had.
        if(phoneNoChooser.isNullOrBlank()){
            showHintChooser = false
            showSchoolContactsChooser = false
            return
        }else{
            // These are substring checks, not exact token matches: "hint,db" enables both
            // choosers, and any text containing "db" also counts.
            showHintChooser = phoneNoChooser?.contains("hint") == true
            showSchoolContactsChooser = phoneNoChooser?.contains("db") == true
            val choosers = phoneNoChooser?.split(",")
            // Order comes only from the first token, compared exactly: "db,hint" puts school
            // contacts first, while "hint,db" or " db" does not.
            showSchoolContactsFirst = choosers?.get(0) == "db"

        }
    }
    /**
     * Before setOrderOfPhoneNumber runs, both choosers are shown and school contacts are not
     * first.
     */
    var showHintChooser: Boolean = true
     var showSchoolContactsChooser: Boolean = true
    var showSchoolContactsFirst = false

    @SerializedName("buttonText")
    var regButtonText: String? = RegistrationActivity.REGN_BTN_TXT

    @SerializedName("email")
    var emailField: Int = RegistrationActivity.REGN_EMAIL

    @SerializedName("phone")
    var phoneField: Int = RegistrationActivity.REGN_MOBILE

    /**
     * This is evaluated at construction, so the product type must already be set, and Gson
     * overwrites it when "board" is present.
     */
    @SerializedName("board")
    var boardField: Int = if(AppProductType.getProductType() == AppProductType.NLP) RegistrationActivity.REGN_NLP_BOARD else RegistrationActivity.REGN_LN_BOARD

    @SerializedName("studyClass")
    var classField: Int = if(AppProductType.getProductType() == AppProductType.NLP) RegistrationActivity.REGN_NLP_CLASS else RegistrationActivity.REGN_LN_CLASS

    @SerializedName("userName")
    var nameField: Int = if(AppProductType.getProductType() == AppProductType.NLP) RegistrationActivity.REGN_NLP_NAME else RegistrationActivity.REGN_LN_NAME

    @SerializedName("stateName")
    var stateField: Int = if(AppProductType.getProductType() == AppProductType.NLP) RegistrationActivity.REGN_NLP_STATE else RegistrationActivity.REGN_LN_STATE

    @SerializedName("tncToBeChecked")
    var regTnCChecked: Boolean = RegistrationActivity.REGN_TN_CHECKED

    @SerializedName("tncURL")
    var tncURL: String? = RegistrationActivity.TNC_URL

    @SerializedName("privacyURL")
    var privacyURL: String? = RegistrationActivity.PRIVACY_POLICY_URL
}
