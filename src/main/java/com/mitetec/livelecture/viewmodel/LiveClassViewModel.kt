package com.mitetec.livelecture.viewmodel

import androidx.lifecycle.ViewModel

/** The live class's elapsed time, kept across configuration changes and advanced by TimerTickTask. */
class LiveClassViewModel : ViewModel() {
    var hours = 0
    var minutes = 0
    var seconds = 0

    /** Sets the clock to [elapsedMillis], as when an already running lecture is continued. */
    fun setElapsed(elapsedMillis: Long) {
        val total = (elapsedMillis / 1000).coerceAtLeast(0)
        hours = (total / 3600).toInt()
        minutes = ((total % 3600) / 60).toInt()
        seconds = (total % 60).toInt()
    }
}
