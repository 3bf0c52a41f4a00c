package com.mitetec.resoruceplayer.caliper

/** The Caliper event types the players report. */
object CaliperEvents {
    enum class Media { Started, Ended }
}
