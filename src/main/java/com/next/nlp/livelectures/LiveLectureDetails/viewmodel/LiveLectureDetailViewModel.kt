/*
 * Exposes a lecture detail request as LiveData that runs the repository call on the IO dispatcher
 * once observed and emits a single Result.
 */
package com.next.nlp.livelectures.LiveLectureDetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.next.common.ApplicationCommon
import com.next.nlp.R
import com.next.nlp.livelectures.LiveLectureDetails.model.LectureDetail
import com.next.nlp.livelectures.LiveLectureDetails.repository.LiveLectureDetailRepository

import kotlinx.coroutines.Dispatchers

class LiveLectureDetailViewModel : ViewModel() {
    val repository: LiveLectureDetailRepository = LiveLectureDetailRepository()

    fun getLectureDetails(llId: Long): LiveData<Result<LectureDetail?>> {
        return liveData(Dispatchers.IO) {
            try {
                val result  : LectureDetail? = repository.getLectureDetail(llId)
                // A null response becomes a failure carrying the localized not-available message,
                // which keeps it apart from network or server exceptions.
                if(result == null)
                    emit(
                        Result.failure<LectureDetail>(
                            Exception(
                                ApplicationCommon.getInstance().getString(R.string.live_lecture_not_available)
                            )
                        )
                    )
                else
                    emit(Result.success(result))
            }
            catch (ex : KotlinNullPointerException) {
                // This handler sits before the general Exception catch, so a
                // KotlinNullPointerException is reported as a success holding null, and observers
                // must handle a null lecture.
                emit(Result.success(null))
            }
            catch (ex: Exception) {
                emit(Result.failure(ex))
            }
        }
    }
}
