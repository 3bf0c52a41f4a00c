/*
 * Loads chapter content sections, content-section resources and app properties through
 * NCChapterRepository, each as LiveData that runs on the IO dispatcher and emits one Result,
 * success or failure. The mutable fields hold screen state shared by the loaders. Set coursePlanId
 * and systemTypes before calling either resource loader, because both read them to build the
 * resource-group filter sent to the repository.
 */
package com.mitetec.studentworkspace.nc.resource.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.next.common.enums.ResourceGroupType
import com.next.common.model.bo.AppProps
import com.next.common.model.bo.Resource
import com.mitetec.studentworkspace.nc.chapter.model.ContentSectionGroup
import com.mitetec.studentworkspace.nc.chapter.repository.NCChapterRepository

import kotlinx.coroutines.Dispatchers

class NCResourceViewModel : ViewModel() {
    
    var chapterId = 0L
    var coursePlanId = 0L
    var masterSubId = 0L
    var coursePlanName = ""
    /**
     * Exactly "SL" limits results to hands-on activities, any other value containing "SL" excludes
     * them, and anything else applies no filter.
     */
    var systemTypes = ""
    var chapterName = ""
    var contentSectionId = -1L
    var contentSectionName = ""
    
    /**
     * The parameters shadow the chapter and section fields of the same name, so those fields are
     * not read or updated here.
     */
    fun getContentSectionBasedResources(contentSectionId : Long, contentSectionName : String): LiveData<Result<Pair<List<Resource>, List<Resource>>>> = liveData(Dispatchers.IO) {
        try {
            // Example: "SL" gives onlyType HANDS_ON_ACTIVITY and exceptType null, "SL,TL" gives
            // the reverse, and "" gives null for both.
            val onlyType : ResourceGroupType? = when {
              systemTypes == "SL" -> {
                  ResourceGroupType.HANDS_ON_ACTIVITY
              }
              systemTypes.contains("SL") -> {
                  null
              }
              else -> {
                  null
              }
            }

            // Mirrors onlyType, so at most one of the two filters is ever set.
            val exceptType : ResourceGroupType? = when {
                systemTypes == "SL" -> {
                    null
                }
                systemTypes.contains("SL") -> {
                    ResourceGroupType.HANDS_ON_ACTIVITY
                }
                else -> {
                    null
                }
            }

            val result = NCChapterRepository.getContentSectionBasedResources(
                coursePlanId,
                contentSectionId,
                contentSectionName,
                onlyType,
                exceptType
            )
            
            emit(Result.success(result))
        } catch (e: Exception) {
            // Repository errors reach the observer as a failure Result instead of propagating out
            // of the builder.
            emit(Result.failure(e))
        }
    }

    /**
     * Uses the same systemTypes filter rules as the section loader and returns content-section
     * groups paired with resources from the repository.
     */
    fun getChapterBasedContentSections(chapterId : Long, chapterName : String): LiveData<Result<Pair<List<ContentSectionGroup>, List<Resource>>>> = liveData(Dispatchers.IO) {
        try {
            val onlyType : ResourceGroupType? = when {
                systemTypes == "SL" -> {
                    ResourceGroupType.HANDS_ON_ACTIVITY
                }
                systemTypes.contains("SL") -> {
                    null
                }
                else -> {
                    null
                }
            }

            val exceptType : ResourceGroupType? = when {
                systemTypes == "SL" -> {
                    null
                }
                systemTypes.contains("SL") -> {
                    ResourceGroupType.HANDS_ON_ACTIVITY
                }
                else -> {
                    null
                }
            }

            val result = NCChapterRepository.getChapterBasedContentSections(
                coursePlanId,
                chapterId,
                chapterName,
                onlyType,
                exceptType
            )

            emit(Result.success(result))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * Reads no view model state, so it can be called before the fields are set.
     */
    fun fetchAppProps() : LiveData<Result<AppProps>> = liveData(Dispatchers.IO) {
        try {
            emit(Result.success(NCChapterRepository.fetchAppProps()))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }
}
