/*
 * Turns each repository call into a LiveData that holds one Result. The block runs on
 * Dispatchers.IO once the LiveData is observed and emits either success with the response or
 * failure with any Exception, such as the offline one from SocialRepository. Each call builds a
 * new LiveData and so makes a new request; nothing is cached between calls.
 */
package com.mitetec.social.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.mitetec.social.enum_.FriendsStatusEnum
import com.mitetec.social.model.FriendsListResponse
import com.mitetec.social.model.UpdateFriendResponseModel
import com.mitetec.social.repository.SocialRepository
import kotlinx.coroutines.Dispatchers

/** Friends and friend requests: each call gives one LiveData with the outcome of its request. */
class SocialViewModel : ViewModel() {

    fun getFriends(
        friendsStatusEnum: FriendsStatusEnum,
        pageNumber: Long,
        pageSize: Long
    ): LiveData<Result<FriendsListResponse?>> = liveData(Dispatchers.IO) {
        // Catching here keeps network and connectivity errors from ending the coroutine unhandled;
        // the observer sees them as Result.failure.
        try {
            emit(Result.success(SocialRepository.getFriends(friendsStatusEnum, pageNumber, pageSize)))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun updateFriend(
        frndUserProfileId: Long,
        friendsStatusEnum: FriendsStatusEnum
    ): LiveData<Result<UpdateFriendResponseModel?>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.success(SocialRepository.updateFriend(frndUserProfileId, friendsStatusEnum)))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun sendFriendRequest(mobileNumber: String): LiveData<Result<UpdateFriendResponseModel?>> =
        liveData(Dispatchers.IO) {
            try {
                emit(Result.success(SocialRepository.sendFriendRequest(mobileNumber)))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }
}
