package com.mitetec.livelecture.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.next.common.model.Resource
import com.next.common.model.ResourceDetails
import com.mitetec.livelecture.repository.LiveLectureRepository
import com.mitetec.swsutils.bo.ArchivedSessionList
import kotlinx.coroutines.Dispatchers

/** The resources of the live lecture's course-plan session, and the details of one to play. */
class LLShareResourceViewModel : ViewModel() {
    var lectureId: Long = 0
    var coursePlanId: Long = 0
    var coursePlanSessionId: Long = 0
    var sessionResources: List<Resource> = emptyList()

    /** A fresh fetch on every read, so that a retry asks the server again. */
    val freshSessionResources: LiveData<Result<ArrayList<Resource>>>
        get() = liveData(Dispatchers.IO) {
            emit(runCatching { LiveLectureRepository.getSessionResources(lectureId, coursePlanId, coursePlanSessionId) })
        }

    fun getLiveLectureDetails(resource: Resource): LiveData<Result<ArchivedSessionList>> = liveData(Dispatchers.IO) {
        emit(runCatching { LiveLectureRepository.getArchivedSessionList(resource.uuid.orEmpty()) })
    }

    fun getResourceDetails(resource: Resource): LiveData<Result<List<ResourceDetails>>> = liveData(Dispatchers.IO) {
        emit(runCatching { LiveLectureRepository.getResourceDetails(resource) })
    }
}
