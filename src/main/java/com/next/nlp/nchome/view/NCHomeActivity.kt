/*
 * Hosts the home screen: it inflates the layout, builds a side drawer and a bottom navigation bar
 * from the login role and module permissions, and then acts on notification and deep-link extras
 * carried by the launching intent. `onCreate` must assign `binding` before anything else runs,
 * because every later step reads views through it. Drawer and bottom-bar taps either open other
 * screens through `NCHomePageNavigator` or start a view-model request. Those requests show
 * `loadingIcon` and observe a success-or-failure result. `onResume` and `onNewIntent` re-run parts
 * of this setup when shared-preference flags or a new intent call for it.
 */
package com.next.nlp.nchome.view

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.next.activation.NextActivation
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.activity.BaseActivity
import com.next.common.database.DBHelper
import com.next.common.enums.AppProductType
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.GlobalSharedPrefUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.common.LogoutManager
import com.next.nlp.databinding.ActivityNcHomeBinding
import com.next.nlp.login.enums.Role
import com.next.nlp.login.util.ModulePermissionConstants.ModuleEnum
import com.next.nlp.login.util.ModulePermissionConstants.PermissionEnum
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.nchome.viewmodel.NCHomeViewModel
import com.next.nlp.nlphome.adapter.NavDrawerItemAdapter
import com.next.nlp.nlphome.enums.ModuleKey
import com.next.nlp.nlphome.model.NavItem
import com.next.subscriptions.NextSubscription
import com.mitetec.erpmodules.modules.communication.chat.util.ChatUtils
import java.util.Locale
import mitetec.networklibrary.utils.NetworkUtils

/**
 * Extends `BaseActivity`, which supplies `createLoader` and the overridable `showProgress` used
 * here.
 */
class NCHomeActivity : BaseActivity() {

    /**
     * Assigned in `onCreate` before any other method runs; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: ActivityNcHomeBinding
    /**
     * Set in `setUpUI`; the Home bottom item and `onBackPressed` pop or navigate through it, so
     * both need that setup to have run.
     */
    private lateinit var navController: NavController

    /**
     * The `viewModels()` delegate scopes the view model to this activity, so it outlives
     * configuration changes that recreate the activity.
     */
    private val viewModel: NCHomeViewModel by viewModels()

    /**
     * Bottom-bar debounce state lives in the companion, so it is shared by every instance of this
     * activity in the process.
     */
    companion object {
        const val DELAY_MILLIS = 200L
        // Time of the last accepted bottom-bar tap. With a 200 ms window, a tap accepted at 1000
        // makes a tap at 1150 ignored (1150 < 1200), while a tap at 1200 is accepted.
        private var previousClickTimeMillis: Long = 0
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityNcHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after `setContentView`, because `findNavController` in `setUpUI` needs the inflated
        // nav host fragment to exist.
        verifyInitialData()

    }

    private fun verifyInitialData() {
        createLoader(binding.loadingIcon)
        setUpUI()
        // Runs last, so the drawer and bottom bar are already built when a deep link opens another
        // screen.
        handleNotificationFlow()
    }

    private fun setUpUI() {
        // Finds the controller of the `fragment_nc_home` host in the content view; `Navigation`
        // throws `IllegalStateException` if that view has no controller.
        navController = Navigation.findNavController(this, R.id.fragment_nc_home)
        setUpNavigationDrawer()
        setUpBottomNavigation()
    }


