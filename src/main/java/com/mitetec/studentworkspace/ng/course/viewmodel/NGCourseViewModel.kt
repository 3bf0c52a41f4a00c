package com.mitetec.studentworkspace.ng.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.next.common.model.Course
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategory
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategoryFilter
import com.mitetec.studentworkspace.ng.course.repository.NGCourseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

/**
 * NG catalogue state shared by the home, the course screens and the filter sheet: the category the
 * course screen opened with, and the filters last applied to its search.
 */
class NGCourseViewModel : ViewModel() {

    var selectedNGCourseCategory: NGCourseCategory? = null
        private set
    var selectedFilters: List<NGCourseCategoryFilter>? = null

    private var searchJob: Job? = null

    fun setSelectedNGCourseCategory(category: NGCourseCategory?) {
        selectedNGCourseCategory = category
    }

    /** The courses of one category; the pair keeps the category with its result. */
    fun getNGCourses(category: NGCourseCategory): LiveData<Pair<NGCourseCategory, Result<List<Course>?>>> =
        liveData(Dispatchers.IO) { emit(NGCourseRepository.getNGCourses(category)) }

    /** The catalogue shelves: every category of course-categories.json with its courses. */
    fun getNGOtherCourses(): LiveData<Result<List<Pair<NGCourseCategory, Result<List<Course>?>>>>> =
        liveData(Dispatchers.IO) { emit(NGCourseRepository.getNGOtherCourses()) }

    fun getNGCourseFilters(): LiveData<Result<List<NGCourseCategoryFilter>>> = liveData(Dispatchers.IO) {
        emit(runCatching { NGCourseRepository.getNGCourseFilters() })
    }

    /** Paged courses of the category, or of a search (searchText and filters set on it). */
    fun getNGSearchResult(
        category: NGCourseCategory,
        onLoadingAtBeginning: (Boolean) -> Unit,
        onFailureAtBeginning: (Exception) -> Unit,
        onDataNotAvailable: (List<Course>) -> Unit
    ): Flow<PagingData<Course>> {
        searchJob?.cancel()
        val job = SupervisorJob(viewModelScope.coroutineContext[Job])
        searchJob = job
        return NGCourseRepository.getNGSearchResult(
            onLoadingAtBeginning, onFailureAtBeginning, onDataNotAvailable, category
        ).cachedIn(CoroutineScope(viewModelScope.coroutineContext + job))
    }
}
