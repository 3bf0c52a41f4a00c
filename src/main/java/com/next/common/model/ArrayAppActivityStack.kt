package com.next.common.model

import android.app.Activity

/**
 * The app's open activities, oldest first, as the activity lifecycle callbacks report them.
 */
class ArrayAppActivityStack {

    private val activities = ArrayList<Activity>()

    fun push(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /** The activity opened last, or null when none is open. */
    fun top(): Activity? = activities.lastOrNull()

    fun contains(activity: Activity): Boolean = activities.contains(activity)

    fun size(): Int = activities.size

    fun isEmpty(): Boolean = activities.isEmpty()

    /** Finishes every open activity, newest first, e.g. on logout. */
    fun finishAll() {
        activities.asReversed().toList().forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }
}
