package com.next.nlp.common

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.activity.BaseActivity
import com.next.common.customviews.CustomTabUtils
import com.next.common.database.DBHelper
import com.next.common.enums.AppProductType
import com.next.common.localization.LocalizationManager
import com.next.common.interfaces.ServerCallListener
import com.next.common.logger.CustomLogger
import com.next.common.model.bo.AppProps
import com.next.common.model.bo.Module
import com.next.common.navigator.NavigateViaReflection
import com.next.common.notification.FirebaseTokenManager
import com.next.common.notification.NotificationRepository
import com.next.common.notification.OnFcmTokenCompleteListener
import com.next.common.repositories.FirebaseTokenRepository
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.Themes
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.AdminActivity
import com.next.nlp.admin.schoolfeed.actvities.SchoolFeedActivity
import com.next.nlp.landing.HomePageLauncher
import com.next.nlp.landing.LNSplashActivity
import com.next.nlp.landing.SplashActivity
import com.next.nlp.livelectures.LiveLectureDetails.view.LiveLectureDetailActivity
import com.next.nlp.lnlogin.view.DeviceListActivity
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.nchome.view.NCHomePageNavigator
import com.next.nlp.nghome.view.NGHomePageNavigator
import com.next.nlp.nlphome.enums.ModuleKey
import com.next.nlp.nlphome.interface_.ModuleOpener
import com.next.nlp.nlphome.interface_.StudentEventOpener
import com.next.nlp.nlphome.model.NavItem
import com.next.nlp.nlphome.model.NextCorner
import com.next.nlp.nlphome.viewmodel.NLPHomeViewModel
import com.next.nlp.profile.repository.ProfileRepository
import com.next.nlp.profile.view.UpdateProfileActivity
import com.next.common.repositories.AppPropsRepository
import com.next.nlp.staffhome.viewmodel.NextAcadamyViewModel
import com.mitetec.erpmodules.modules.communication.chat.util.ChatUtils
import com.mitetec.store.Store
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.examcorner.view.ExamCornerActivity
import com.mitetec.studentworkspace.homework.view.HomeworkActivity
import com.mitetec.studentworkspace.testSeries.view.TestSeriesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.EasyPermissions
import java.io.Serializable
import java.util.Locale

/**
 * The base of the student, parent and staff homes. It holds the routing they share: drawer items,
 * ERP modules and Next Corner tiles, screens opened from a notification, the Next Academy switch,
 * the notification permission, and logout. Subclasses assign mDrawerLayout and loading_icon from
 * their own layout in onCreate.
 */
open class BaseHomeActivity : BaseActivity(), ModuleOpener, StudentEventOpener {

    companion object {
        const val RC_NOTIFICATION_PERMISSION = 1002
    }

    var mDrawerLayout: DrawerLayout? = null
    var loading_icon: ImageView? = null

    private val homeViewModel: NLPHomeViewModel by viewModels()

    /**
     * Shared with the homes' own Next Academy switch; StaffHomeActivity overrides it with its own
     * delegate.
     */
    open val nextAcademyViewModel: NextAcadamyViewModel by viewModels()

    fun getNlpHomeViewModel(): NLPHomeViewModel = homeViewModel

