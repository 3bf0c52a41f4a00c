/*
 * Styles one test card from its homework status, its late-submission deadline and its lock flag.
 * Five locals start with default visibilities, status text and colours. The status `when`
 * overrides some of them, and the lock check then overrides the active indicator and title colour
 * again. All of them are written to the views in one pass at the end. The retake and lock views
 * are set directly from their flags, apart from that pass. Each view this method touches is
 * written on every call, so a recycled card keeps nothing from its last item.
 */
package com.mitetec.studentworkspace.testSeries.adapter

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.next.common.utils.DateUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.AdapterTestListBinding
import com.mitetec.studentworkspace.homework.enums.HomeworkStatus
import com.mitetec.studentworkspace.homework.model.HomeworkDetail

class TestListViewHolder(val dataBinding: AdapterTestListBinding) :
    RecyclerView.ViewHolder(dataBinding.root) {

    fun updateViewBasedOnStatus(
        currentHomeworkDetail: HomeworkDetail,
    ) {
        // Defaults: active indicator shown, attempt actions and status row hidden, empty status
        // text, white status colour and black title. Each branch below changes only what differs
        // from these.
        var activeIstrVisibility = View.VISIBLE
        var attemptActionVisibility = View.GONE
        var attemptActionLayoutVisibility = View.GONE
        var testStatusText = ""
        var attemptStatusColor = R.color.white
        var titleColor = R.color.black

        // Retake visibility depends only on isRetestAllowed and not on the status below.
        if (currentHomeworkDetail.isRetestAllowed) {
            dataBinding.testRetake.visibility = View.VISIBLE
        } else {
            dataBinding.testRetake.visibility = View.GONE
        }
        when (currentHomeworkDetail.getHomeworkStatus()) {
            // Completed is the only branch that shows the attempt actions layout. It also shows
            // the "Test Taken" status row and hides the active indicator.
            HomeworkStatus.Completed -> {
                attemptActionVisibility = View.VISIBLE
                activeIstrVisibility = View.GONE
                attemptActionLayoutVisibility = View.VISIBLE
                testStatusText = "Test Taken"
                attemptStatusColor = R.color.test_taken_color
            }
            // These statuses keep the defaults, so the card looks active with no status text.
            HomeworkStatus.Attempted,
            HomeworkStatus.OverDue,
            HomeworkStatus.DueToday,
            HomeworkStatus.DueLater -> {
                activeIstrVisibility = VISIBLE
            }
            // A missed test shows "Missed" in the missed colour and stays marked active while late
            // submission may still be open.
            HomeworkStatus.Missed -> {
                attemptStatusColor = R.color.test_missed_color
                testStatusText = "Missed"
                attemptActionLayoutVisibility = VISIBLE
                activeIstrVisibility = VISIBLE
                // Late submission window has also passed
                if (currentHomeworkDetail.getLateSubmissionDueDate() <
                    DateUtils.getInstance().getCurrentSchoolTime(false).getTime()
                ) {
                    activeIstrVisibility = GONE
                    titleColor = R.color.test_not_available_text_color
                }
            }
            // A planned test is not yet available, so it shows no indicator, no actions and a
            // greyed title.
            HomeworkStatus.Planned -> {
                activeIstrVisibility = GONE
                attemptActionVisibility = GONE
                titleColor = R.color.test_not_available_text_color
            }

            else -> {
                // Any other status is styled the same as Planned.
                attemptActionVisibility = GONE
                activeIstrVisibility = GONE
                titleColor = R.color.test_not_available_text_color
            }
        }

        // This check runs after the status branch, so the lock wins. For example, a locked
        // Completed test still shows its actions and "Test Taken", but without the indicator and
        // with a greyed title.
        if (currentHomeworkDetail.isLocked) {
            activeIstrVisibility = GONE
            titleColor = R.color.test_not_available_text_color
            dataBinding.testLocked.visibility = View.VISIBLE
        }else {
            dataBinding.testLocked.visibility = GONE
        }

        dataBinding.testAttemptStatus.text = testStatusText
        // The colour locals hold resource ids, which are resolved to colour values through the
        // view's context here.
        dataBinding.testAttemptStatus.setTextColor(
            ContextCompat.getColor(
                dataBinding.testAttemptStatus.context,
                attemptStatusColor
            )
        )
        dataBinding.testAttemptStatusLayout.visibility = attemptActionLayoutVisibility
        dataBinding.testTitle.setTextColor(
            ContextCompat.getColor(
                dataBinding.testTitle.context,
                titleColor
            )
        )
        dataBinding.testActiveIndicator.visibility = (activeIstrVisibility)
        dataBinding.testAttemptActionsLayout.visibility = attemptActionVisibility
    }

}
