/*
 * Gathers the screen transitions reachable from the home page into stateless functions, each
 * taking the calling Activity or Context. Most of them build an explicit Intent, add a few extras
 * and start the target activity. The rest hand off to helpers for a custom tab, the Gurukul home,
 * a popup dialog or the store. The notification-related functions copy extras from the caller's
 * own intent, so their result depends on how that activity was started. openSwitchAddAccountPopup
 * is the only one that checks connectivity first.
 */
package com.next.nlp.nghome.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.next.common.AppConstants
import com.next.common.customviews.CustomTabUtils
import com.next.common.utils.Themes
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.AdminActivity
import com.next.nlp.lnlogin.view.DeviceListActivity
import com.next.nlp.nghome.model.NGCornerType
import com.next.nlp.nlphome.enums.ModuleKey
import com.next.nlp.profile.model.ProfileModel
import com.next.nlp.profile.view.UpdateProfileActivity
import com.next.nlp.switchaddaccount.view.SwitchAddAccountPopup
import com.mitetec.nghome.NG_DESTINATIONS
import com.mitetec.nghome.activities.GurukulHomeActivity
import com.mitetec.quizzer.view.QuizzerActivity
import com.mitetec.store.Store
import com.mitetec.studentworkspace.dependencies.ModuleDependencies
import com.mitetec.studentworkspace.nc.manage_download.view.ManageDownloadsActivity

object NGHomePageNavigator {
    fun openCustomChromeTab(context: Context, urlToOpen: String) {
        CustomTabUtils.openGallerySocialMediaUrl(
            context, urlToOpen,
            false,
            Themes.getColorFromAttr(
                context,
                R.attr.tColorPrimary
            )
        )
    }

    /**
     * AdminActivity receives the enum's name string under its MODULE key, so renaming a ModuleKey
     * constant changes the value it receives.
     */
    fun openDrawerItem(activity: Activity, moduleKey: ModuleKey){
        val intent=Intent(activity, AdminActivity::class.java)
        intent.putExtra(AdminActivity.MODULE, moduleKey.name)
        activity.startActivity(intent)
    }

    fun openProfilePage(activity: Activity){
        activity.startActivity(Intent(activity, UpdateProfileActivity::class.java))
    }

    /**
     * Missing class or section data falls back to 0 for that id instead of stopping. For example,
     * a profile with no section passes sectionId 0. deepLinkData is passed on unchanged.
     */
    fun openNGCorner(activity: Activity, studentProfile: ProfileModel, ngCornerType: NGCornerType, deepLinkData: Uri? = null) {
        val masterboardId = studentProfile.studyClass?.masterboardId ?: 0L
        val classId = studentProfile.studyClass?.masterClassId ?: 0L
        val sectionId = studentProfile.section?.id ?: 0L

        GurukulHomeActivity.openGuruKul(activity, masterboardId, classId, sectionId, true, getNGDestination(ngCornerType), deepLinkData)
    }

    /**
     * The when has no else branch, so it must cover every NGCornerType. A new type will not
     * compile until it is mapped here.
     */
    private fun getNGDestination(ngCornerType: NGCornerType): NG_DESTINATIONS {
        return when (ngCornerType) {
            NGCornerType.QAndAForum -> {
                NG_DESTINATIONS.QAFORUM
            }
            NGCornerType.NextWorld -> {
                NG_DESTINATIONS.NEXTWORLD
            }
            NGCornerType.Wiki -> {
                NG_DESTINATIONS.WIKI
            }
        }
    }

    fun openSwitchAddAccountPopup(activity: Activity, fragmentManager: FragmentManager) {
        // Without a connection the popup is not shown. A snackbar on the activity's content view
        // reports the problem instead.
        if (!ModuleDependencies.isInternetConnected()) {
            ToastUtils.showSnackBar(activity.findViewById<View>(android.R.id.content), activity.getString(R.string.no_internet_msg))
            return
        }

        // These values come from the caller's launching intent. A missing intent leaves them null,
        // and the checks below drop null or default values.
        val notificationUserId = activity.intent?.getLongExtra("notificationUserId", 0)
        val notificationId = activity.intent?.getStringExtra("NotificationId")
        val isLiveLectureStartedNotification = activity.intent?.getBooleanExtra("liveLectureStartedNotification", false)
        val openedFromNotification = activity.intent?.getBooleanExtra(AppConstants.KEY_SHOW_NOTIFICATIONS, false)
        val notificationLiveLectureEventId =
            activity.intent?.getStringExtra("notificaitonLiveLectureEventId")
        val switchAddAccountPopup = SwitchAddAccountPopup()

        switchAddAccountPopup.arguments = Bundle().apply {
            // The notification user id is passed on under a different key, doSwitchAccount, and
            // only when it is non-zero.
            if(notificationUserId!=null && notificationUserId!=0L) putLong("doSwitchAccount",notificationUserId)
            if(!notificationId.isNullOrEmpty()) putString("NotificationId",notificationId)
            // The booleans are compared with true because the safe calls above make them nullable.
            if(openedFromNotification==true){
                putBoolean(AppConstants.KEY_SHOW_NOTIFICATIONS,true)
            }
            if(!notificationLiveLectureEventId.isNullOrEmpty())
                putString("notificaitonLiveLectureEventId",notificationLiveLectureEventId)
            if(isLiveLectureStartedNotification==true){
                putBoolean("liveLectureStartedNotification",true)
            }
        }
        switchAddAccountPopup.show(fragmentManager, "")
    }

    fun openManageDownloadsActivity(activity: Activity){
        val intent = Intent(activity, ManageDownloadsActivity::class.java)
        // From this entry point, the show_only_complted_downloads extra is always false.
        intent.putExtra("show_only_complted_downloads", false)
        activity.startActivity(intent)
    }

    fun openManageDevice(activity: Activity){
        activity.startActivity(Intent(activity, DeviceListActivity::class.java))
    }

    fun openNotificationList(activity: Activity){
        val intent=Intent(activity, AdminActivity::class.java)
        intent.putExtra(AdminActivity.MODULE, "Notification")
        intent.putExtra(AppConstants.KEY_SHOW_NOTIFICATIONS, true)
        val parentIntent=activity.intent
        // NotificationId is copied only when the caller was started with it. Otherwise the
        // notification screen gets just the module name and the show flag.
        if (parentIntent.hasExtra("NotificationId")){
            intent.putExtra("NotificationId",parentIntent.getStringExtra("NotificationId"))
        }
        activity.startActivity(intent)
    }

    fun openSubscriptionsFlow(activity: Activity, campaignCode: String?) {
        // campaignURL is always the fixed InAppPromotion value. Only the campaign code varies, and
        // it may be null.
        Store.launch(activity, campaignURL = "InAppPromotion", campaignCode = campaignCode)
    }

    fun openQuizzer(activity: Activity) {
        activity.startActivity(Intent(activity, QuizzerActivity::class.java))
    }
}
