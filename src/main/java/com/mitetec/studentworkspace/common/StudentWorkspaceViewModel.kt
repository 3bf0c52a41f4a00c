package com.mitetec.studentworkspace.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitetec.swsutils.bo.ArchivedSessionList

/**
 * Activity-wide state of the student workspace, shared by the screens of one activity: the
 * recorded lecture picked for the playlist (id, recordings, autoplay), whether a lecture is live
 * now, and a signal that a session's resources must be refreshed.
 */
class StudentWorkspaceViewModel : ViewModel() {
    var mSelectedLiveLectureId: Long = 0L
    var isAutoplayEnabled: Boolean = false
    var mArchivedSessionList: ArchivedSessionList? = null
    val activeLectureAvailable: MutableLiveData<Boolean> = MutableLiveData(false)
    val refreshSessionResources: MutableLiveData<Boolean?> = MutableLiveData(null)
}
