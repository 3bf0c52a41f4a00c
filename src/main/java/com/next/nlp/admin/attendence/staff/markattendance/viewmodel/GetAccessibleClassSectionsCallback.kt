package com.next.nlp.admin.attendence.staff.markattendance.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetec.erpmodules.common.model.ClassSection
import com.next.common.ApplicationCommon
import com.next.common.model.bo.DataState
import com.next.common.utils.Utils
import com.next.nlp.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Posts the class-sections a staff member may mark attendance for. A section reached only as a
 * subject's teacher is dropped when removeSubjTeacherSections is set (the school doesn't let
 * subject teachers mark); a section reached through several subjects is listed once.
 */
class GetAccessibleClassSectionsCallback(
    private val removeSubjTeacherSections: Boolean,
    private val liveData: MutableLiveData<DataState<List<ClassSection>>>
) : Callback<List<ClassSection>> {

    override fun onResponse(call: Call<List<ClassSection>>, response: Response<List<ClassSection>>) {
        if (response.isSuccessful) {
            val sections = LinkedHashMap<String, ClassSection>()
            for (section in response.body().orEmpty()) {
                if (removeSubjTeacherSections && section.subject != null) continue
                sections.putIfAbsent("${section.classId}/${section.sectionId}", section)
            }
            liveData.setValue(DataState<List<ClassSection>>().success(ArrayList(sections.values)))
            return
        }
        val errorMsg = try {
            response.errorBody()?.let { Utils.parseErrorResponse(it.string()) }
                ?: ApplicationCommon.getContext().getString(R.string.app_something_went_wrong_try_again_later)
        } catch (e: IOException) {
            ApplicationCommon.getContext().getString(R.string.app_something_went_wrong_try_again_later)
        }
        liveData.setValue(DataState<List<ClassSection>>().error(errorMsg))
    }

    override fun onFailure(call: Call<List<ClassSection>>, t: Throwable) {
        liveData.setValue(DataState<List<ClassSection>>().error(t.message))
    }
}
