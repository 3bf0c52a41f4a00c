package com.mitetec.resoruceplayer.interfaces

/** The course plan finder of the resource being played, for the web player's look-ups. */
object ResourceFinder {
    var resourceFinder: ResourceInCoursePlanFinder? = null
}
