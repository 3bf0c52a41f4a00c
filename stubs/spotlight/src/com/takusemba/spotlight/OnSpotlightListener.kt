// Stand-in for the Spotlight library's OnSpotlightListener: told when a spotlight starts and ends.
package com.takusemba.spotlight

interface OnSpotlightListener {
    fun onStarted()

    fun onEnded()
}