    override fun showProgress(visible: Boolean) {
        loading_icon?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun closeNavigationDrawer() {
        mDrawerLayout?.let {
            if (it.isDrawerOpen(GravityCompat.START)) it.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Signs in to Firebase with the chat access token the school server hands out, so chat and
     * the realtime unread counts work. A failure is only logged: the home stays usable.
     */
    fun authenticateFirebaseUser() {
        FirebaseTokenRepository.signInToFirebase(object : ServerCallListener {
            override fun onSuccess(response: Any?) {
                CustomLogger.i("BaseHomeActivity", "Signed in to Firebase")
            }

            override fun onFailure(errMsg: String?) {
                CustomLogger.i("BaseHomeActivity", "Firebase sign-in failed: $errMsg")
            }

            override fun onNoConnection() {
                CustomLogger.i("BaseHomeActivity", "Firebase sign-in skipped: offline")
            }
        })
    }

    /**
     * Opens what a tapped notification points at. A notification for another stored user opens
     * the account switcher; a homework or assessment reminder opens that item; feed, live-lecture
     * and deep-link notifications are left to the home's start screen; everything else opens the
     * notification list. The notification is marked read and its extras removed, so a later
     * onResume or onNewIntent does not open it twice.
     */
    open fun handleNotificationFlow() {
        val intent = intent ?: return
        if (!intent.getBooleanExtra(AppConstants.KEY_SHOW_NOTIFICATIONS, false)) return
        val notificationUserId = intent.getLongExtra("notificationUserId", 0L)
        val currentUserId = if (AppProductType.getProductType() == AppProductType.NLP)
            SharedPreferences.getLong(SharedPrefKeys.LUPID) else SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID)
        if (notificationUserId != 0L && notificationUserId != currentUserId) {
            openSwitchAddAccountPopup()
            return
        }
        val notificationId = intent.getStringExtra("NotificationId")
        when {
            intent.getBooleanExtra(AppConstants.HOMEWORK_DUE_NOTIFICATION, false) -> {
                val homework = Intent(this, HomeworkActivity::class.java)
                homework.putExtra(HomeworkActivity.HOMEWORK_ID, intent.getLongExtra(AppConstants.HOMEWORK_ID, 0L))
                homework.putExtra(HomeworkActivity.MASTER_SUBJECT_ID, intent.getLongExtra(AppConstants.MASTER_SUBJECT_ID, 0L))
                startActivity(homework)
            }

            intent.getBooleanExtra(AppConstants.ASSESSMENT_DUE_NOTIFICATION, false) -> {
                val dataBundle = Bundle()
                dataBundle.putLong(HomeworkActivity.HOMEWORK_ID, intent.getLongExtra(AppConstants.HOMEWORK_ID, 0L))
                dataBundle.putLong(HomeworkActivity.MASTER_SUBJECT_ID, intent.getLongExtra(AppConstants.MASTER_SUBJECT_ID, 0L))
                dataBundle.putSerializable(ExamCornerActivity.CONTEXT_TYPE, ContextType.Examination)
                val exam = Intent(this, ExamCornerActivity::class.java)
                exam.putExtra("dataBundle", dataBundle)
                exam.putExtra(ExamCornerActivity.OPEN_EXAM_DETAILS, true)
                startActivity(exam)
            }

            intent.hasExtra(AppConstants.FEATURE_DEEP_LINK) || intent.data != null ||
                    intent.getBooleanExtra("liveLectureStartedNotification", false) ||
                    intent.hasExtra("notificaitonLiveLectureEventId") -> {
                // The start screen reads these (the feed destination, the deep link, the lecture).
            }

            else -> openNotificationList()
        }
        DBHelper.getInstance(this).changeNotificationStatus(notificationId)
        intent.removeExtra(AppConstants.KEY_SHOW_NOTIFICATIONS)
        intent.removeExtra(AppConstants.HOMEWORK_DUE_NOTIFICATION)
        intent.removeExtra(AppConstants.ASSESSMENT_DUE_NOTIFICATION)
    }

    /**
     * The drawer items the homes hand on, matched by their shown name. Items a home handles itself
     * (subscriptions, Next Academy, activation) never arrive here.
     */
    fun drawerItemClicked(navItem: NavItem, appProductType: AppProductType) {
        val name = navItem.itemName
        when {
            name.contains(getString(R.string.about_this_release)) -> openDrawerItem(ModuleKey.AboutThisRelease)
            name == getString(R.string.change_password) -> openDrawerItem(ModuleKey.ChangePassword)
            name == getString(R.string.settings) -> openDrawerItem(ModuleKey.Settings)
            name == getString(R.string.achievements) -> NavigateViaReflection.openAchievements(this)
            name == getString(R.string.manageDevices) -> startActivity(Intent(this, DeviceListActivity::class.java))
            name == getString(R.string.gallery) -> openUrl(ApplicationUrls.URI_IMAGE_GALLERY)
            // The first commit holds only the parent-connect screen's binding, no fragment for it.
            name == getString(R.string.parent_view) ->
                ToastUtils.showSnackBar(findViewById(android.R.id.content), getString(R.string.app_page_not_found))
            name == getString(R.string.app_store_label) -> Store.launch(this)
            name == getString(R.string.sws_manage_downloads) -> NGHomePageNavigator.openManageDownloadsActivity(this)
            name == getString(R.string.app_switch_or_add_account) -> openSwitchAddAccountPopup()
            name == getString(R.string.faqSidenav) -> openAppPropsUrl { it?.faqUrl }
            name == getString(R.string.contactSupport) -> openAppPropsUrl { it?.supportUrl }
            name == getString(R.string.privacyPolicy) -> openAppPropsUrl { it?.privacyPolicyUrl }
            name == LocalizationManager.getName() -> chooseLanguage()
            name == getString(R.string.logout) -> {
                showLogoutPopup(appProductType)
                return
            }
        }
        closeNavigationDrawer()
    }

    /**
     * The language item: lists the login's languages by their own names; the picked one is
     * applied, its texts are fetched, and the home opens again in it.
     */
    private fun chooseLanguage() {
        val tags = ApplicationCommon.getInstance().b2BLoginResult?.supportedLocales ?: return
        val names = tags.map { tag ->
            val locale = Locale.forLanguageTag(tag)
            locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
        }
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.login_choose_language))
            .setItems(names.toTypedArray()) { _, which ->
                LocalizationManager.setLocale(tags[which])
                LocalizationManager.downloadCurrentLocale {
                    startActivity(Intent(this, javaClass))
                    finish()
                }
            }
            .show()
    }

