/*
 * Turns a registration request into the flat string map of form parameters sent with a
 * registration call. Callers set the request through the secondary constructor and the mutable
 * properties, then call getParams. getParams first writes device and identity keys, then applies
 * overrides that depend on the product type. It then adds keys read from shared preferences
 * (unless a new user is being added), the push token and the location, and finally the keys for
 * the chosen RegistrationAction. The private helpers write straight into the map that getParams is
 * building.
 */
package com.next.authentication.model

import android.location.Address
import com.next.authentication.enums.RegistrationAction
import com.next.common.SharedPrefConstants
import com.next.common.enums.AppProductType
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.Utils

/**
 * Only regAction is in the primary constructor, so the generated equals, hashCode, toString and
 * copy look at regAction alone; two requests that differ only in their var fields compare equal.
 */
data class LNRegistrationRequest(
    val regAction: RegistrationAction
) {
    var userName: String? = null
    var mobile: String? = null
    var masterClassId: String? = null
    var masterBoardId: String? = null
    var name: String? = null
    var email: String? = null

    var regId: String? = null
    var otp: String? = null
    var triggerEvent: String? = null
    /**
     * countryId and stateId default to 0 and are sent only as a pair, gated on stateId alone:
     * stateId 12 with countryId 0 sends countryId "0", while countryId 91 with stateId 0 sends
     * neither.
     */
    var countryId: Long = 0
    var stateId: Long = 0
    var referralCode: String? = null

    var coursePlanId: String? = null
    var resourceId: String? = null
    var assessmentId: String? = null

    var role: String? = null
    /**
     * school, classGroupId, subjectId, state, district, districtId and role are read only when the
     * product type is NG.
     */
    var school: SchoolModel? = null
    var classGroupId: Long = 0
    var subjectId: Long = 0
    var state: String? = null
    var district: String? = null
    var districtId: Long = 0

    /**
     * When true, regType becomes "AddUser" and the stored session keys are not added to the map.
     */
    var addNewUser: Boolean = false

    var packageName: String? = null

    var fcmToken: String? = null
    var address: Address? = null
    var contactChoosingAction: String? = null

    /**
     * Leaves masterClassId, masterBoardId, role, school, the id fields and referralCode at their
     * defaults; set those on the properties after construction and before getParams.
     */
    constructor(
        action: RegistrationAction,
        userName: String?,
        mobile: String,
        name: String?,
        email: String?,
        regId: String?,
        otp: String?,
        triggerEvent: String?,
        coursePlanId: String,
        resourceId: String,
        assessmentId: String,
        addNewUser: Boolean,
        packageName: String?,
        fcmToken:String?,
        address: Address?,
    ) : this(action) {
        this.userName = userName
        this.mobile = mobile
        this.name = name
        this.email = email
        this.regId = regId
        this.otp = otp
        this.triggerEvent = triggerEvent
        this.coursePlanId = coursePlanId
        this.resourceId = resourceId
        this.assessmentId = assessmentId
        this.addNewUser = addNewUser
        this.packageName = packageName
        this.fcmToken = fcmToken
        this.address = address
    }

    /**
     * Builds a LinkedHashMap, so keys keep the order of their first insertion. Reassigning a key,
     * as happens with client_id and productType, changes its value but not its position.
     */
    fun getParams(): HashMap<String, String> {
        val params = LinkedHashMap<String, String>()

        // client_id and productType get default values here so they sit early in the map; the
        // product branch and the assignment after it may overwrite them.
        params["client_id"] = "nlpapp"
        params["channel"] = "MAC"
        var productType = "LMS"
        var gcmApplicationType = "GCM_ERP_APPLICATION"
        params["productType"] = "LMS"
        params["ucid"] = Utils.getDeviceId()
        params["device_model"] = Utils.getDeviceModel()
        params["device_os"] = "ANDROID"
        params["device_version"] = Utils.getAndroidVersion()
        params["device_make"] = Utils.getDeviceManufacturer()

        // Exactly one of username or phone is written. When userName is null or empty, phone is
        // sent, and it is "" if mobile is also null.
        if (!(userName == null || userName.isNullOrEmpty())) {
            params["username"] = userName ?: ""
        } else {
            params["phone"] = mobile ?: ""
        }

        params["action"] = regAction.value
        params["regSrc"] = "LN"

        if (stateId > 0) {
            params["stateId"] = stateId.toString()
            params["countryId"] = countryId.toString()
        }

        // NLP and any unlisted product type keep client_id "nlpapp", productType "LMS" and device
        // type "GCM_ERP_APPLICATION".
        when (AppProductType.getProductType()) {
            AppProductType.LN_PLUS -> {
                params["client_id"] = "lnplus"
                productType = "LNPLUS"
                gcmApplicationType = "GCM_LNPLUS_APPLICATION"
            }
            AppProductType.NLP -> {
                params["client_id"] = "nlpapp"
            }
            AppProductType.NC -> {
                params["client_id"] = "ncapp"
                productType = "NC"
                gcmApplicationType = "GCM_NC_APPLICATION"
            }
            AppProductType.NG -> {
                params["client_id"] = "ngapp"
                // In the NG branch, a zero id or an empty string means "not chosen", and that key
                // is left out.
                if (districtId != 0L) {
                    params["districtId"] = districtId.toString()
                }
                if (!role.isNullOrEmpty()) {
                    params["loginrole"] = role ?: ""
                }
                if (classGroupId != 0L) {
                    params["classGroupId"] = classGroupId.toString()
                }
                if (subjectId != 0L) {
                    params["subjectId"] = subjectId.toString()
                }
                if (school != null) {
                    setSchoolParams(params)
                }
                if (state != null && state?.isNotEmpty() == true) {
                    params["state"] = state ?: ""
                }
                if (district != null && district?.isNotEmpty() == true) {
                    params["district"] = district ?: ""
                }
                productType = "NG"
                gcmApplicationType = "GCM_NG_APPLICATION"
            }
            else -> {
            }
        }
        // Rewrites the productType key written near the top with the product-specific value, for
        // example "NG" for the NG product.
        params["productType"] = productType
        var regType = "LinkedRegistration"
        if (addNewUser) {
            regType = "AddUser"
        } else {
            setSessionParams(params)
        }

        // Runs after the product branch so that deviceType carries the product-specific
        // application type.
        setFcmTokenParams(params, gcmApplicationType)

        if (address!= null) {
            setAddressParams(params)
        }

        params["regType"] = regType
        // loadestoresession and triggerAction are always present; triggerAction is "" when
        // triggerEvent is null.
        params["loadestoresession"] = "true"
        params["triggerAction"] = triggerEvent ?: ""
        if (!packageName.isNullOrBlank()) {
            params["appPackage"] = packageName ?: ""
        }

        if (!coursePlanId.isNullOrBlank()) {
            params["coursePlanId"] = coursePlanId ?: ""
        }

        if (!resourceId.isNullOrBlank()) {
            params["resourceId"] = resourceId ?: ""
        }

        if (!assessmentId.isNullOrBlank()) {
            params["assessmentId"] = assessmentId ?: ""
        }

        if (!masterClassId.isNullOrBlank()) {
            params["masterClassId"] = masterClassId ?: ""
        }
        if (!masterBoardId.isNullOrBlank()) {
            params["masterBoardId"] = masterBoardId ?: ""
        }

        // The email key is gated on userName, not email, so a request with a username and a null
        // email sends email "". Actions not listed here add no keys of their own.
        when (regAction) {
            RegistrationAction.PRE_REGISTER -> {
                if (!userName.isNullOrEmpty()) {
                    params["email"] = email ?: ""
                }
                if (!name.isNullOrBlank()) {
                    params["firstName"] = name ?: ""
                }
            }
            RegistrationAction.INIT_REGISTER, RegistrationAction.REGISTER, RegistrationAction.UPDATE_REGISTRATION_FORM -> {
                if (!userName.isNullOrEmpty()) {
                    params["email"] = email ?: ""
                }
                if (!name.isNullOrBlank()) {
                    params["firstName"] = name ?: ""
                }
                if (!regId.isNullOrBlank()) {
                    params["regId"] = regId ?: ""
                }
                if (!contactChoosingAction.isNullOrBlank()) {
                    params["contactChoosingAction"] = contactChoosingAction ?: ""
                }
            }
            RegistrationAction.RESEND_OTP -> {
                if (!regId.isNullOrBlank()) {
                    params["regId"] = regId ?: ""
                }
            }
            RegistrationAction.VERIFY_OTP -> {
                if (!regId.isNullOrBlank()) {
                    params["regId"] = regId ?: ""
                }
                // For VERIFY_OTP the token key is always written, as "" when otp is null, while
                // regId is added only if it is non-blank.
                params["token"] = otp ?: ""
            }
            else -> {
            }
        }

        // The referral code is added for every action, not only registration actions.
        if (referralCode != null && referralCode?.isNotEmpty() == true) {
            params["referralCode"] = referralCode ?: ""
        }

        return params

    }

    /**
     * The cast depends on the null check in getParams. Latitude and longitude are written only
     * when strictly greater than zero, so a value such as -33.9 or 0.0 leaves that key out.
     */
    private fun setAddressParams(params: MutableMap<String, String>) {
        val address: Address = address as Address
        if (address.latitude> 0) {
            params["latitude"] = address.latitude.toString()
        }
        if (address.longitude> 0) {
            params["longitude"] = address.longitude.toString()
        }
        if (!address.locality.isNullOrBlank()) {
            params["city"] = address.locality
        }
        if (!address.adminArea.isNullOrBlank()) {
            params["region"] = address.adminArea
        }
        if (!address.countryName.isNullOrBlank()) {
            params["country"] = address.countryName
        }
        if (!address.countryCode.isNullOrBlank()) {
            params["country_code"] = address.countryCode
        }
    }

    /**
     * fcmRegistrationId and deviceType are written together or not at all; a blank token adds
     * neither.
     */
    private fun setFcmTokenParams(params: MutableMap<String, String>, gcmApplicationType:String) {
        if (!fcmToken.isNullOrBlank()) {
            params["fcmRegistrationId"] = fcmToken ?: ""
            params["deviceType"] = gcmApplicationType
        }
    }

    /**
     * Reads stored ids, treating 0 or a blank string as absent and skipping those keys. The one
     * exception is b2blupid, which is always written, as "0" when nothing is stored.
     */
    private fun setSessionParams(params: MutableMap<String, String>) {
        val luid = SharedPrefUtil.getLong("luid")
        val branchId = SharedPrefUtil.getLong("branchid")
        val academicSessionId = SharedPrefUtil.getLong("academicsessionid")
        val lusid = SharedPrefUtil.getString(SharedPrefConstants.LUSID)
        if (luid!= 0L) {
            params["b2b_luid"] = luid.toString()
        }
        if (branchId!= 0L) {
            params["b2b_lbid"] = branchId.toString()
        }
        if (academicSessionId!= 0L) {
            params["b2b_lasid"] = academicSessionId.toString()
        }
        if (!lusid.isNullOrBlank()) {
            params["b2b_lusid"] = lusid
        }
        val b2BLUPId = SharedPrefUtil.getLong("profileid")
        params["b2blupid"] = b2BLUPId.toString()
    }

    /**
     * A school id of 0 or -1 counts as unset, so crmSchoolId is omitted. Each text field is sent
     * only when non-blank, and getFullAddress is called once for the check and again for the
     * value.
     */
    private fun setSchoolParams(params: MutableMap<String, String>) {
        if (school != null && school?.id!= 0L && school?.id != -1L) {
            params["crmSchoolId"] = school?.id.toString()
        }
        if (!school?.name.isNullOrBlank()) {
            params["crmSchoolName"] = school?.name ?: ""
        }
        if (!school?.getFullAddress().isNullOrBlank()) {
            params["address"] = school?.getFullAddress() ?: ""
        }
        if (!school?.district.isNullOrBlank()) {
            params["districtName"] = school?.district ?: ""
        }
        if (!school?.pinCode.isNullOrBlank()) {
            params["pincode"] = school?.pinCode ?: ""
        }
    }
}
