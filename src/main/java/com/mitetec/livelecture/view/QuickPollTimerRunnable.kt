/*
 * When run, starts a QuickPollCountdown for finalTimerValue seconds, with counter beginning at
 * that value.
 */
package com.mitetec.livelecture.view

class QuickPollTimerRunnable(
    private val finalTimerValue: Int,
    private val activity: AntTeacherLiveClassActivity
) : Runnable {

    var counter = finalTimerValue

    override fun run() {
        // Converts seconds to milliseconds, e.g. 30 gives 30000.
        QuickPollCountdown(this, activity, (finalTimerValue * 1000).toLong()).start()
    }
}
