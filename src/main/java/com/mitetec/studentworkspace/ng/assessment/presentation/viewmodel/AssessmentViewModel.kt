package com.mitetec.studentworkspace.ng.assessment.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.mitetec.studentworkspace.ng.assessment.data.bo.SubjectWiseAssessment
import com.mitetec.studentworkspace.ng.assessment.data.dto.AssessmentDTO
import com.mitetec.studentworkspace.ng.assessment.data.repository.AssessmentRepository
import kotlinx.coroutines.Dispatchers

/**
 * NG assessments, activity-scoped in NGHomeActivity: the subjects of the learner's board and class,
 * a subject's assessments grouped by chapter, and whether the home's bottom bar hides while a
 * subject's list is open.
 */
class AssessmentViewModel : ViewModel() {

    val hideBottomMenu = MutableLiveData(false)

    fun getSubjectWiseAssessments(boardId: Long, classId: Long): LiveData<Result<List<SubjectWiseAssessment>>> =
        liveData(Dispatchers.IO) {
            emit(runCatching { AssessmentRepository.getSubjectWiseAssessmentCategories(boardId, classId) })
        }

    fun getChapterWiseAssessments(
        boardId: Long, classId: Long, subjectId: Long, category: String?
    ): LiveData<Result<List<AssessmentDTO>>> = liveData(Dispatchers.IO) {
        emit(runCatching { AssessmentRepository.getChapterWiseAssessments(boardId, classId, subjectId, category) })
    }
}
