package com.next.nlp.lnlogin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.next.authentication.PersonalAccountAuthentication
import com.next.authentication.enums.LoginType
import com.next.authentication.model.LoginRequest
import com.next.common.model.bo.AppProps
import com.next.common.model.bo.LoginResult
import com.next.common.repositories.AppPropsRepository
import com.next.nlp.lnlogin.enums.LoginRole
import com.next.nlp.lnlogin.model.DeviceContact
import com.next.nlp.lnlogin.repository.LNLoginRepository
import com.next.nlp.registration.model.CountryCode
import com.next.nlp.registration.repository.RegistrationRepository
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * State of the phone/email sign-in screen (activity scope): what was typed and chosen, the OTP
 * session id, and the lists fetched for the pickers.
 */
class LNLoginViewModel : ViewModel() {
    var sid: String = ""
    var userName: String? = null
    var schoolCode: String = ""
    var selectedRole: LoginRole = LoginRole.STUDENT
    var selectedCountry: CountryCode? = null
    var countryCodeList: List<CountryCode> = ArrayList()
    var deviceContactsList: ArrayList<DeviceContact> = ArrayList()
    var deviceContactsShown = false
    var isLNLaunchingActivity = false
    private var signUpConfigApiHappening = false

    fun isSignUpConfigApiHappening() = signUpConfigApiHappening

    fun setSignUpConfigApiHappening(happening: Boolean) {
        signUpConfigApiHappening = happening
    }

    /** The user name sent: a phone number goes with its country's calling code. */
    private fun loginName(): String {
        val name = userName ?: ""
        val code = selectedCountry?.callingCode
        return if (code.isNullOrEmpty() || name.contains("@") || name.startsWith("+")) name else code + name
    }

    /**
     * GENERATE_OTP asks the server to send an OTP to the entered mobile or email; the sid it
     * answers is kept for the verifying step, OTP (with the otp typed) signs in on that sid. A
     * server error becomes a failure with its message.
     */
    fun doLogin(mode: LoginType, otp: String? = null): LiveData<Result<*>> = liveData(Dispatchers.IO) {
        try {
            val request = LoginRequest(mode, loginName(), null, sid.ifEmpty { null }, otp, selectedRole.name, schoolCode)
            val result = PersonalAccountAuthentication.doLNLogin(request, false).body()
            if (result == null || result.isHasError) {
                emit(Result.failure<Any>(Exception(result?.errorMsg ?: result?.msg ?: "Unexpected error from server")))
            } else {
                result.sid?.let { sid = it }
                emit(Result.success(result))
            }
        } catch (e: Exception) {
            emit(Result.failure<Any>(e))
        }
    }

    fun doLogin(request: LoginRequest, isAutoLogin: Boolean): LiveData<Result<Response<LoginResult>>> =
        liveData(Dispatchers.IO) {
            try {
                emit(Result.success(PersonalAccountAuthentication.doLNLogin(request, isAutoLogin)))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }

    fun fetchAppProps(): LiveData<Result<AppProps?>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.success(AppPropsRepository.fetchAppProps()))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun fetchCountryCodes(): LiveData<Result<List<CountryCode>>> = liveData(Dispatchers.IO) {
        try {
            countryCodeList = RegistrationRepository.fetchCountryCodes()
            emit(Result.success(countryCodeList))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun getDeviceContacts(): LiveData<Result<ArrayList<DeviceContact>>> = liveData(Dispatchers.IO) {
        try {
            val contacts = ArrayList<DeviceContact>()
            LNLoginRepository.getDeviceContacts().forEach { contacts.add(DeviceContact(it)) }
            deviceContactsList = contacts
            emit(Result.success(contacts))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }
}
