/*
 * launchHomePage asks homeActivityFor for the target class, copies the caller's extras into the
 * intent and lifts any deep-link Uri into its data. homeActivityFor chooses by product type first.
 * Only for NLP and LN_PLUS does the user's role then matter.
 */
package com.next.nlp.landing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.enums.AppProductType
import com.next.common.utils.SharedPrefUtil
import com.next.nlp.login.enums.Role
import com.next.nlp.nchome.view.NCHomeActivity
import com.next.nlp.nghome.view.NGHomeActivity
import com.next.nlp.nlphome.view.NLPHomeActivity
import com.next.nlp.parenthome.view.ParentHomeActivity
import com.next.nlp.staffhome.view.StaffHomeActivity

/**
 * Opens the home screen that fits the signed-in user, as the root of a new task, and passes the
 * given extras (notification or deep link) on to it.
 */
class HomePageLauncher {

    fun launchHomePage(activity: Activity, extras: Bundle? = null) {
        val intent = Intent(activity, homeActivityFor())
        extras?.let {
            intent.putExtras(it)
            // A Uri under DEEP_LINK_URI also becomes the intent's data. A value of any other type
            // stays only in the extras.
            val deepLink = it.get(AppConstants.DEEP_LINK_URI)
            if (deepLink is Uri) intent.data = deepLink
        }
        // CLEAR_TASK together with NEW_TASK finishes the activities already in the task, so the
        // splash is not left behind the home screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    internal fun homeActivityFor(): Class<out Activity> = when (AppProductType.getProductType()) {
        // The stored role is upper-cased before matching. For example, "parent" opens
        // ParentHomeActivity and "admin" opens StaffHomeActivity. Any other role falls to
        // NLPHomeActivity.
        AppProductType.NLP -> when (SharedPrefUtil.getString(AppConstants.USER_ROLE).uppercase()) {
            Role.PARENT.name -> ParentHomeActivity::class.java
            Role.STAFF.name, Role.ADMIN.name -> StaffHomeActivity::class.java
            else -> NLPHomeActivity::class.java
        }
        // The role here comes from the B2C login result and is compared without changing its case.
        // A null result, or any ptype other than "PARENT", opens NLPHomeActivity.
        AppProductType.LN_PLUS ->
            if (ApplicationCommon.getInstance().b2CLoginResult?.ptype == Role.PARENT.name) ParentHomeActivity::class.java
            else NLPHomeActivity::class.java
        AppProductType.NC -> NCHomeActivity::class.java
        AppProductType.NG -> NGHomeActivity::class.java
    }
}
