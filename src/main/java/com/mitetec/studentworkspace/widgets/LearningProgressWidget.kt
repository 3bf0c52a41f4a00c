package com.mitetec.studentworkspace.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView
import com.mitetec.resoruceplayer.model.CourseContextType
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.courses.model.LearningProgress
import java.util.concurrent.TimeUnit

/**
 * Time spent learning per day: a row for each day with a bar scaled to the busiest day, and the
 * total over all days in the title.
 */
class LearningProgressWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LearningWidget<List<LearningProgress>>(context, attrs, R.string.sws_learning_progress, R.string.sws_no_learning_progress) {

    /** The context type says whose courses the time was spent in; the rows read the same for both. */
    fun addListeners(retryListener: () -> Unit, timeZone: String?, courseContextType: CourseContextType) {
        setListeners(retryListener, timeZone)
    }

    override fun showData(data: List<LearningProgress>): Boolean {
        title.text = context.getString(R.string.sws_learning_progress)
        if (data.isEmpty()) return false
        val longest = data.maxOf { it.timeSpent }.coerceAtLeast(1)
        data.sortedBy { it.date }.forEach { day ->
            val row = addRow(R.layout.item_sws_learning_progress)
            row.findViewById<TextView>(R.id.tvLearningProgressDate).text = formatDate(day.date, "dd MMM")
            row.findViewById<ProgressBar>(R.id.pbLearningProgress).progress = (day.timeSpent * 100 / longest).toInt()
            row.findViewById<TextView>(R.id.tvLearningProgressTime).text = formatDuration(day.timeSpent)
        }
        title.text = context.getString(R.string.sws_learning_progress_total, formatDuration(data.sumOf { it.timeSpent }))
        return true
    }

    /** Milliseconds as "1 h 5 min" or "30 min". */
    private fun formatDuration(millis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        return if (minutes >= 60) context.getString(R.string.sws_time_hours_minutes, minutes / 60, minutes % 60)
        else context.getString(R.string.sws_time_minutes, minutes)
    }
}
