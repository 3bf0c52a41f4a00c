/*
 * Builds the intent that opens StoreActivity and starts it, either directly or through a caller's
 * ActivityResultLauncher so the caller gets a result back. Both entry points share one private
 * intent builder, and both return without doing anything when the activity is null.
 */
package com.mitetec.store

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.mitetec.store.presentation.view.StoreActivity

/**
 * Entry to the store. courseId, the referring screen (campaignURL), the campaign code and the
 * resource that led here travel as extras; triggerAction (also given as extras) names what the
 * store does on opening, e.g. "openSubscription".
 */
object Store {

    const val COURSE_ID = "course_id"
    const val REFERRER = "referrer"
    const val CAMPAIGN_CODE = "campaign_code"
    const val RESOURCE_ID = "resource_id"
    const val TRIGGER_ACTION = "trigger_action"

    /**
     * extras is used as the trigger action only when triggerAction is null. For example,
     * launch(activity, extras = "openSubscription") opens the store with the subscriptions on top.
     */
    fun launch(
        activity: Activity?,
        courseId: Long? = null,
        campaignURL: String? = null,
        campaignCode: String? = null,
        resourceId: Long? = null,
        triggerAction: String? = null,
        extras: String? = null
    ) {
        activity ?: return
        activity.startActivity(
            intent(activity, courseId, campaignURL, campaignCode, resourceId, triggerAction ?: extras)
        )
    }

    /**
     * This path never carries a trigger action, so a store opened this way does not launch the
     * subscriptions screen.
     */
    fun launchForResult(
        activity: Activity?,
        launcher: ActivityResultLauncher<Intent>,
        courseId: Long? = null,
        campaignURL: String? = null,
        campaignCode: String? = null,
        resourceId: Long? = null
    ) {
        activity ?: return
        launcher.launch(intent(activity, courseId, campaignURL, campaignCode, resourceId, null))
    }

    private fun intent(
        activity: Activity,
        courseId: Long?,
        campaignURL: String?,
        campaignCode: String?,
        resourceId: Long?,
        triggerAction: String?
    ) = Intent(activity, StoreActivity::class.java).apply {
        // The Long extras are put only when present. The String extras below are put even when
        // null, so their keys exist with null values.
        courseId?.let { putExtra(COURSE_ID, it) }
        putExtra(REFERRER, campaignURL)
        putExtra(CAMPAIGN_CODE, campaignCode)
        resourceId?.let { putExtra(RESOURCE_ID, it) }
        putExtra(TRIGGER_ACTION, triggerAction)
    }
}