    private fun setUpNavigationDrawer() {
        // Unlocked so the user can swipe the drawer open as well as close it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

        binding.navDrawerLayout.schoolImage.visibility = View.GONE
        binding.navDrawerLayout.widgetAvatar.visibility = View.VISIBLE

        // Falls back to empty strings when there is no B2C login result or no profile details, so
        // the avatar widget never receives null.
        binding.navDrawerLayout.widgetAvatar.setAvatar(
            ApplicationCommon.getInstance().b2CLoginResult?.profileDetails?.imageUrl ?: "",
            ApplicationCommon.getInstance().b2CLoginResult?.profileDetails?.firstName ?: "",
            false
        )
        binding.navDrawerLayout.widgetAvatar.setOnClickListener {
            // The null-safe `equals` with `ignoreCase` returns false for a null role, so tapping
            // the avatar does nothing unless the role is STUDENT.
            val role = ApplicationCommon.getInstance().b2CLoginResult?.role
            if (role.equals(Role.STUDENT.name, ignoreCase = true)) {
                closeNavigationDrawer()
                NCHomePageNavigator.openProfilePage(this)
            }
        }

        // School name and user name are cleared; only the board-and-class line is filled from the
        // login result.
        binding.navDrawerLayout.schoolNameTxt.text = ""
        binding.navDrawerLayout.userName.text = ""
        binding.navDrawerLayout.userDetailTxt.text =
            ApplicationCommon.getInstance()?.b2CLoginResult?.constructUserBoardAndClass()

        binding.navDrawerLayout.navDrawerRecyclerView.layoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

        // Items appear in the drawer in the order they are added below.
        val navItemList: ArrayList<NavItem> = ArrayList()

        // Activation and subscription entries are added only for the STUDENT role, matched
        // case-insensitively; a null role adds neither.
        val role = ApplicationCommon.getInstance().b2CLoginResult?.role
        if (role.equals(Role.STUDENT.name, ignoreCase = true)) {
            navItemList.add(
                NavItem(
                    getString(R.string.next_activation_activation_label),
                    R.drawable.ic_activation_icon
                )
            )
        }
        if (ApplicationCommon.getInstance().b2CLoginResult?.role.equals(Role.STUDENT.name, ignoreCase = true)) {
            navItemList.add(
                NavItem(
                    getString(R.string.next_subscription_label),
                    R.drawable.ic_subscription_icon
                )
            )
        }
        navItemList.add(NavItem(getString(R.string.app_store_label), R.drawable.ic_nav_store))
        navItemList.add(
            NavItem(
                getString(R.string.sws_manage_downloads),
                R.drawable.ic_download_black
            )
        )

        // Manage Devices is shown when either the LMS module or the LEARNNEXT module grants
        // MANAGE_DEVICES.
        if (ModulePermissionUtils.b2cLoginHasPermission(
                ModuleEnum.M_LMS,
                PermissionEnum.MANAGE_DEVICES
            ) ||
            ModulePermissionUtils.b2cLoginHasPermission(
                ModuleEnum.M_LEARNNEXT,
                PermissionEnum.MANAGE_DEVICES
            )
        )
            navItemList.add(
                NavItem(
                    getString(R.string.manageDevices),
                    R.drawable.app_ic_phone_manage_device_icon
                )
            )
        navItemList.add(NavItem(getString(R.string.faqSidenav), R.drawable.app_ic_faq_sidenav))
        navItemList.add(
            NavItem(
                getString(R.string.contactSupport),
                R.drawable.app_ic_contact_support
            )
        )
        navItemList.add(
            NavItem(getString(R.string.privacyPolicy), R.drawable.ic_privacy_policy)
        )
        navItemList.add(NavItem(getString(R.string.logout), R.drawable.app_ic_logout))

        // Each tap is routed by the item's displayed label, so the labels built here must match
        // the `getString` branches in `setUpNavigationDrawerListener`.
        binding.navDrawerLayout.navDrawerRecyclerView.adapter =
            NavDrawerItemAdapter(navItemList) { navItem ->
                navItem.itemName
                setUpNavigationDrawerListener(navItem)
            }

        showSocialMediaLayout()
    }

    /**
     * Routes a drawer tap by comparing its label text with string resources. If two resources
     * resolved to the same text, the first matching branch would win. The release-notes check uses
     * `contains` because that label has the app version appended to it.
     */
    private fun setUpNavigationDrawerListener(navItem: NavItem) {

        if (navItem.itemName.contains(getString(R.string.about_this_release))) {
            NCHomePageNavigator.openDrawerItem(this, ModuleKey.AboutThisRelease)
            return
        } else {
            when (navItem.itemName) {
                getString(R.string.next_activation_activation_label) -> {
                    // `NextActivation` supplies the intent, and the activity-result launcher
                    // starts it, so a successful return triggers a course refresh.
                    NextActivation.launch(this) { intent ->
                        nextActivationLauncher.launch(intent)
                    }
                }
                getString(R.string.next_subscription_label) -> {
                    NextSubscription.launch(this)
                }
                getString(R.string.app_store_label) -> {
                    // Each of the URL items (store, FAQ, support, privacy policy) passes one flag,
                    // and `fetchAppProps` uses it to choose which URL from the fetched properties
                    // to open.
                    fetchAppProps(isForStore = true)
                }
                getString(R.string.sws_manage_downloads) -> {
                    NCHomePageNavigator.openManageDownloadsActivity(this)
                }
                getString(R.string.manageDevices) -> {
                    NCHomePageNavigator.openManageDevice(this)
                }
                getString(R.string.faqSidenav) -> {
                    fetchAppProps(isForFAQ = true)
                }
                getString(R.string.contactSupport) -> {
                    fetchAppProps(isForSupport = true)
                }
                getString(R.string.privacyPolicy) -> {
                    fetchAppProps(isForPrivacyPolicy = true)
                }
                getString(R.string.logout) -> {
                    // Returns without closing the drawer here; the logout dialog's positive button
                    // closes it instead.
                    showLogoutPopup()
                    return
                }
            }
        }
        // Reached by every branch except logout and release notes, including labels that match no
        // branch.
        closeNavigationDrawer()
    }

