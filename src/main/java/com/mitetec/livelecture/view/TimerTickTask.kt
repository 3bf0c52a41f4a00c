/*
 * Each tick adds one second to the view model's hours, minutes and seconds and shows them in the
 * TextView as a zero-padded "hh : mm : ss" string.
 */
package com.mitetec.livelecture.view

import android.annotation.SuppressLint
import android.widget.TextView

import java.util.TimerTask

class TimerTickTask(private val timer: TextView, private val activity: AntTeacherLiveClassActivity) :
    TimerTask() {
    override fun run() {
        // View.post moves the work onto the UI thread, so both the counters and the text change
        // there.
        timer.post {
            activity.viewModel.seconds++
            if (activity.viewModel.seconds == 60) {
                activity.viewModel.seconds = 0
                activity.viewModel.minutes++
            }
            if (activity.viewModel.minutes == 60) {
                activity.viewModel.minutes = 0
                activity.viewModel.hours++
            }
            // Values under 10 get a leading 0, so 1 h 5 m 9 s shows "01 : 05 : 09".
            @SuppressLint("SetTextI18n") val timerText =
                "${
                    if (activity.viewModel.hours > 9) activity.viewModel.hours else "0${activity.viewModel.hours}"
                } : ${
                    if (activity.viewModel.minutes > 9) activity.viewModel.minutes else "0${activity.viewModel.minutes}"
                } : ${
                    if (activity.viewModel.seconds > 9) activity.viewModel.seconds else "0${activity.viewModel.seconds}"
                }"
            timer.text = timerText
        }
    }
}
