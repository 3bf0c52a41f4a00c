/*
 * Wraps SocialApiService for the friends screens. Each call first checks connectivity, then reads
 * the current user's lupId and forwards it with the arguments, turning the status enum into its
 * server string. Exceptions from the request itself are not caught here.
 */
package com.mitetec.social.repository

import com.mitetec.social.api_service.SocialApiService
import com.mitetec.social.enum_.FriendsStatusEnum
import com.mitetec.social.model.FriendRequest
import com.mitetec.social.model.FriendsListResponse
import com.mitetec.social.model.UpdateFriendResponseModel
import com.next.common.ApplicationCommon
import com.next.common.R
import com.next.common.base.BaseRepository
import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ConnectivityReceiver
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * Friends of the signed-in user, keyed by the user profile id of the product signed in. Offline,
 * every call throws an Exception with the no-internet message instead of making the request.
 */
object SocialRepository : BaseRepository() {

    /**
     * Built on first use from the shared Retrofit instance.
     */
    private val socialApiService: SocialApiService by lazy {
        RetrofitBuilder.getLNRetrofit().create(SocialApiService::class.java)
    }

    /**
     * Read from preferences on every call, so it follows the product and account in use: NLP keeps
     * its id under LUPID and the other products under B2C_LUPID. The when must stay exhaustive, so
     * any new product type has to be added here.
     */
    private val lupId: Long
        get() = when (AppProductType.getProductType()) {
            AppProductType.NLP -> SharedPreferences.getLong(SharedPrefKeys.LUPID)
            AppProductType.LN_PLUS, AppProductType.NC,
            AppProductType.NG -> SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
        }

    /**
     * Runs before each request, so an offline caller gets a plain Exception with the no-internet
     * text, which the view model turns into a failure.
     */
    private fun checkConnected() {
        if (!ConnectivityReceiver.isConnected()) {
            throw Exception(ApplicationCommon.getContext().getString(R.string.no_internet_msg))
        }
    }

    suspend fun getFriends(
        friendsStatusEnum: FriendsStatusEnum,
        pageNumber: Long,
        pageSize: Long
    ): FriendsListResponse {
        checkConnected()
        return socialApiService.getFriends(lupId, friendsStatusEnum.value, pageNumber, pageSize)
    }

    suspend fun updateFriend(
        frndUserProfileId: Long,
        friendsStatusEnum: FriendsStatusEnum
    ): UpdateFriendResponseModel {
        checkConnected()
        return socialApiService.updateFriend(
            lupId, frndUserProfileId, FriendRequest(status = friendsStatusEnum.value)
        )
    }

    suspend fun sendFriendRequest(mobileNumber: String): UpdateFriendResponseModel {
        checkConnected()
        return socialApiService.sendFriendRequest(lupId, FriendRequest(mobileNumber = mobileNumber))
    }
}
