/*
 * View model of the NG home screen; each call returns a new LiveData that runs its work when
 * observed and emits one Result, success or failure. The student profile is kept in a field after
 * the first successful fetch, so later calls emit it without a request. The IO-backed blocks catch
 * exceptions and emit them as failures instead of throwing.
 */
package com.next.nlp.nghome.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.next.common.ApplicationCommon
import com.next.common.model.bo.AppProps
import com.next.common.model.bo.NGHomeCard
import com.next.common.repositories.AppPropsRepository
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.nlp.R
import com.next.nlp.lnlogin.repository.LNLoginRepository
import com.next.nlp.nghome.model.NGCorner
import com.next.nlp.nghome.model.NGCornerType
import com.next.nlp.profile.model.ProfileModel
import com.next.nlp.profile.repository.ProfileRepository
import kotlinx.coroutines.Dispatchers

/**
 * NG home: the signed-in student's profile (fetched once), the home cards the app properties
 * configure, the Next Gurukul corners, and logout.
 */
class NGHomeViewModel : ViewModel() {

    /** Set when the profile or subscriptions changed, so the home page reloads on resume. */
    @set:JvmName("assignRefreshCourses")
    var refreshCourses: Boolean = false

    /**
     * Setter for Java callers; the property's own setter is renamed to assignRefreshCourses so
     * this name does not clash with it on the JVM.
     */
    fun setRefreshCourses(value: Boolean) {
        refreshCourses = value
    }

    /**
     * Cached profile; stays null after a failed fetch, so the next call tries again.
     */
    private var profile: ProfileModel? = null

    val studentProfile: LiveData<Result<ProfileModel?>>
        /**
         * Each read builds a new LiveData; the getter is renamed so it does not clash with
         * getStudentProfile() on the JVM.
         */
        @JvmName("studentProfileLiveData") get() = getStudentProfile()

    fun getStudentProfile(): LiveData<Result<ProfileModel?>> = liveData(Dispatchers.IO) {
        try {
            // Fetched for the stored B2C_LUID with parents and primary contact included; skipped
            // when a profile is already cached.
            profile = profile ?: ProfileRepository.getStudentProfile(
                SharedPreferences.getLong(SharedPrefKeys.B2C_LUID),
                listOf("parents", "primary_contact")
            )
            emit(Result.success(profile))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * Asks for the app properties on every call, unlike the cached profile.
     */
    fun fetchAppProps(): LiveData<Result<AppProps?>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.success(AppPropsRepository.fetchAppProps()))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun logout(shouldMoveToStartingPage: Boolean): LiveData<Result<String>> = liveData(Dispatchers.IO) {
        try {
            val result = LNLoginRepository.logout(shouldMoveToStartingPage)
            // Only the exact string "success" counts; any other result, such as an error text, is
            // emitted as a failure.
            if (result == "success") emit(Result.success(result))
            else emit(Result.failure(Exception("Logout failed")))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /** The cards of the NG home page in the app properties; a failure when there are none. */
    fun getNGHomeCards(): LiveData<Result<List<NGHomeCard>>> = liveData(Dispatchers.IO) {
        try {
            // A missing property set, home-page section or card list all become null here.
            val cards = AppPropsRepository.fetchAppProps()?.ngHomePage?.cards
            // Null and an empty list both become a failure carrying the localized no-data message,
            // so observers handle them like an error.
            if (cards.isNullOrEmpty()) emit(Result.failure(Exception(
                ApplicationCommon.getContext().getString(R.string.cu_no_data_available))))
            else emit(Result.success(cards))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /** The Next Gurukul corners: wiki, Q&A forum and NextWorld. */
    fun getNGCorners(): LiveData<Result<List<NGCorner>>> = liveData {
        // No request is made: the three corners come from app resources, and the single success is
        // emitted on the default main dispatcher.
        val res = ApplicationCommon.getContext().resources
        emit(Result.success(listOf(
            NGCorner(R.drawable.ic_lp_wiki, res.getString(R.string.gurukul_wiki), NGCornerType.Wiki),
            NGCorner(R.drawable.ic_ng_qa_forum, res.getString(R.string.gurukul_qa_forum), NGCornerType.QAndAForum),
            NGCorner(R.drawable.ic_ng_next_world, res.getString(R.string.gurukul_next_world), NGCornerType.NextWorld)
        )))
    }
}