    /**
     * Only closes the drawer if it is open, so it is harmless to call when the drawer is already
     * shut.
     */
    fun closeNavigationDrawer() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        }
    }

    // Show Social Media Icon
    private fun showSocialMediaLayout() {
        // Any exception in this block is only printed, which leaves the remaining icons in their
        // layout-default state.
        try {
            val branchDetails = ApplicationCommon.getInstance().productLoginResult?.branchDetails
            val facebookUrl = branchDetails?.schoolUrls?.facebookUrl
            val twitterUrl = branchDetails?.schoolUrls?.twitterUrl
            val youtubeUrl = branchDetails?.schoolUrls?.youtubeUrl
            val instagramUrl = branchDetails?.schoolUrls?.instagramUrl
            val websiteUrl = branchDetails?.schoolUrls?.websiteUrl

            // The "about this release" entry exists only when release notes are stored and not
            // empty. Its label is the string resource, a space, and then the installed
            // `versionName`.
            val releaseNotes = GlobalSharedPrefUtil.getString(AppConstants.RELEASE_NOTES)
            var aboutTheReleaseString: String? = null
            if (releaseNotes.isNotEmpty()) {
                try {
                    aboutTheReleaseString =
                        "${getString(R.string.about_this_release)} ${
                            this.packageManager.getPackageInfo(
                                this.packageName,
                                0
                            ).versionName
                        }"
                } catch (e: PackageManager.NameNotFoundException) {
                    // If the package lookup fails, the string stays null and the release-notes
                    // text view is hidden further down.
                    e.printStackTrace()
                }
            }

            // The "follow us" header is hidden only when all five school URLs are null or empty.
            if (facebookUrl.isNullOrEmpty() && twitterUrl.isNullOrEmpty() && youtubeUrl.isNullOrEmpty() && instagramUrl.isNullOrEmpty() && websiteUrl.isNullOrEmpty()) {
                binding.navDrawerLayout.textFollowUs.visibility = View.GONE
            }

            // The container is always made visible; the individual icons below decide what
            // actually shows.
            binding.navDrawerLayout.mSocialMediaLayout.visibility = View.VISIBLE

            // Each icon follows the same rule: it is shown with a click listener only when its URL
            // is non-empty, and a click opens the URL in a custom tab and closes the drawer.
            binding.navDrawerLayout.mIconFacebook.apply {
                if (!facebookUrl.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    this.setOnClickListener {
                        NCHomePageNavigator.openCustomChromeTab(this@NCHomeActivity, facebookUrl)
                        closeNavigationDrawer()
                    }
                } else {
                    visibility = View.GONE
                }
            }
            binding.navDrawerLayout.mIconTwitter.apply {
                if (!twitterUrl.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    this.setOnClickListener {
                        NCHomePageNavigator.openCustomChromeTab(this@NCHomeActivity, twitterUrl)
                        closeNavigationDrawer()
                    }
                } else {
                    visibility = View.GONE
                }
            }
            binding.navDrawerLayout.mIconYoutube.apply {
                if (!youtubeUrl.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    this.setOnClickListener {
                        NCHomePageNavigator.openCustomChromeTab(this@NCHomeActivity, youtubeUrl)
                        closeNavigationDrawer()
                    }
                } else {
                    visibility = View.GONE
                }
            }
            binding.navDrawerLayout.iconSchoolWebsite.apply {
                if (!websiteUrl.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    this.setOnClickListener {
                        NCHomePageNavigator.openCustomChromeTab(this@NCHomeActivity, websiteUrl)
                        closeNavigationDrawer()
                    }
                } else {
                    visibility = View.GONE
                }
            }
            // Opens the same `AboutThisRelease` module as the drawer branch that matches by
            // `contains`.
            binding.navDrawerLayout.aboutTheReleaseTextView.apply {
                if (!aboutTheReleaseString.isNullOrEmpty()) {
                    text = aboutTheReleaseString
                    visibility = View.VISIBLE
                    setOnClickListener {
                        NCHomePageNavigator.openDrawerItem(
                            this@NCHomeActivity,
                            ModuleKey.AboutThisRelease
                        )
                        closeNavigationDrawer()
                    }
                } else {
                    visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the menu first, so the rebuild triggered from `onResume` does not duplicate items.
     * Item ids 11, 12, 13, 19 and 20 must match the cases in `setUpBottomNavigationListener`. All
     * items use order 0, so they appear in the order they are added.
     */
    private fun setUpBottomNavigation() {
        binding.bottomNavNcHome.menu.clear()
        binding.bottomNavNcHome.menu.add(0, 11, 0, getString(R.string.home))
            .setIcon(R.drawable.ic_nav_home)

        if (ModulePermissionUtils.b2cLoginHasPermission(
                ModuleEnum.M_MISC,
                PermissionEnum.QR_CODE_SCANNER
            )
        )
            binding.bottomNavNcHome.menu.add(
                0,
                19,
                0,
                getString(R.string.app_nc_qr)
            ).setIcon(R.drawable.next_corner_qr_code_scanner_icon)

        if (ModulePermissionUtils.b2cLoginHasPermission(
                ModuleEnum.M_MISC,
                PermissionEnum.NEXT_AR
            )
        )
            binding.bottomNavNcHome.menu.add(
                0,
                20,
                0,
                getString(R.string.app_next_ar)
            ).setIcon(R.drawable.next_corner_next_ar_icon)

        if (ModulePermissionUtils.b2cLoginHasPermission(
                ModuleEnum.M_MISCELLANEOUS,
                PermissionEnum.QUIZZER
            )
        )
            binding.bottomNavNcHome.menu.add(
                0,
                13,
                0,
                getString(R.string.app_quizzer)
            ).setIcon(R.drawable.ic_quizzer_bottom_nav)

        // Gurukul depends only on the module being present, not on any permission inside it.
        if ((ModulePermissionUtils.b2CLoginHasModule(ModuleEnum.M_NEXTGURUKUL))) {
            binding.bottomNavNcHome.menu.add(
                0, 12, 0,
                getString(R.string.app_module_next_gurukul)
            )
                .setIcon(R.drawable.ic_gurukul)
        }
        setUpBottomNavigationListener()
    }

    /**
     * The listener's return value decides whether the tapped item becomes selected. Only Home
     * returns true; every other item, and any tap inside the 200 ms window, returns false, so the
     * selection stays on Home while other screens open.
     */
    private fun setUpBottomNavigationListener() {
        binding.bottomNavNcHome.setOnNavigationItemSelectedListener {
            val currentTime: Long = System.currentTimeMillis()
            if (currentTime >= previousClickTimeMillis + DELAY_MILLIS) {
                // Update the last click time
                previousClickTimeMillis = currentTime
                when (it.itemId) {
                    11 -> {
                        // `popBackStack` returns false when there is nothing to pop; only then is
                        // the home fragment navigated to explicitly.
                        if (!navController.popBackStack()) {
                            navController.navigate(R.id.NCHomeFragment)
                        }
                        return@setOnNavigationItemSelectedListener true
                    }

                    12 -> {
                        fetchStudentProfile()
                        return@setOnNavigationItemSelectedListener false
                    }

                    13 -> {
                        NCHomePageNavigator.openQuizzer(this)
                        return@setOnNavigationItemSelectedListener false
                    }

                    // Has no explicit return, so it falls through to the `false` at the end like
                    // the other non-Home items.
                    19 -> {
                        NCHomePageNavigator.openQRScanner(this)
                    }

                    20 -> {
                        NCHomePageNavigator.openAR(this)
                        return@setOnNavigationItemSelectedListener false
                    }
                }
            }
            false
        }
    }

    /**
     * Back first closes an open drawer, then pops the nav back stack. Only when both have nothing
     * to do does it finish the activity and clear the user repositories.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START))
            binding.drawerLayout.closeDrawer(Gravity.START)
        else if (!navController.popBackStack()) {
            finish()
            LogoutManager.clearUserRepositories()
        }
    }

    override fun onResume() {
        super.onResume()
        // After a new B2B2C registration, the bottom bar is rebuilt because module permissions may
        // have changed. The flag is reset so the rebuild happens only once.
        if (SharedPreferences.getBoolean(SharedPrefKeys.NEW_B2B2C_REGISTRATION, false)) {
            setUpBottomNavigation()
            SharedPreferences.storeBoolean(SharedPrefKeys.NEW_B2B2C_REGISTRATION, false)
        }

        // A profile update asks the view model to refresh courses, then clears the flag so the
        // refresh is not repeated on the next resume.
        if (SharedPreferences.getBoolean(SharedPrefKeys.USER_PROFILE_UPDATED)) {
            viewModel.setRefreshCourses(true)
            SharedPreferences.storeBoolean(SharedPrefKeys.USER_PROFILE_UPDATED, false)
        }
    }

    /**
     * Handles extras from a notification launch or from a new intent. If the notification belongs
     * to a different stored user id (LUPID), it shows the switch-account popup and returns early,
     * leaving the extras in place. Otherwise it handles a deep link or marks the notification by
     * id, then removes the extras so a later call does not act on them again.
     */
    private fun handleNotificationFlow() {
        if (intent.getBooleanExtra(
                AppConstants.KEY_SHOW_NOTIFICATIONS,
                false
            )
        ) {
            if (intent.hasExtra("notificationUserId") && (intent.getLongExtra(
                    "notificationUserId",
                    0
                ) != SharedPreferences.getLong(
                    SharedPrefKeys.LUPID
                ))
            ) {
                NCHomePageNavigator.openSwitchAddAccountPopup(intent, supportFragmentManager)
                return
            }
            if (intent.hasExtra(AppConstants.FEATURE_DEEP_LINK)) {
                // A feature deep link extra is only removed here; nothing else is done with it in
                // this path.
                intent.removeExtra(AppConstants.FEATURE_DEEP_LINK)
            } else if (intent.data != null) {
                handleDeepLink()
            } else {
                val notificationId = intent.getStringExtra("NotificationId")
                DBHelper.getInstance(this).changeNotificationStatus(notificationId)
            }
            intent.removeExtra("NotificationId")
            intent.removeExtra(AppConstants.KEY_SHOW_NOTIFICATIONS)
        } else if (intent.data != null) {
            handleDeepLink()
        }
    }

    /**
     * Because `&&` binds tighter than `||`, the QR condition is true either for the NLP product
     * with the B2B scanner permission or for any product with the B2C scanner permission.
     * Activation links open only for the STUDENT role. The data is then set to null, so the same
     * link is not handled again.
     */
    private fun handleDeepLink() {
        // Handle QR code scanner and activation deep links
        if (intent?.data != null) {
            val data = intent.data
            if (data.toString().contains("/app" + "/qrcode" + "/")) {
                if (AppProductType.getProductType()  == AppProductType.NLP &&
                    ModulePermissionUtils.b2BLoginHasPermission(ModuleEnum.M_MISC, PermissionEnum.QR_CODE_SCANNER) ||
                (ModulePermissionUtils.b2cLoginHasPermission(ModuleEnum.M_MISC, PermissionEnum.QR_CODE_SCANNER))
                ) {
                        NCHomePageNavigator.openQRScanner(this, data.toString())
                }
            } else if (data.toString().contains("/app" + "/act" + "/")
            ) {
                val role = ApplicationCommon.getInstance().b2CLoginResult?.role
                if (role != null) {
                    if (role.equals(Role.STUDENT.name, ignoreCase = true)) {
                        NextActivation.launch(
                            this,
                            false,
                            data.toString()
                        )
                    }

                }
            }
            intent.data = null // Clearing deep link data
            val notificationId = intent.getStringExtra("NotificationId")
            // `NotificationId` may be absent here, in which case null is passed to the status
            // update.
            DBHelper.getInstance(this).changeNotificationStatus(notificationId)
        }
    }

    /**
     * Shows the loader, then observes the student-profile request. It hides the loader on both
     * outcomes. A non-null profile opens Gurukul; a null profile or a failure shows a snackbar
     * instead.
     */
    private fun fetchStudentProfile() {
        binding.loadingIcon.visibility = View.VISIBLE
        viewModel.getStudentProfile().observe(this) {
            it.onSuccess { studentDetail ->
                binding.loadingIcon.visibility = View.GONE
                if (studentDetail != null) {
                    NCHomePageNavigator.openGuruKul(this, studentDetail)
                } else {
                    ToastUtils.showSnackBar(
                        findViewById(android.R.id.content),
                        getString(R.string.app_unable_to_open_gurukul_please_try_again)
                    )
                }
            }
            it.onFailure { throwable ->
                binding.loadingIcon.visibility = View.GONE
                ToastUtils.showSnackBar(
                    findViewById(android.R.id.content),
                    NetworkUtils.getErrorMsg(throwable as Exception)
                )
            }
        }
    }

    /**
     * Callers set exactly one flag. The `when` checks them in the order FAQ, store, privacy
     * policy, support, so the first true flag wins. If no flag is set, or the chosen URL is null
     * or blank, a "page not found" snackbar is shown instead of opening a tab.
     */
    private fun fetchAppProps(
        isForFAQ: Boolean = false,
        isForStore: Boolean = false,
        isForPrivacyPolicy: Boolean = false,
        isForSupport: Boolean = false,
    ) {
        binding.loadingIcon.visibility = View.VISIBLE
        viewModel.fetchAppProps().observe(this) {
            it.onSuccess { appPropsData ->
                binding.loadingIcon.visibility = View.GONE
                val url = when {
                    isForFAQ -> appPropsData?.faqUrl
                    isForStore -> appPropsData?.ncStoreUrl
                    isForPrivacyPolicy -> appPropsData?.privacyPolicyUrl
                    isForSupport -> appPropsData?.supportUrl
                    else -> null
                }
                if (url.isNullOrBlank()) {
                    ToastUtils.showSnackBar(
                        findViewById(android.R.id.content),
                        getString(R.string.app_page_not_found)
                    )
                } else {
                    NCHomePageNavigator.openCustomChromeTab(this, url)
                }
            }
            it.onFailure { throwable ->
                binding.loadingIcon.visibility = View.GONE
                ToastUtils.showSnackBar(
                    findViewById(android.R.id.content),
                    NetworkUtils.getErrorMsg(throwable as Exception)
                )
            }
        }
    }

    /**
     * The positive button closes the drawer, shows progress and starts the logout request. On
     * success it clears the user repositories and finishes the activity; on failure it shows the
     * error message. The FCM token check runs right after the request starts, without waiting for
     * its result.
     */
    private fun showLogoutPopup() {
        val builder = AlertDialog.Builder(this)
        val alertDialog = builder.create()
        alertDialog.setMessage(getString(R.string.app_are_you_sure_you_want_to_logout))
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.app_logout)
        ) { dialog, i ->
            closeNavigationDrawer()
            dialog.dismiss()
            showProgress(true)
            viewModel.logout(true).observe(this) { result ->
                showProgress(false)
                dialog.dismiss()
                result.onSuccess {
                    LogoutManager.clearUserRepositories()
                    finish()
                }
                result.onFailure { throwable ->
                    ToastUtils.showSnackBar(
                        findViewById(android.R.id.content),
                        NetworkUtils.getErrorMsg(throwable as Exception)
                    )
                }
            }
            ChatUtils.clearFcmTokenIfExistingOneIsSame()
        }
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            getString(R.string.app_cancel).uppercase(Locale.getDefault())
        ) { dialog, i ->
            dialog.dismiss()
        }
        alertDialog.show()
        // `getButton` returns the button only after `show()` has created the dialog, so this must
        // come after `show()`.
        val negativeButton: Button = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton.alpha = 0.54f
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // `setIntent` makes `intent` return the new intent, which `handleNotificationFlow` and
        // `handleDeepLink` both read.
        setIntent(intent)
        handleNotificationFlow()
    }

    /**
     * Drives the same `loadingIcon` that the fetch methods toggle directly.
     */
    override fun showProgress(flag: Boolean) {
        binding.loadingIcon.visibility = if (flag) View.VISIBLE else View.GONE
    }

    /**
     * Registered as a property initializer, so it is created when the activity is constructed;
     * `registerForActivityResult` must be called before the activity is started. An OK result asks
     * the view model to refresh courses.
     */
    val nextActivationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == RESULT_OK) {
            viewModel.setRefreshCourses(true)
        }
    }
}
