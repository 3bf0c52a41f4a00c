/*
 * Groups homework statuses and checks whether a pending classwork or homework item has reached its
 * submission start time.
 */
package com.mitetec.studentworkspace.homework.util

import android.util.Log
import com.next.common.utils.DateUtils
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.homework.enums.HomeworkStatus

object HomeworkUtil {

    fun getHomeworkStatus(status: HomeworkStatus): HomeworkStatus =
        when (status) {
            // DueLater, DueToday and OverDue all collapse to Active; every other status is
            // returned unchanged.
            HomeworkStatus.DueLater, HomeworkStatus.DueToday, HomeworkStatus.OverDue -> HomeworkStatus.Active
            else -> status
        }

    fun isSubmissionStarted(contextType: ContextType?, homeworkStatus: HomeworkStatus?, submissionStartDate : Long?) : Boolean {
        val currentTime=DateUtils.getInstance().currentSchoolTime
        Log.d("bbbbbbb","starttime"+submissionStartDate+" currentTime"+currentTime.time)

        // A null start date counts as 0, so it never blocks submission.
        if ((contextType == ContextType.Classwork || contextType==ContextType.Homework) && homeworkStatus== HomeworkStatus.Pending && ((submissionStartDate?:0)> currentTime.time))
            return false
        return true
    }
}
