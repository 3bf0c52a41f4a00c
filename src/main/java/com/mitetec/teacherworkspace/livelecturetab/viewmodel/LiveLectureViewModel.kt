/*
 * Loads the teacher's lectures for the whole day of selectedDate and publishes them, sorted by
 * scheduled start, as a Result in lectures. availableSections and filteredLectures read only the
 * last successful result, so they return empty lists until fetchLectures has succeeded and after a
 * failed fetch. applyFilter replaces selectedSections and then re-posts the current result, so
 * that observers redraw with the new selection.
 */
package com.mitetec.teacherworkspace.livelecturetab.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.DateUtils
import com.mitetec.livelecture.model.ScheduledLecture
import com.mitetec.teacherworkspace.twshome.repository.TWSRepository
import java.util.Date
import kotlinx.coroutines.launch

/**
 * The live-lecture tab: the teacher's lectures of one day, narrowed to the class sections picked
 * in the filter page. [onItemSelected] asks the host to show the filter page.
 */
class LiveLectureViewModel : ViewModel() {

    var selectedDate: Date = DateUtils.getInstance().currentSchoolTime
    var highlightLectureId: Long = 0L

    /** "className sectionName" of the sections to show; empty shows every section. */
    val selectedSections: MutableSet<String> = linkedSetOf()

    /**
     * Holds success or failure of the last fetch; it stays null until the first fetch finishes.
     */
    private val _lectures = MutableLiveData<Result<List<ScheduledLecture>>>()
    val lectures: LiveData<Result<List<ScheduledLecture>>> get() = _lectures

    /**
     * Set to true on every openFilter call.
     */
    private val _onItemSelected = MutableLiveData<Boolean>()
    val onItemSelected: LiveData<Boolean> get() = _onItemSelected

    fun openFilter() {
        _onItemSelected.value = true
    }

    /**
     * Runs in viewModelScope, so a fetch still in flight is cancelled when the ViewModel is
     * cleared.
     */
    fun fetchLectures() {
        viewModelScope.launch {
            _lectures.value = try {
                // Asks for the span from the start to the end of selectedDate's day, with the
                // branch, session and user ids kept in shared preferences; a null reply counts as
                // an empty day.
                val lectures = TWSRepository.getApiSerivce().getLectures(
                    DateUtils.getInstance().changeTimeToEarlyHour(selectedDate).time,
                    DateUtils.getInstance().changeTimeToLastHour(selectedDate).time,
                    SharedPreferences.getLong(SharedPrefKeys.LBID),
                    SharedPreferences.getLong(SharedPrefKeys.LASID),
                    SharedPreferences.getLong(SharedPrefKeys.LUID)
                ) ?: emptyList()
                Result.success(lectures.sortedBy { it.scheduledStartTime })
            } catch (e: Exception) {
                // Any Exception, from the network or from parsing, becomes a failure that
                // observers can show.
                Result.failure(e)
            }
        }
    }

    /** Every class section among the day's lectures, in order of first appearance. */
    fun availableSections(): List<String> =
        _lectures.value?.getOrNull()?.map { sectionOf(it) }?.distinct() ?: emptyList()

    fun filteredLectures(): List<ScheduledLecture> {
        val lectures = _lectures.value?.getOrNull() ?: return emptyList()
        // An empty selection means no filter, so the full list is returned rather than an empty
        // one.
        if (selectedSections.isEmpty()) return lectures
        // A lecture is kept when its key from sectionOf equals one of the selected strings
        // exactly.
        return lectures.filter { selectedSections.contains(sectionOf(it)) }
    }

    fun applyFilter(sections: Collection<String>) {
        selectedSections.clear()
        selectedSections.addAll(sections)
        // Setting the same value again still notifies observers, which then call filteredLectures
        // under the new selection.
        _lectures.value = _lectures.value
    }

    /**
     * The key joins the two names with one space, for example className 8 and sectionName A give
     * "8 A"; selectedSections must hold keys in this same form.
     */
    fun sectionOf(lecture: ScheduledLecture): String = "${lecture.className} ${lecture.sectionName}"
}