    fun openDrawerItem(moduleKey: ModuleKey) {
        closeNavigationDrawer()
        val intent = Intent(this, AdminActivity::class.java)
        intent.putExtra(AdminActivity.MODULE, moduleKey.name)
        startActivity(intent)
    }

    /**
     * The school feed has its own screen; every other ERP module opens in AdminActivity under its
     * module name.
     */
    override fun openModule(module: Module) {
        closeNavigationDrawer()
        if (module.name == ModulePermissionConstants.ModuleEnum.M_SCHOOL_FEED.toString()) {
            startActivity(Intent(this, SchoolFeedActivity::class.java))
            return
        }
        val intent = Intent(this, AdminActivity::class.java)
        intent.putExtra(AdminActivity.MODULE, module.name)
        intent.putExtra(AdminActivity.TITLE, ModulePermissionConstants.getModuleName(this, module))
        startActivity(intent)
    }

    override fun openNextCorner(nextCorner: NextCorner) {
        when (nextCorner.id) {
            ModulePermissionConstants.PermissionEnum.QR_CODE_SCANNER.id -> NCHomePageNavigator.openQRScanner(this)
            ModulePermissionConstants.PermissionEnum.NEXT_AR.id -> NCHomePageNavigator.openAR(this)
            ModulePermissionConstants.ModuleEnum.M_NEXTGURUKUL.id -> openGurukul()
            ModulePermissionConstants.PermissionEnum.STORE.id -> Store.launch(this)
            ModulePermissionConstants.ModuleEnum.M_ASSESSMENT_CENTER.id ->
                startActivity(Intent(this, TestSeriesActivity::class.java))
            else -> ToastUtils.showSnackBar(findViewById(android.R.id.content), getString(R.string.app_page_not_found))
        }
    }

    override fun openNotificationList() {
        NGHomePageNavigator.openNotificationList(this)
    }

    /**
     * Gurukul needs the student's board, class and section from the personal-account profile.
     */
    fun openGurukul() {
        showProgress(true)
        lifecycleScope.launch {
            val profile = try {
                withContext(Dispatchers.IO) {
                    ProfileRepository.getStudentProfile(SharedPreferences.getLong(SharedPrefKeys.B2C_LUID))
                }
            } catch (e: Exception) {
                null
            }
            showProgress(false)
            if (isFinishing || isDestroyed) return@launch
            if (profile != null) {
                NCHomePageNavigator.openGuruKul(this@BaseHomeActivity, profile)
            } else {
                ToastUtils.showSnackBar(
                    findViewById(android.R.id.content),
                    getString(R.string.app_unable_to_open_gurukul_please_try_again)
                )
            }
        }
    }

    fun openProfilePage() {
        closeNavigationDrawer()
        startActivity(Intent(this, UpdateProfileActivity::class.java))
    }

    fun openSwitchAddAccountPopup() {
        NGHomePageNavigator.openSwitchAddAccountPopup(this, supportFragmentManager)
    }

    /**
     * Logs in to the linked Next Academy profile. When the device's push token is not the one the
     * academy profile holds, it is registered first; then the home of that login opens.
     */
    open fun openNextAcademy() {
        showProgress(true)
        nextAcademyViewModel.doNextAcademyLogin().observe(this) { result ->
            if (isDestroyed || isFinishing) return@observe
            showProgress(false)
            result.onSuccess { loginResult ->
                val serverFcmToken = loginResult.profileDetails?.contacts?.registration ?: ""
                FirebaseTokenManager.getToken(BaseHomeActivityFcmTokenListener(serverFcmToken, this))
            }
            result.onFailure { error ->
                ToastUtils.showSnackBar(findViewById(android.R.id.content), error.message)
            }
        }
    }

    /**
     * Registers the token for the Next Academy login, then opens its home on the main thread.
     * A failed registration is logged; the academy opens anyway.
     */
    suspend fun saveFcmTokenAndOpenNextAcademy(token: String, activity: Activity) {
        try {
            NotificationRepository.enableOrDisableNotification(token)
        } catch (e: Exception) {
            CustomLogger.e("BaseHomeActivity", "Saving the FCM token failed", e)
        }
        withContext(Dispatchers.Main) {
            HomePageLauncher().launchHomePage(activity)
        }
    }

