package com.mitetec.studentworkspace.courses.repository

import com.mitetec.studentworkspace.courses.api_service.LearningApiService
import com.mitetec.studentworkspace.courses.model.PracticeTestScores
import com.next.common.base.BaseRepository
import com.next.common.enums.CourseType
import com.next.common.model.Resource
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import mitetec.networklibrary.client.RetrofitBuilder

/**
 * Assessments of the student workspace: the practice test scores of the parent dashboard and the
 * assessment list of the open chapter (kept while the chapter screen lives).
 */
object AssessmentsRepository : BaseRepository() {
    private val apiService: LearningApiService by lazy {
        RetrofitBuilder.getRetrofit().create(LearningApiService::class.java)
    }
    private var practiceTestScores: PracticeTestScores? = null

    /**
     * The open chapter's assessments, keyed by chapter id.
     */
    var assessmentListPair: Pair<Long, List<Resource>>? = null

    fun clearAssessmentListPair() {
        assessmentListPair = null
    }

    fun clear() {
        practiceTestScores = null
        assessmentListPair = null
    }

    suspend fun getPracticeTestScores(
        classId: Long,
        boardId: Long,
        courseType: CourseType,
        refreshData: Boolean
    ): PracticeTestScores {
        practiceTestScores?.takeIf { !refreshData }?.let { return it }
        LearningProgressRepository.checkConnected()
        return apiService.getPracticeTestScores(
            classId,
            boardId,
            SharedPreferences.getLong(SharedPrefKeys.LBID),
            SharedPreferences.getLong(SharedPrefKeys.LASID),
            SharedPreferences.getLong(SharedPrefKeys.LUID),
            getLstuidForLMSAPI(courseType)
        ).also { practiceTestScores = it }
    }
}
