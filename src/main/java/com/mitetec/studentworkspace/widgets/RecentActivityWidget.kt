package com.mitetec.studentworkspace.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitetec.resoruceplayer.model.CourseContextType
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.courses.model.LearningActivity

/**
 * The student's recent learning activity, newest first: each resource with its type icon and the
 * time it was opened, in the school's time zone.
 */
class RecentActivityWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LearningWidget<List<LearningActivity>>(context, attrs, R.string.sws_recent_activity, R.string.sws_no_recent_activity) {

    init {
        // The parent dashboard anchors its activity-history coach mark on this title
        title.id = R.id.activity_history_title
    }

    /** The context type says whose courses the activities come from; the rows read the same for both. */
    fun addListeners(retryListener: () -> Unit, timeZone: String?, courseContextType: CourseContextType) {
        setListeners(retryListener, timeZone)
    }

    override fun showData(data: List<LearningActivity>): Boolean {
        data.sortedByDescending { it.date }.forEach { activity ->
            val row = addRow(R.layout.adapter_activity_history)
            row.findViewById<ImageView>(R.id.ivActivityHistoryType).apply {
                setImageResource(activity.getImageResource())
                setBackgroundColor(ContextCompat.getColor(context, activity.getBackgroundColor()))
            }
            row.findViewById<TextView>(R.id.tvActivityHistoryName).text = activity.resourceName
            row.findViewById<TextView>(R.id.tvActivityHistoryDate).text = formatDate(activity.date, "dd MMM yyyy, hh:mm a")
        }
        return data.isNotEmpty()
    }
}
