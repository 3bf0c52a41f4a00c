/*
 * Supplies the details of one activity or feed item as LiveData holding a Result, with the
 * repository call run on the IO dispatcher. The caller sets selectedActivityId or selectedFeedId,
 * or preloads selectedPPLMS, before observing. The pType sent with each request comes from the
 * login result that matches the product type.
 */
package com.mitetec.studentworkspace.pplmsactivity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.mitetec.studentworkspace.pplmsactivity.repository.PPLMSRepository
import com.mitetec.studentworkspace.pplmsfeeds.model.PPLMSCommon
import kotlinx.coroutines.Dispatchers

class ActivityDetailViewModel : ViewModel() {

    var selectedActivityId: Long = 0
    var selectedFeedId: Long = 0
    var masterSubjectId: Long = 0
    var isDeepLink: Boolean = false
    /**
     * Computed once, when the view model is built. NLP reads the B2B login result and the other
     * product types read the B2C one. A missing login result gives an empty string.
     */
    val pType = when(AppProductType.getProductType()){
        AppProductType.NLP -> ApplicationCommon.getInstance().b2BLoginResult?.ptype ?:""
        AppProductType.LN_PLUS,
        AppProductType.NG,
        AppProductType.NC -> ApplicationCommon.getInstance().b2CLoginResult?.ptype ?:""
    }
     /**
      * When set, both getters emit this item directly and ignore the ids.
      */
     var selectedPPLMS: PPLMSCommon?= null

    fun getActivityDetail(): LiveData<Result<PPLMSCommon>> = liveData(Dispatchers.IO) {
        // An already selected item is emitted as is, without a repository call
        if(selectedPPLMS!=null){
            emit(Result.success(selectedPPLMS!!))
            return@liveData
        }
        // A failed call is caught and emitted as Result.failure, so observers handle the error
        // instead of the coroutine crashing.
        try {
            val result = PPLMSRepository.getActivityDetail(selectedActivityId,pType)
            emit(Result.success(result))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * Each call returns a new LiveData, so observing it again makes a new repository request
     * unless selectedPPLMS is set.
     */
    fun getFeedDetail(): LiveData<Result<PPLMSCommon>> = liveData(Dispatchers.IO) {
        if(selectedPPLMS!=null){
            emit(Result.success(selectedPPLMS!!))
            return@liveData
        }
        try {
            val result = PPLMSRepository.getFeedDetail(selectedFeedId,pType)
            emit(Result.success(result))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }
}
