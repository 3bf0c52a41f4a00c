/*
 * Tracks a parent's kid activation: the current step as LiveData, two flags the hosting screens
 * set, and the kid ids authenticated so far. The first read of parenKids starts the kid fetch.
 * studentsAccountStatus feeds each posted kid list into a profile lookup on the IO dispatcher and
 * keeps only profiles that are not ACTIVE. isAllKidsVerified compares parenKids' current value
 * with the verified ids.
 */
package com.next.nlp.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.nlp.activation.apiservice.ActivationApiService
import com.next.nlp.activation.model.UserGetRequest
import com.next.nlp.activation.model.UserProfileResponse
import com.next.nlp.login.choosekid.interfaces.ChooseKidListener
import com.next.nlp.login.choosekid.model.ChooseKidModel
import com.next.common.ApplicationCommon
import com.next.nlp.student.model.ParentListResponse
import com.next.nlp.student.model.StudentResponse
import kotlinx.coroutines.Dispatchers
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * State of a parent's kid activation: the kids, which of them the parent has authenticated (by
 * date of birth), and the kids whose student account is not active yet.
 */
class UserActivationViewModel : ViewModel() {

    enum class ActivationStep { KID_AUTHENTICATION, KID_ACTIVATION }

    /**
     * Starts at KID_AUTHENTICATION. setActivationStep writes it with setValue, so it must be
     * called on the main thread.
     */
    val activationStep = MutableLiveData(ActivationStep.KID_AUTHENTICATION)
    var isLoginParentActivation = false
        private set
    var isInAppStudentActivation = false
        private set
    /**
     * Holds the ids passed to markKidVerified, in memory for this ViewModel's life. It is a set,
     * so marking a kid twice changes nothing.
     */
    private val verifiedKidIds = mutableSetOf<Long>()

    /**
     * The signed-in parent's kids, fetched once when first observed; empty when the fetch fails.
     */
    val parenKids: MutableLiveData<List<StudentResponse>> by lazy {
        // The fetch starts as soon as this lazy property is first read, not when it is first
        // observed. Both listener paths use postValue, so they may run on any thread.
        MutableLiveData<List<StudentResponse>>().also { data ->
            ChooseKidModel(ApplicationCommon.getContext(), object : ChooseKidListener {
                override fun onFailure() {
                    data.postValue(emptyList())
                }

                override fun onKidsFetched(response: ParentListResponse) {
                    data.postValue(ChooseKidModel.getKids(response))
                }
            }).fetchKids()
        }
    }

    /**
     * The kids whose student account is not active.
     */
    val studentsAccountStatus: LiveData<List<UserProfileResponse>> by lazy {
        // Each new kid list starts a new lookup, and the output follows only the latest one.
        parenKids.switchMap { kids ->
            liveData(Dispatchers.IO) {
                // Kids without a userProfileId are skipped; for example, three kids with one
                // missing profile id send two ids.
                val ids = kids.mapNotNull { it.userProfileId }
                // No ids means no request is made. That covers no kids, or a failed fetch that
                // posted an empty list.
                if (ids.isEmpty()) {
                    emit(emptyList())
                    return@liveData
                }
                // Any exception from the blocking call, including network and parsing errors,
                // emits an empty list, the same result as every kid being active.
                try {
                    val profiles = RetrofitBuilder.getRetrofit().create(ActivationApiService::class.java)
                        .getUserProfiles(UserGetRequest(ids, SharedPreferences.getLong(SharedPrefKeys.LBID)))
                    // A profile with a null status is kept, because null is not ACTIVE.
                    emit(profiles.filter { it.status != UserProfileResponse.StatusEnum.ACTIVE })
                } catch (e: Exception) {
                    emit(emptyList())
                }
            }
        }
    }

    fun setActivationStep(step: ActivationStep) {
        activationStep.value = step
    }

    fun setLoginParentActivation(isLoginParentActivation: Boolean) {
        this.isLoginParentActivation = isLoginParentActivation
    }

    fun setInAppStudentActivation(isInAppStudentActivation: Boolean) {
        this.isInAppStudentActivation = isInAppStudentActivation
    }

    fun markKidVerified(kidId: Long) {
        verifiedKidIds.add(kidId)
    }

    fun isKidVerified(kidId: Long) = verifiedKidIds.contains(kidId)

    /**
     * True once every kid of the parent has been authenticated.
     */
    fun isAllKidsVerified(): Boolean {
        // The value is null until the fetch posts, so this reads false until then.
        val kids = parenKids.value ?: return false
        // An empty list gives false, and a kid with a null id never counts as verified. For
        // example, with kids 5 and 7 and only 5 marked, the result is false.
        return kids.isNotEmpty() && kids.all { it.id != null && verifiedKidIds.contains(it.id) }
    }
}
