/*
 * Holds the inputs for one login attempt and turns them into the flat string map of request
 * parameters. Each secondary constructor fills only the fields its login mode needs and leaves the
 * rest null or zero. getParams builds a new map on every call: first client and device details,
 * then a client id and school code picked by the app's product type, then the fields for the mode.
 * It also writes the chosen product label back into productType, so that field is only set after
 * the first call.
 */
package com.next.authentication.model

import android.content.pm.PackageManager
import android.net.Uri
import com.next.authentication.enums.LoginType
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.enums.AppProductType
import com.next.common.utils.Utils

data class LoginRequest(val mode : LoginType) {
    /**
     * Left null by every constructor; getParams sets it, and sends "" when no product-type branch
     * matched.
     */
    var productType : String? =null
    var userName : String? =null
    var password : String?=null
    var googleToken:String?=null
    var schoolCode : String?=null
    var forTrainee : Boolean = false
    var loginRole:String?=null
    var sid:String?=null
    var otp:String?=null
    var mobile:String?=null
    var accessToken:String?=null
    var lang:String?=null
    /**
     * Zero means unset; getParams adds accountid only when this is non-zero.
     */
    var userProfileId: Long=0
    /**
     * Sent as asid only when greater than zero.
     */
    var asid: Long=0
    var ssoToken : String?=null
    /**
     * Filled only by the Uri constructor and merged into the output only in ANY mode.
     */
    var paramList : MutableMap<String, String> = mutableMapOf()

    /**
     * Only this constructor sets accessToken, which ACCESS_TOKEN mode needs to be non-null.
     */
    constructor(_mode: LoginType, _token:String, _userProfileId:Long,asid:Long,preferredLocale: String?=null) : this(mode=_mode) {
        this.accessToken=_token
        this.userProfileId=_userProfileId
        this.asid=asid
        this.lang=preferredLocale

    }

    /**
     * Fits PASSWORD mode: userName, password and schoolCode become username, password and code.
     */
    constructor(lang: String?=null, _mode: LoginType, _name:String, _password:String?, _code:String) : this(mode=_mode) {
        this.userName=_name
        this.password=_password
        this.schoolCode=_code
        this.lang=lang
    }

    /**
     * Fits GOOGLE mode: the token is sent as gplus_token.
     */
    constructor(lang: String?=null, _mode: LoginType, _token:String, _code:String) : this(mode=_mode) {
        this.googleToken=_token
        this.schoolCode=_code
        this.lang=lang
    }

    /**
     * Fits OTP and GENERATE_OTP, where null or blank optional values are left out of the request.
     */
    constructor(_mode: LoginType,_name:String?,_mobile:String?,_sid:String?, _otp:String?,loginRole:String?,_schoolCode:String?,lang: String?=null) : this(mode=_mode) {
        this.userName=_name
        this.mobile=_mobile
        this.sid=_sid
        this.otp=_otp
        this.schoolCode=_schoolCode
        this.loginRole=loginRole
        this.lang=lang
    }

    constructor(_mode: LoginType,_sid:String, _otp:String,_extra:Boolean,lang: String?) : this(mode=_mode) {
        this.sid=_sid
        this.otp=_otp
        this.lang=lang
    }

    constructor(_mode: LoginType,_name:String?,_sid:String?, _otp:String?,loginRole:String?,lang: String?=null) : this(mode=_mode) {
        this.userName=_name
        this.sid=_sid
        this.otp=_otp
        this.loginRole=loginRole
        this.lang=lang
    }

    constructor(_mode: LoginType,_sid:String, _otp:String,_extra:Boolean) : this(mode=_mode) {
        this.sid=_sid
        this.otp=_otp
    }

    /**
     * Copies every query parameter of the Uri so ANY mode can send them unchanged.
     */
    constructor(_mode: LoginType,uri: Uri) : this(mode=_mode) {
        this.paramList = mutableMapOf()
        // getQueryParameter gives the first value for a repeated name, so later duplicates are
        // dropped.
        uri.queryParameterNames.forEach { key -> paramList.put(key, uri.getQueryParameter(key)!!) }
    }

    /**
     * Always uses SSO_TOKEN mode, which sends only the token and the trainee flag on top of the
     * shared fields.
     */
    constructor(sso_token: String?,forTrainee: Boolean) : this(mode=LoginType.SSO_TOKEN) {
        this.ssoToken = sso_token
        this.forTrainee = forTrainee
    }

