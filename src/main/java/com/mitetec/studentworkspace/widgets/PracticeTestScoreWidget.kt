package com.mitetec.studentworkspace.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.courses.model.PracticeTestScores
import com.next.common.enums.CourseType

/**
 * The practice tests taken out of those available, with a bar for the share done, and the
 * average score over the tests taken.
 */
class PracticeTestScoreWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LearningWidget<PracticeTestScores>(context, attrs, R.string.sws_practice_test_scores, R.string.sws_no_practice_tests) {

    /** The course type says whose tests are counted; the card reads the same for both. */
    fun addListeners(retryListener: () -> Unit, courseType: CourseType) {
        setListeners(retryListener, null)
    }

    override fun showData(data: PracticeTestScores): Boolean {
        if (data.totalAssessments <= 0) return false
        val row = addRow(R.layout.item_sws_practice_test_score)
        row.findViewById<TextView>(R.id.tvPracticeTestsCompleted).text =
            context.getString(R.string.sws_practice_tests_completed, data.completedAssessments, data.totalAssessments)
        row.findViewById<ProgressBar>(R.id.pbPracticeTests).progress =
            (data.completedAssessments * 100 / data.totalAssessments).toInt()
        row.findViewById<TextView>(R.id.tvPracticeTestsAverage).text =
            context.getString(R.string.sws_practice_tests_average, data.averageScore)
        return true
    }
}
