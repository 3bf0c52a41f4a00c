/*
 * onCreate reads the lecture from the intent, fills the title and section texts, wires the
 * quick-poll and end buttons and starts a Timer; onDestroy cancels that Timer. For a continued
 * class, the elapsed time is handed to LiveClassViewModel, whose instance survives recreation.
 * showQuickPollTime and onQuickPollEnded are public, so code outside the class can update the poll
 * views.
 */
package com.mitetec.livelecture.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.mitetec.livelecture.R
import com.mitetec.livelecture.model.ScheduledLecture
import com.mitetec.livelecture.viewmodel.LiveClassViewModel
import java.util.Timer

/**
 * The teacher's live class (extras lectureId, mode "start" or "continue", scheduledLecture).
 * The real-time media of the class needs its vendor's service; this screen shows the lecture, the
 * elapsed time of the class (TimerTickTask) and the quick-poll countdown (QuickPollTimerRunnable).
 */
class AntTeacherLiveClassActivity : AppCompatActivity() {

    lateinit var viewModel: LiveClassViewModel
    private var timer: Timer? = null
    private var quickPollTime: TextView? = null
    private var quickPollButton: Button? = null
    var lectureId: Long = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ant_teacher_live_class)
        viewModel = ViewModelProvider(this).get(LiveClassViewModel::class.java)
        lectureId = intent.getLongExtra("lectureId", 0)
        val lecture = intent.getSerializableExtra("scheduledLecture") as? ScheduledLecture
        val mode = intent.getStringExtra("mode") ?: "start"
        // This runs only on first creation and only when continuing a lecture with a known start.
        // For example, a lecture started at 1,000,000 ms and opened at 1,090,000 ms gives
        // setElapsed(90000). After recreation the view model instance is kept, so the value is not
        // set again.
        if (savedInstanceState == null && mode == "continue" && (lecture?.lectureStartTime ?: 0) > 0) {
            // lecture is non-null here because the check above needs a positive start time from
            // it.
            viewModel.setElapsed(System.currentTimeMillis() - lecture!!.lectureStartTime)
        }
        findViewById<TextView>(R.id.ll_live_class_title).text = lecture?.let {
            listOfNotNull(it.subjectName, it.chapterName).joinToString(" - ")
        } ?: ""
        findViewById<TextView>(R.id.ll_live_class_section).text = lecture?.let {
            listOfNotNull(it.className, it.sectionName).joinToString(" ")
        } ?: ""
        quickPollTime = findViewById(R.id.ll_quick_poll_time)
        quickPollButton = findViewById(R.id.ll_quick_poll_start)
        quickPollButton?.setOnClickListener {
            // The button stays disabled until onQuickPollEnded re-enables it, so it cannot be
            // tapped again before then.
            it.isEnabled = false
            quickPollTime?.visibility = View.VISIBLE
            // run() is called directly on the main thread, with 30 seconds and this screen.
            QuickPollTimerRunnable(QUICK_POLL_SECONDS, this).run()
        }
        findViewById<Button>(R.id.ll_end_class).setOnClickListener { finish() }
        val timerView = findViewById<TextView>(R.id.ll_live_class_timer)
        // Inside apply, this is the Timer, hence the labelled this for the screen. The task first
        // runs after one second and then every second on the Timer's own thread.
        timer = Timer().apply { scheduleAtFixedRate(TimerTickTask(timerView, this@AntTeacherLiveClassActivity), 1000, 1000) }
    }

    fun showQuickPollTime(secondsLeft: Int) {
        quickPollTime?.text = getString(R.string.ll_quick_poll_seconds_left, secondsLeft)
    }

    fun onQuickPollEnded() {
        quickPollButton?.isEnabled = true
    }

    override fun onDestroy() {
        // Cancelling the Timer stops further ticks from being scheduled once the screen is gone.
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val QUICK_POLL_SECONDS = 30
    }
}
