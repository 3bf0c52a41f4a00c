/*
 * Holds the input and session state for an account activation flow and runs its network calls,
 * handing each result to the UI as LiveData. Screens fill the public fields (role, mobile or
 * email, username, school code, sid), and the request builders read them. fetchCountryCodes and
 * resentOTP run on the IO dispatcher through the liveData builder and emit one Result each.
 * doLogin and changePassword are callback-based and return a new MutableLiveData that the callback
 * fills with a DataState later. The sid field is shared state: doLogin stores the sid returned by
 * the server, and resentOTP and later logins send it, so they depend on an earlier login having
 * stored one.
 */
package com.next.nlp.activation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.next.authentication.NLPAuthentication
import com.next.authentication.enums.LoginState
import com.next.authentication.enums.LoginType
import com.next.authentication.interfaces.OnLoginResult
import com.next.authentication.model.LoginRequest
import com.next.authentication.model.LoginResponse
import com.next.common.ApplicationCommon
import com.next.common.model.bo.DataState
import com.next.common.utils.AppUtil
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.Utils
import com.next.nlp.activation.apiservice.ActivationApiService
import com.next.nlp.activation.model.JerseyResponse
import com.next.nlp.activation.repository.ActivationRepository
import com.next.nlp.lnlogin.enums.LoginRole
import com.next.nlp.login.R
import com.next.nlp.login.model.ResentOTPRequest
import com.next.nlp.login.model.ResponseErrorBodyModel
import com.next.nlp.login.model.VerifySchoolCodeResponse
import com.next.nlp.registration.model.CountryCode
import com.next.nlp.registration.repository.RegistrationRepository
import kotlinx.coroutines.Dispatchers
import mitetec.networklibrary.client.RetrofitBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class ActivationViewmodel : ViewModel() {
    var isOpenFromSplashScreen = false
    var lang:String? = null
    var selectedCountry: CountryCode? = null
    var verifySchoolCodeResponse: VerifySchoolCodeResponse? = null
    /**
     * Replaced by the fetched list only when fetchCountryCodes succeeds; on failure it keeps its
     * earlier contents.
     */
    var countryCodeList = arrayListOf<CountryCode>()
    var selectedRole = LoginRole.STUDENT
    var mobileOrEmail = ""
    var password = ""
    var username = ""
    /**
     * Starts empty and is overwritten only by doLogin when a successful response carries a
     * non-blank sid.
     */
    var sid = ""
    var schoolCode = ""

    /**
     * Each call builds a new LiveData, and the fetch runs when it is observed, so calling this
     * repeatedly repeats the network request.
     */
    fun fetchCountryCodes(): LiveData<Result<ArrayList<CountryCode>>> = liveData(Dispatchers.IO) {
        try {
            countryCodeList = RegistrationRepository.fetchCountryCodes()
            emit(Result.success(countryCodeList))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun resentOTP() : LiveData<Result<String>> = liveData(Dispatchers.IO) {
        try {
            val response = ActivationRepository.resentOTP(ResentOTPRequest(
                sid = sid
            ))
            // Only status 200 counts as success, so another 2xx code such as 201 goes to the error
            // branch; the success value is the HTTP status message, not the body.
            if(response.code() == 200){
                emit(Result.success(response.message()))
            }else {
                // The thrown exception is caught just below, so both a parsed clientMessage and a
                // failure while parsing the error body end up as the same Result.failure.
                try {
                    val gson = Gson()
                    val errorResponse: ResponseErrorBodyModel =
                        gson.fromJson(response.errorBody()?.string(), ResponseErrorBodyModel::class.java)
                    throw Exception(errorResponse.clientMessage ?: "Something went wrong")
                } catch (e: Exception) {
                    emit(Result.failure(e))
                }
            }
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun doLogin(
        loginMode: LoginType,
        otp: String? = null,
        isNeedToGenerateOtp: Boolean = false,
        lang:String ? = null
    ): MutableLiveData<DataState<LoginResponse>> {
        // Returned empty; its value is set only once the login callback fires.
        val data = MutableLiveData<DataState<LoginResponse>>()
        val loginRequest = LoginRequest(
            loginMode,
            _name = username,
            _mobile = mobileOrEmail,
            _sid = if(isNeedToGenerateOtp) null else sid,
            _otp = otp,
            loginRole = selectedRole.name,
            _schoolCode = schoolCode,
            lang = lang
        )
        NLPAuthentication.doLogin(
            loginRequest,
            onLoginResult = OnLoginResult { loginResponse ->
                when (loginResponse.state) {
                    LoginState.SUCCESS -> {
                        // A SUCCESS state without a loginResult is reported as an invalid-response
                        // error; the elvis both sets the value and leaves the lambda.
                        val response = loginResponse.loginResult ?: return@OnLoginResult data.setValue(
                            DataState<LoginResponse>().error(
                                ApplicationCommon.getContext().resources.getString(
                                    R.string.login_invalid_response
                                )
                            )
                        )
                        // The server can report an error inside a SUCCESS state; its errorMsg is
                        // used when present, otherwise a generic localized message.
                        if (response.isHasError) {
                            if (response.errorMsg.isNullOrEmpty()) {
                                data.value = DataState<LoginResponse>().error(
                                    ApplicationCommon.getContext().resources.getString(
                                        R.string.login_unexpected_error_from_server
                                    )
                                )
                            } else {
                                data.value = DataState<LoginResponse>().error(response.errorMsg)
                            }
                            return@OnLoginResult
                        }
                        // Only a non-blank sid replaces the stored one, so a response with an
                        // empty sid keeps the earlier value.
                        if (response.sid.isNullOrBlank().not()){
                            sid = response.sid ?: ""
                        }
                        data.value = DataState<LoginResponse>().success(loginResponse)
                    }
                    else -> {
                        // Any other state is an error that still carries the whole loginResponse
                        // as data, so observers can inspect its state.
                        data.value = DataState<LoginResponse>().error(loginResponse.errorMsg).apply {
                            this.data = loginResponse
                        }
                    }
                }
            },
            isSwitchSession = false
        )
        return data
    }

    fun changePassword(password: String): MutableLiveData<DataState<JerseyResponse>> {
        val data = MutableLiveData<DataState<JerseyResponse>>()
        // The password is MD5-hashed before sending, and the target profile id is read from shared
        // preferences under "profileid".
        val passwd = AppUtil.md5(password)
        val apiService = RetrofitBuilder.getRetrofit().create(ActivationApiService::class.java)
        val call = apiService.resetUserPassword(SharedPrefUtil.getLong("profileid"), passwd)
        call.enqueue(object : Callback<JerseyResponse?> {
            override fun onResponse(call: Call<JerseyResponse?>, response: Response<JerseyResponse?>) {
                if (response.isSuccessful && response.body() != null) {
                    // Success needs all three: an HTTP success, a non-null body and a body code
                    // equal to the string "200"; otherwise the body's msg becomes the error.
                    if (response.body()!!.code == "200") {
                        data.setValue(DataState<JerseyResponse>().success(response.body()!!))
                    } else {
                        data.setValue(DataState<JerseyResponse>().error(response.body()!!.msg))
                    }
                } else {
                    // Stays null when there is no error body; if reading the error body throws an
                    // IOException, the exception message is used instead.
                    var errorMsg: String? = null
                    if (response.errorBody() != null) {
                        try {
                            errorMsg = Utils.parseErrorResponse(response.errorBody()!!.string())
                        } catch (e: IOException) {
                            errorMsg = e.message
                            e.printStackTrace()
                        }
                    }
                    data.setValue(DataState<JerseyResponse>().error(errorMsg))
                }
            }

            override fun onFailure(call: Call<JerseyResponse?>, t: Throwable) {
               // Called for transport failures such as no connection, where there is no HTTP
               // response to inspect.
               data.setValue(DataState<JerseyResponse>().error(t.message))
            }
        })
        return data
    }

}
