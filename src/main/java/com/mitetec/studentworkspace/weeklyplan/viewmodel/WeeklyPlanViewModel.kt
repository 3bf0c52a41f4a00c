package com.mitetec.studentworkspace.weeklyplan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.mitetec.studentworkspace.weeklyplan.model.MonthFilter
import com.mitetec.studentworkspace.weeklyplan.model.WeeklyPlanMonthResponse
import com.mitetec.studentworkspace.weeklyplan.repository.WeeklyPlanRepository
import kotlinx.coroutines.Dispatchers

/**
 * The weekly plan screen's months (for MonthSelectionBottomSheet), the month shown and its plans.
 */
class WeeklyPlanViewModel : ViewModel() {
    var monthList: List<MonthFilter>? = null
    var selectedMonth: MonthFilter? = null

    fun getMonthFilter(): LiveData<Result<List<MonthFilter>>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.success(WeeklyPlanRepository.getMonthFilter().also { monthList = it }))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun getWeeklyPlans(classId: Long?, studentId: Long?, month: MonthFilter): LiveData<Result<List<WeeklyPlanMonthResponse>>> =
        liveData(Dispatchers.IO) {
            try {
                emit(Result.success(WeeklyPlanRepository.getWeeklyPlans(classId, studentId, month.startDate, month.endDate)))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }

    fun getWeeklyPlanUrl(uuid: String, classId: Long): LiveData<Result<String>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.success(WeeklyPlanRepository.getWeeklyPlanUrl(uuid, classId)))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }
}