    fun getParams(isAutoLogin: Boolean):Map<String, String>{
        // A new local map each call, so repeated calls don't pile up entries; it shadows the
        // paramList field.
        var paramList= mutableMapOf<String,String>()
        // schoolCode is kept only for NLP; the other product branches replace it.
        var code:String?=schoolCode
        // Default client id; every product branch except NLP overwrites this key.
        paramList.put("client_id","nlpapp")
        when (AppProductType.productType){
            AppProductType.NLP -> {
                productType = "LMS"
                paramList.put("client_id","nlpapp")
            }
            AppProductType.NG -> {
                productType = "NG"
                paramList.put("client_id","ngapp")
                // The school code is fixed by the server URL, not the user's input: a base URL
                // containing "learnnext-t" gives "606", any other gives "75".
                if (ApplicationUrls.BASEURL_LEARNNEXT.contains("learnnext-t")) code = "606"
                else code = "75"
            }
            AppProductType.NC -> {
                productType = "NC"
                paramList.put("client_id","ncapp")
                if (ApplicationUrls.BASEURL_LEARNNEXT.contains("learnnext-t")) code = "606"
                else code = "75"
            }
            AppProductType.LN_PLUS ->{
                productType = "LNPLUS"
                paramList.put("client_id","lnplus")
                if (ApplicationUrls.BASEURL_LEARNNEXT.contains("learnnext-t")) code = "606"
                else code = "75"
            }
        }
        paramList.put("channel","MAC")
        paramList.put("productType",productType?:"")
        val deviceId = Utils.getDeviceId()
        paramList.put("ucid", deviceId)

        val deviceModel = Utils.getDeviceModel()
        paramList.put("device_model", deviceModel)

        paramList.put("device_os", "ANDROID")

        val androidVersion = Utils.getAndroidVersion()
        paramList.put("device_version", androidVersion)

        val deviceManufacturer = Utils.getDeviceManufacturer()
        paramList.put("device_make", deviceManufacturer)

        paramList.put("loadestoresession","true");

        paramList.put("appPackage", ApplicationCommon.getContext().packageName)

        // If the package lookup fails, only the two version keys are missing; the rest of the map
        // is still returned.
        try {
            val pInfo = ApplicationCommon.getContext().packageManager.getPackageInfo(ApplicationCommon.getContext().packageName, 0)
            paramList.put("appVersionCode", pInfo.versionCode.toString())
            paramList.put("appVersionName", pInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        when(mode){
            LoginType.ANY ->{
                // Merged after the shared keys, so a Uri parameter with the same name wins, e.g.
                // channel=x replaces "MAC".
                paramList.putAll(this.paramList)
            }
            LoginType.PASSWORD -> {
                paramList.put("username",userName?:"")
                paramList.put("password",password?:"")
                paramList.put("code", code?:"")
                // isAutoLogin matters only here and in GOOGLE: platform=web is sent only for a
                // login that is not automatic.
                if (!isAutoLogin) paramList.put("platform","web")
                if(!loginRole.isNullOrBlank()) paramList.put("loginrole",loginRole?:"")
                // lang is sent only when it is non-null and non-empty.
                if (lang?.isNotEmpty() == true) paramList.put("lang",lang.toString())
            }
            LoginType.GOOGLE -> {
                paramList.put("gplus_token",googleToken?:"")
                paramList.put("code", code?:"")
                paramList.put("gplusLogin","true")
                if (!isAutoLogin) paramList.put("platform","web")
                if(!loginRole.isNullOrBlank())paramList.put("loginrole",loginRole?:"")
                if (lang?.isNotEmpty() == true) paramList.put("lang",lang.toString())
            }
            // Sends no sid, otp or lang, unlike the OTP branch below.
            LoginType.GENERATE_OTP -> {
                paramList.put("login_mode","OTP")
                paramList.put("code", code?:"")
                paramList.put("username", userName?:"")
                if (!loginRole.isNullOrBlank()) paramList.put("loginrole", loginRole ?: "")
            }
            LoginType.OTP -> {
                // sid, otp, mobile and loginrole are added only when not blank, while username and
                // code are always sent, as "" when null.
                if (!sid.isNullOrBlank()) paramList.put("sid", sid?:"")
                if (!otp.isNullOrBlank()) paramList.put("otp", otp?:"")
                paramList.put("code", code?:"")
                paramList.put("username", userName?:"")
                if (!mobile.isNullOrBlank()) paramList.put("mobile", mobile ?: "")
                if (!loginRole.isNullOrBlank()) paramList.put("loginrole", loginRole?:"")
                paramList.put("login_mode","OTP")
                if (lang?.isNotEmpty() == true) paramList.put("lang",lang.toString())
            }
            LoginType.ACCESS_TOKEN -> {
                // Throws NullPointerException if accessToken is null, which happens when this mode
                // is used with a constructor other than the access-token one.
                paramList.put("access_token",accessToken!!)
                if (userProfileId!=0.toLong()) paramList.put("accountid", "$userProfileId")
                if (asid>0) paramList.put("asid", "$asid")
                if (lang?.isNotEmpty() == true) paramList.put("lang",lang.toString())
            }
            LoginType.SSO_TOKEN->{
                paramList.put("sso_token",ssoToken?:"")
                paramList.put("fortrainee",forTrainee.toString())
            }
        }
        return paramList
    }

    /**
     * Gives a fixed NLP/LMS set of client and device fields whatever the product type or login
     * mode. It uses no instance field, and the LinkedHashMap keeps keys in insertion order.
     */
    fun getDeviceParamsForActivation(): Map<String, String> {
        var params = LinkedHashMap<String, String>()
        params.put("client_id","nlpapp")
        params.put("channel","MAC")
        params.put("productType","LMS")
        val deviceId = Utils.getDeviceId()
        params.put("ucid", deviceId)

        val deviceModel = Utils.getDeviceModel()
        params.put("device_model", deviceModel)

        params.put("device_os", "ANDROID")

        val androidVersion = Utils.getAndroidVersion()
        params.put("device_version", androidVersion)

        val deviceManufacturer = Utils.getDeviceManufacturer()
        params.put("device_make", deviceManufacturer)
        return params
    }
}
