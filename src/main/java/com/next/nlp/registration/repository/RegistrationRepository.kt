/*
 * Fetches registration data (student contacts, country calling codes, boards, classes, class
 * groups, states, districts and the signup config) through Retrofit services and returns the
 * parsed results. Each call first checks ConnectivityReceiver. When offline, it throws a plain
 * Exception carrying the localized no-internet message instead of making the request. Student
 * contacts go through the default Retrofit client. Every other call uses the lNRetrofit client,
 * and both are built from the same RegistrationApiService interface. The only shared state is the
 * signup config held on the singleton, which clear() resets.
 */
package com.next.nlp.registration.repository

import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.base.BaseRepository
import com.next.common.enums.AppProductType
import com.next.common.utils.ConnectivityReceiver
import com.next.nlp.registration.api_service.RegistrationApiService
import com.next.nlp.registration.model.ClassGroup
import com.next.nlp.registration.model.CountryCode
import com.next.nlp.registration.model.DistrictModel
import com.next.nlp.registration.model.MasterBoardsResponse
import com.next.nlp.registration.model.MasterClassesResponse
import com.next.nlp.registration.model.SignupConfig
import com.next.nlp.registration.model.StateModel
import com.next.nlp.registration.model.StudentResponse

import mitetec.networklibrary.client.RetrofitBuilder

import retrofit2.Response

object RegistrationRepository : BaseRepository() {

    /**
     * Built once when the object is first accessed and used only by fetchContacts.
     */
    private val registrationApiService =
        RetrofitBuilder.retrofit.create(RegistrationApiService::class.java)

    /**
     * The same interface bound to the lNRetrofit client, serving every lookup except
     * fetchContacts.
     */
    private val registrationLNApiService =
        RetrofitBuilder.lNRetrofit.create(RegistrationApiService::class.java)

    /**
     * Public and process-wide. getSignUpConfig returns it without a request when it is non-null,
     * and nothing in this object assigns it, so callers fill it.
     */
    var signupConfig: SignupConfig? = null

    fun clear() {
        signupConfig = null
    }

    @Throws(Exception::class)
    suspend fun fetchContacts(studentId: Long): StudentResponse {
        if (ConnectivityReceiver.isConnected()) {
            val studentInfo = ArrayList<String>()
            studentInfo.add("contacts")
            studentInfo.add("parents")
            // Asks for two sections of the student record, "contacts" and "parents", passed
            // together as the studentInfo list.
            return registrationApiService.getStudentContact(
                studentId = studentId,
                studentInfo = studentInfo
            )
        } else {
            throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
        }

    }

    @Throws(Exception::class)
    suspend fun fetchCountryCodes(): ArrayList<CountryCode> {
        if (ConnectivityReceiver.isConnected()) {
            return registrationLNApiService.getCountryCode("calling_codes")
        } else {
            throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
        }
    }

    suspend fun getMasterBoards(): MasterBoardsResponse {
        if (ConnectivityReceiver.isConnected()) {
            // Sends the enum constant's name, so boards are requested for the current product
            // type.
            return registrationLNApiService.getMasterBoards(AppProductType.productType.name)
        } else {
            throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
        }
    }

    suspend fun getMasterClasses(masterBoardId: Long): MasterClassesResponse {
        if (ConnectivityReceiver.isConnected()) {
            return registrationLNApiService.getMasterClasses(masterBoardId)
        } else {
            throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
        }
    }

    // Returns the cached config when present, otherwise fetches it from the server
    suspend fun getSignUpConfig(
        branchId: Long,
        triggerAction: String?
    ): Response<SignupConfig> {
        // The cached path skips the connectivity check, so a stored config is returned even
        // offline, wrapped as a successful Response.
        return signupConfig?.let {
            Response.success(it)
        } ?: run {
            if (ConnectivityReceiver.isConnected()) {
                // The fetched Response is returned as is, including non-success responses, and it
                // is not written back to signupConfig.
                registrationLNApiService.getSignUpPurposePageDetails(branchId, triggerAction)
            } else {
                throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
            }
        }
    }

    suspend fun getStateList(countryId: Long): ArrayList<StateModel> {
        if (ConnectivityReceiver.isConnected()) {
            return registrationLNApiService.getStatesList(countryId)
        } else {
            throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
        }
    }

    @Throws(Exception::class)
    suspend fun getDistrictList(stateId: Long): List<DistrictModel> {
        if (ConnectivityReceiver.isConnected()) {
            return registrationLNApiService.getDistrictList(stateId)
        } else {
            throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
        }
    }

    suspend fun getClassGroup(masterBoardId: Long): List<ClassGroup>? {
        if (ConnectivityReceiver.isConnected()) {
            // Yields null when the response is null or carries no classGroups, so callers must
            // handle null as well as an empty list.
            return registrationLNApiService.getClassGroup(masterBoardId)?.classGroups
        } else {
            throw Exception(ApplicationCommon.context.getString(R.string.no_internet_msg))
        }
    }
}
