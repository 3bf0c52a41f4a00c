package com.mitetec.livelecture.view

import android.os.CountDownTimer

/**
 * Counts a quick poll down in whole seconds: each tick stores the seconds left in the runnable's
 * counter and shows them on the live class; at zero the poll is closed.
 */
class QuickPollCountdown(
    private val runnable: QuickPollTimerRunnable,
    private val activity: AntTeacherLiveClassActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        runnable.counter = ((millisUntilFinished + 999) / 1000).toInt()
        activity.showQuickPollTime(runnable.counter)
    }

    override fun onFinish() {
        runnable.counter = 0
        activity.showQuickPollTime(0)
        activity.onQuickPollEnded()
    }
}
