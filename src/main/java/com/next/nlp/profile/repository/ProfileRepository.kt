/*
 * Wraps the profile REST service in a single shared repository that fetches and updates the
 * student's own profile, another user's profile, and the user's privacy settings. Every method is
 * a suspend function that first checks connectivity. When offline, it throws a plain Exception
 * carrying the localized no-internet message and makes no request. When online, it reads the
 * needed IDs from shared preferences at call time and returns the service result unchanged.
 */
package com.next.nlp.profile.repository

import com.next.common.ApplicationCommon
import com.next.common.base.BaseRepository
import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import com.next.nlp.R
import com.next.nlp.profile.api_service.ProfileAPIService
import com.next.nlp.profile.model.ProfileModel
import com.next.nlp.profile.model.ProfilePrivacyModel
import com.next.nlp.profile.model.ProfilePrivacyRequestModel
import com.next.nlp.profile.model.ProfileUpdateRequest
import com.next.nlp.profile.model.UpdateProfileResponseModel
import com.mitetec.social.model.FriendsModel
import mitetec.networklibrary.client.RetrofitBuilder
import retrofit2.Response

object ProfileRepository : BaseRepository() {
    /**
     * Built once when the object is first accessed and reused by every method, so all calls share
     * one Retrofit instance.
     */
    private val profileApiService: ProfileAPIService =
        RetrofitBuilder.getLNRetrofit().create(ProfileAPIService::class.java)

    suspend fun getStudentProfile(studentId: Long, filters: List<String>? = null): ProfileModel {
        if (ConnectivityReceiver.isConnected()) {
            // Null and empty filters are treated the same, so the server always receives at least
            // one entry: null gives ["All"], while ["A", "B"] is copied as ["A", "B"].
            val securityCode = ArrayList<String>()
            // No filters means every section is requested
            if (filters.isNullOrEmpty()) {
                securityCode.add("All")
            } else {
                securityCode.addAll(filters)
            }
            return profileApiService.getStudentProfile(studentId, filters = securityCode)
        } else {
            // Callers must catch this Exception to show the message, because the offline branch
            // never reaches the service.
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    suspend fun updateStudentProfile(profileUpdateRequest: ProfileUpdateRequest): Response<Any> {
        if (ConnectivityReceiver.isConnected()) {
            // The three IDs are read fresh on each call, so the latest stored values are sent.
            return profileApiService.updateUserProfile(
                profileDetails = profileUpdateRequest,
                luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUID),
                lbid = SharedPreferences.getLong(SharedPrefKeys.B2C_LBID),
                lupid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
            )
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    suspend fun getOtherUserProfileDetail(otherUserProfileId: Long): FriendsModel {
        if (ConnectivityReceiver.isConnected()) {
            return profileApiService.getOtherUserProfileDetail(
                lupId = when (AppProductType.getProductType()) {
                    AppProductType.NLP -> SharedPreferences.getLong(SharedPrefKeys.LUPID)
                    AppProductType.LN_PLUS, AppProductType.NC,
                    AppProductType.NG -> SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
                },
                otherLUPID = otherUserProfileId
            )
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    suspend fun getUserProfilePrivacy(): ProfilePrivacyModel {
        if (ConnectivityReceiver.isConnected()) {
            return profileApiService.getUserProfilePrivacy(
                luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
            )
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    suspend fun updateUserProfilePrivacy(profilePrivacyRequestModel: ProfilePrivacyRequestModel): UpdateProfileResponseModel {
        if (ConnectivityReceiver.isConnected()) {
            return profileApiService.updateUserProfilePrivacy(
                luid = SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID),
                profilePrivacyRequestModel
            )
        } else {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }
}
