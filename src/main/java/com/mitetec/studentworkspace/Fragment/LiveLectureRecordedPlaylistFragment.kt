/*
 * Builds the dialog's content in code. onCreateView fills a vertical list with header lines taken
 * from the arguments. onViewCreated then fetches the archived streams and appends one tappable
 * line per stream through addLine. addLine appends to the list that onCreateView created. Each
 * stream line plays its URL in the resource player under the lecture's title.
 */
package com.mitetec.studentworkspace.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.mitetec.resoruceplayer.ResourcePlayerHelper
import com.mitetec.studentworkspace.courses.repository.LiveLectureRepository
import com.mitetec.studentworkspace.R
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The recordings of a finished live lecture. Its arguments carry the lecture's title, start and
 * end time, duration (minutes), whether the whole lecture was recorded (hasAllLL), the resource
 * (or RTC session) id the recordings are archived under and, from the schedule, the viewer's
 * attendance. The streams are fetched by that id; tapping one plays it in the resource player.
 */
class LiveLectureRecordedPlaylistFragment : DialogFragment() {

    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = arguments ?: Bundle()
        // Converts 16dp to pixels: at density 2.0 this gives 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val title = args.getString("title")
        // The dialog is null when the fragment is not shown as a dialog, and the title then
        // appears only as the first line.
        dialog?.setTitle(title)
        list.addView(TextView(context).apply { text = title; textSize = 18f })
        val time = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
        list.addView(TextView(context).apply {
            // Missing times read as 0 and are formatted in local time. The duration is a Double
            // truncated by toInt, so 45.9 shows as 45.
            text = getString(
                R.string.sws_recorded_duration,
                time.format(Date(args.getLong("lectureStartTime"))),
                time.format(Date(args.getLong("lectureEndTime"))),
                args.getDouble("duration").toInt()
            )
        })
        // The attendance line appears only when a status is given, and a missing percentage reads
        // as 0.
        args.getString("attendanceStatus")?.let { status ->
            list.addView(TextView(context).apply {
                text = getString(R.string.sws_recorded_attendance, status, args.getInt("attendancePercentage"))
            })
        }
        // A missing hasAllLL reads as false, so the partial-recording note is shown.
        if (!args.getBoolean("hasAllLL")) {
            list.addView(TextView(context).apply { setText(R.string.sws_recorded_partial) })
        }
        return ScrollView(context).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: return
        val title = args.getString("title")
        lifecycleScope.launch {
            // runCatching turns any throw from the fetch into a failure that is shown as a line.
            // The id is sent as a decimal string, and is "0" when missing.
            val result = runCatching { LiveLectureRepository.getArchivedSessionList(args.getLong("resourceId").toString()) }
            // The fragment may be dismissed while the fetch runs. Without this check, getString
            // and requireContext would throw on the detached fragment.
            if (!isAdded) return@launch
            result.onSuccess { archived ->
                val streams = archived.streamUrlResponse
                // A null or empty stream list shows the service's errorMsg, or the default text
                // when that is null.
                if (streams.isNullOrEmpty()) {
                    addLine(archived.errorMsg ?: getString(R.string.tws_unable_to_get_recorded_videos))
                }
                streams?.forEachIndexed { index, url ->
                    addLine(getString(R.string.sws_recorded_part, index + 1)).setOnClickListener {
                        ResourcePlayerHelper.getInstance()
                            .loadRSPlayerToPlayByUrl(activity, url, "video", title, true)
                    }
                }
            }.onFailure {
                addLine(it.message ?: getString(R.string.tws_unable_to_get_recorded_videos))
            }
        }
    }

    private fun addLine(text: String): TextView {
        // Each line gets 12dp of padding above and below, converted to pixels with the screen
        // density.
        val padding = (12 * resources.displayMetrics.density).toInt()
        return TextView(requireContext()).apply {
            this.text = text
            setPadding(0, padding, 0, padding)
            list.addView(this)
        }
    }
}
