/*
 * Switches the academic session on a background thread. It sends the device's push token, the
 * chosen session's id, whether it is a future session and the stored auth token to
 * LNLoginRepository. The outcome comes out as a single Result on the returned LiveData.
 */
package com.next.nlp.switchacademicsession.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.next.common.AppConstants
import com.next.common.model.bo.AcademicSession
import com.next.common.notification.FirebaseTokenManager
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.lnlogin.model.SwitchAcademicSessionResponse
import com.next.nlp.lnlogin.repository.LNLoginRepository
import kotlinx.coroutines.Dispatchers

class AcademicSessionViewModel : ViewModel() {

    /**
     * Switches the signed-in user to the given academic session on the server.
     */
    fun switchAcademicSession(academicSession: AcademicSession): LiveData<Result<SwitchAcademicSessionResponse>> =
        liveData(Dispatchers.IO) {
            try {
                // A failed push-token lookup does not stop the switch; an empty token is sent
                // instead.
                val fcmToken = try { FirebaseTokenManager.getFcmToken() } catch (e: Exception) { "" }
                // A session without an id is sent as 0.
                emit(Result.success(LNLoginRepository.switchAcademicSession(
                    fcmToken, academicSession.id ?: 0L, academicSession.isIfFutureAcademicSession,
                    SharedPrefUtil.getString(AppConstants.AUTH_TOKEN)
                )))
            } catch (e: Exception) {
                // Any error from the repository call reaches the observer as a failure instead of
                // crashing the coroutine.
                emit(Result.failure(e))
            }
        }
}