    override fun openStudentEvent(event: ScheduledEvent, eventType: String) {
        if (eventType == "EVENT") {
            intent.removeExtra(AppConstants.KEY_SHOW_NOTIFICATIONS)
            val eventIntent = Intent(this, AdminActivity::class.java)
            eventIntent.putExtra(AdminActivity.MODULE, ModuleKey.EventDetails.name)
            eventIntent.putExtra("Student_SFT_Event", event as Serializable)
            startActivity(eventIntent)
        } else if (eventType == "LIVE_LECTURE") {
            val lecture = Intent(this, LiveLectureDetailActivity::class.java)
            lecture.putExtra(LiveLectureDetailActivity.LIVE_LECTURE_ID, event.referenceId)
            startActivity(lecture)
        }
    }

    override fun openNextAcademyFromStudentSFT() {
        openNextAcademy()
    }

    /**
     * Asks before turning notifications on; "Yes" registers this device's token with the server
     * and then runs onNotificationEnabled.
     */
    fun showNotificationConfirmationPopup(onNotificationEnabled: () -> Unit) {
        val dialog = AlertDialog.Builder(this).create()
        dialog.setTitle(getString(R.string.notification_title))
        dialog.setMessage(getString(R.string.notification_msg))
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.app_yes)) { _, _ ->
            FirebaseTokenManager.getToken(object : OnFcmTokenCompleteListener<String> {
                override fun onComplete(token: String) {
                    if (token.isEmpty()) {
                        ToastUtils.showSnackBar(
                            findViewById(android.R.id.content),
                            getString(R.string.app_enable_notifiaction_error)
                        )
                        return
                    }
                    lifecycleScope.launch {
                        val enabled = try {
                            withContext(Dispatchers.IO) { NotificationRepository.enableOrDisableNotification(token) }
                        } catch (e: Exception) {
                            false
                        }
                        if (enabled) onNotificationEnabled() else ToastUtils.showSnackBar(
                            findViewById(android.R.id.content),
                            getString(R.string.app_enable_notifiaction_error)
                        )
                    }
                }
            })
        }
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.app_no)) { d, _ -> d.dismiss() }
        dialog.show()
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission from API 33; below that nothing is asked.
     */
    fun askForNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (EasyPermissions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) return
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.notification_msg),
            RC_NOTIFICATION_PERMISSION,
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    fun clearRepositories() {
        LogoutManager.clearUserRepositories()
    }

    private fun openUrl(url: String?) {
        if (url.isNullOrBlank()) {
            ToastUtils.showSnackBar(findViewById(android.R.id.content), getString(R.string.app_page_not_found))
            return
        }
        CustomTabUtils.openGallerySocialMediaUrl(
            this, url, false, Themes.getColorFromAttr(this, R.attr.tColorPrimary)
        )
    }

    /**
     * FAQ, support and privacy pages come from the app properties the server hands out.
     */
    private fun openAppPropsUrl(pick: (AppProps?) -> String?) {
        showProgress(true)
        lifecycleScope.launch {
            val url = try {
                withContext(Dispatchers.IO) { pick(AppPropsRepository.fetchAppProps()) }
            } catch (e: Exception) {
                null
            }
            showProgress(false)
            if (!isFinishing && !isDestroyed) openUrl(url)
        }
    }

    /**
     * After confirmation the user's data is cleared on this device and the app starts again at
     * the splash screen, which shows the sign-in or the remaining accounts.
     */
    private fun showLogoutPopup(appProductType: AppProductType) {
        val dialog = AlertDialog.Builder(this).create()
        dialog.setMessage(getString(R.string.app_are_you_sure_you_want_to_logout))
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.app_logout)) { d, _ ->
            d.dismiss()
            closeNavigationDrawer()
            showProgress(true)
            if (appProductType == AppProductType.NLP) ChatUtils.clearFcmTokenIfExistingOneIsSame()
            LogoutManager.logoutFromDevice(object : LogoutManager.LogoutListener {
                override fun onLogout() {
                    runOnUiThread {
                        // A personal-account product starts again at its own splash (as ApplicationGlobal does).
                        val start = if (appProductType == AppProductType.NLP) SplashActivity::class.java else LNSplashActivity::class.java
                        val splash = Intent(this@BaseHomeActivity, start)
                        splash.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(splash)
                        finish()
                    }
                }
            })
        }
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.app_cancel)) { d, _ -> d.dismiss() }
        dialog.show()
    }
}
