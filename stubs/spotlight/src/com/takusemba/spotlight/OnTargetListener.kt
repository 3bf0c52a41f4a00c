// Stand-in for the Spotlight library's OnTargetListener: told when one target is shown and left.
package com.takusemba.spotlight

interface OnTargetListener {
    fun onStarted()

    fun onEnded()
}
