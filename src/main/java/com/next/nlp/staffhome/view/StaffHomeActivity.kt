/*
 * Runs the staff home screen. It confirms a login, auto-logging in when needed, then builds the
 * navigation drawer and the bottom navigation. It fills a ViewPager2 with tagged fragment pages
 * chosen by permissions and sends tab taps, popup items, deep links, notifications and back
 * presses to those pages by tag. setUpBottomNavigation must run before
 * setUpViewPagerWithFragments, because it returns the page list and may set showMyCoursesUpFront.
 * The adapter's page list, the tab checked state and the full-screen flag are shared by the
 * routing methods, so every page change should go through switchViewPagerFragment or its helpers
 * to keep orientation, system bars and bottom-bar visibility in step.
 */
package com.next.nlp.staffhome.view

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarMenu
import com.next.authentication.NLPAuthentication
import com.next.authentication.enums.LoginState
import com.next.authentication.interfaces.OnLoginResult
import com.next.authentication.model.LoginResponse
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.ApplicationUrls
import com.next.common.activity.nlpSetOrientation
import com.next.common.customviews.CustomTabUtils
import com.next.common.enums.AppProductType
import com.next.common.localization.LocalizationManager
import com.next.common.model.bo.LoginResult
import com.next.common.model.bo.Module
import com.next.common.notification.FirebaseTokenManager
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.AppUtil
import com.next.common.utils.DialogUtils
import com.next.common.utils.GlobalSharedPrefUtil
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.Themes
import com.next.common.utils.ToastUtils
import com.next.nlp.R
import com.next.nlp.admin.AdminActivity
import com.next.nlp.admin.policy.model.PermissionModel
import com.next.nlp.admin.schoolfeed.actvities.SchoolFeedActivity
import com.next.nlp.common.BaseHomeActivity
import com.next.nlp.databinding.ActivityStaffHomeBinding
import com.next.nlp.databinding.NavDrawerLayoutBinding
import com.next.nlp.livelectures.LiveLectureDetails.view.LiveLectureDetailActivity
import com.next.nlp.login.AuthenticationManager
import com.next.nlp.login.util.ModulePermissionConstants.ModuleEnum
import com.next.nlp.login.util.ModulePermissionConstants.PermissionEnum
import com.next.nlp.nlphome.adapter.NavDrawerItemAdapter
import com.next.nlp.nlphome.enums.ModuleKey
import com.next.nlp.nlphome.interface_.ModuleOpener
import com.next.nlp.nlphome.model.NavItem
import com.next.nlp.staffhome.adapter.FragmentPagerAdapter
import com.next.nlp.staffhome.interface_.NextAcademyOpener
import com.next.nlp.staffhome.interface_.StaffHomeFragmentsOpener
import com.next.nlp.staffhome.model.FragmentContainer
import com.next.nlp.staffhome.model.StaffHomeFeaturesEnum
import com.next.nlp.staffhome.viewmodel.NextAcadamyViewModel
import com.next.nlp.staffhome.viewmodel.StaffHomeViewModel
import com.next.nlp.switchacademicsession.view.SwitchAcademicSessionPopUp
import com.next.nlp.util.StringUtils
import com.mitetec.erpmodules.modules.communication.chat.interfaces.UnreadMessageListener
import com.mitetec.studentworkspace.courses.repository.CoursesRepository
import com.mitetec.studentworkspace.pplmsactivity.view.PPLMSActivity
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityActionEnum
import com.mitetec.studentworkspace.pplmsfeeds.view.LMSFeedListFragment
import com.mitetec.studentworkspace.pplmsfeeds.viewmodel.LMSFeedViewModel
import com.mitetec.teacherworkspace.livelecturetab.view.LiveLectureFilterFragment
import com.mitetec.teacherworkspace.livelecturetab.view.LiveLectureListFragment
import com.mitetec.teacherworkspace.livelecturetab.viewmodel.LiveLectureViewModel
import com.mitetec.teacherworkspace.staffschedule.interfaces.EventOpener
import com.mitetec.teacherworkspace.staffschedule.model.StaffSFTEvent
import com.mitetec.teacherworkspace.staffschedule.view.StaffScheduleFragment
import pub.devrel.easypermissions.EasyPermissions
import java.util.Locale

class StaffHomeActivity : BaseHomeActivity(),
    ModuleOpener, StaffHomeFragmentsOpener, NextAcademyOpener, UnreadMessageListener, EventOpener {

    companion object {
        const val RC_PERMISSIONS = 1000
        const val RC_SETTINGS_SCREEN_PERM = 1001
        /**
         * These strings are FragmentContainer tags, not class names. getViewPagerFragmentIndex
         * finds pages by them, and switchViewPagerFragment picks the orientation and full-screen
         * mode from them.
         */
        const val MY_COURSES_WEB_VIEW = "MyCoursesWebView"
        const val EXAM_CORNER_WEB_VIEW = "ExamCornerWebView"
        const val TEACH_NEXT_WEB_VIEW = "TeachNextWebView"
        const val ASSIGNMENT_WEB_VIEW = "AssignmentWebView"
        const val LMS_FEEDS_DEEP_LINK_FRAGMENT = "LMSFeedsDeepLinkFragment"
    }

    /**
     * Holds the "more options" popup only while it is showing; dismissBottomNavPopUp dismisses it
     * and sets this back to null.
     */
    private var moreBottomTabPopUpWindow: PopupWindow? = null
    lateinit var activityStaffHomeBinding: ActivityStaffHomeBinding
    /**
     * Flipped by the reselect listener and cleared by the popup's delayed dismiss listener; it
     * decides whether a reselect opens the popup or only clears the flag.
     */
    private var isOptionPopUpShowing: Boolean = false
    private lateinit var adapter: FragmentPagerAdapter
    /**
     * A relative path used as the My Courses page URL when b2BLoginResult.lmsWebUrl is null.
     */
    private val LMS_2_MY_COURSES_URL = "nlp/nlp/v1/workspace/teacherlms#/dashBoard/courses"
    /**
     * The viewModels() delegates create these lazily on first access and tie them to this
     * activity. llViewModel and lmsFeedViewModel are observed in setUpBottomNavigation to drive
     * page switches.
     */
    private val staffHomeViewModel: StaffHomeViewModel by viewModels()
    override val nextAcademyViewModel: NextAcadamyViewModel by viewModels()
    private val llViewModel: LiveLectureViewModel by viewModels()
    private val lmsFeedViewModel: LMSFeedViewModel by viewModels()
    /**
     * Set only by updateOrientationAndFullScreenMode; onWindowFocusChanged reads it to hide the
     * system bars again.
     */
    private var isFullScreenModeEnabled: Boolean = false
    /**
     * The inflated chat badge. It stays null when chat is not permitted or the chat item is not
     * found, and onMessageCountUpdated then does nothing.
     */
    private var badgeCountView: View? = null
    /**
     * setUpUI sets isFeatureFeed and isFeatureActivity from the launch deep link before the pager
     * is built; setUpViewPagerWithFragments reads the first one.
     */
    private var isFeatureFeed: Boolean = false
    private var isFeatureActivity: Boolean = false
    /**
     * Set in setUpBottomNavigation for one package name and read in setUpViewPagerWithFragments;
     * it makes My Courses the first page shown.
     */
    private var showMyCoursesUpFront = false

    /**
     * The binding must be the content view before mDrawerLayout and loading_icon, which are fields
     * of the base class, point at its views. All further setup waits on the login check in
     * verifyInitialData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityStaffHomeBinding = ActivityStaffHomeBinding.inflate(layoutInflater)
        setContentView(activityStaffHomeBinding.root)
        mDrawerLayout = activityStaffHomeBinding.drawerLayout
        loading_icon = activityStaffHomeBinding.progressView
        verifyInitialData()
        val defaultLocale = Locale.getDefault()
        android.util.Log.d("defaultLocale", " locale $defaultLocale")
    }

    /**
     * Acts only for the NLP product type; every other type leaves the screen empty. With a cached
     * login result it builds the UI at once. Without one it either broadcasts a session failure or
     * starts an auto-login that calls this method again on success, so the method can run several
     * times before the UI exists.
     */
    private fun verifyInitialData() {
        createLoader(activityStaffHomeBinding.progressView)
        when (staffHomeViewModel.appProductType) {
            AppProductType.NLP -> {
                val loginResult = AuthenticationManager.getInstance().loginResult
                if (loginResult != null) {
                    val permissionModel = PermissionModel()
                    // Builds the module list from the login result; the tablet flag comes from a
                    // boolean resource, so the list can differ on large tablets.
                    val nlpModules = permissionModel.getNlpModules(
                        loginResult,
                        resources.getBoolean(R.bool.isTenInchTab)
                    )
                    // A null module list keeps whatever list the view model already holds instead
                    // of clearing it.
                    nlpModules?.let { staffHomeViewModel.modules = ArrayList(it) }

                    // setUpUI runs first, so the pager and its adapter exist before the
                    // notification and deep-link handlers run for the launch intent.
                    setUpUI()
                    authenticateFirebaseUser()
                    handleNotification(intent)
                    handleDeepLink(intent)
                } else {
                    // When auto-login is not possible, the session-failed broadcast goes out
                    // through the application context, and this activity shows nothing itself.
                    if (!NLPAuthentication.canDoAutoLogin()) {
                        val intent = Intent(AppConstants.BROADCAST_ACTION_SESSION_FAILED)
                        ApplicationCommon.getContext().sendBroadcast(intent)
                    } else {
                        activityStaffHomeBinding.progressView.visibility = View.VISIBLE
                        NLPAuthentication.doAutoLogin(false, object : OnLoginResult {
                            override fun onResponseReceived(response: LoginResponse) {
                                when (response.state) {
                                    LoginState.SUCCESS -> {
                                        // The login callback can arrive after the activity has
                                        // started finishing. This guard keeps it from touching
                                        // views or opening a dialog on a dead activity; on success
                                        // it re-enters verifyInitialData so the cached-login
                                        // branch is tried again.
                                        if (!(isFinishing || isDestroyed)) {
                                            activityStaffHomeBinding.progressView.visibility =
                                                View.GONE
                                            verifyInitialData()
                                        }
                                    }

                                    else -> {
                                        // On any state other than SUCCESS, the same liveness guard
                                        // applies before the retry dialog is built.
                                        if (!(isFinishing || isDestroyed)) {
                                            activityStaffHomeBinding.progressView.visibility =
                                                View.GONE
                                            // Retry repeats the whole check from the top,
                                            // including another auto-login attempt. The other
                                            // button sends the same session-failed broadcast as
                                            // the branch above.
                                            val builder = AlertDialog.Builder(this@StaffHomeActivity)
                                            builder.setTitle(getString(R.string.app_error))
                                            builder.setMessage(getString(R.string.app_not_able_to_login_to_app))
                                            builder.setPositiveButton(getString(R.string.cu_retry)) { _, _ ->
                                                verifyInitialData()
                                            }
                                            builder.setNegativeButton(getString(R.string.app_go_to_login_page)) { _, _ ->
                                                val intent =
                                                    Intent(AppConstants.BROADCAST_ACTION_SESSION_FAILED)
                                                ApplicationCommon.getContext().sendBroadcast(intent)
                                            }
                                            builder.show()
                                        }
                                    }
                                }
                            }
                        })
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Reads the launch deep link only to set the two feature flags, then builds the drawer, tab
     * bar and pager in that order. For example, a deep link containing "feed/all" with common
     * feeds available sets isFeatureFeed, and the pager then opens on the feeds page.
     */
    private fun setUpUI() {
        createLoader(activityStaffHomeBinding.progressView)

        if (intent.hasExtra(AppConstants.FEATURE_DEEP_LINK)) {
            val deepLink: String? = intent.getStringExtra(AppConstants.FEATURE_DEEP_LINK)
            // "feed/all" is checked first, so a link containing both paths only sets
            // isFeatureFeed, and each flag also needs its feature to be available.
            if (deepLink?.contains("feed/all") == true && staffHomeViewModel.isCommonFeedsAvailable
            ) {
                isFeatureFeed = true
            } else if (deepLink?.contains("activity/all") == true && staffHomeViewModel.isCommonActivityAvailable
            ) {
                isFeatureActivity = true
            }
        }


        setUpNavigationDrawer()
        // Must come before the pager setup: it returns the page list and may set
        // showMyCoursesUpFront, which setUpViewPagerWithFragments reads.
        val fragmentList = setUpBottomNavigation()
        setUpViewPagerWithFragments(fragmentList)
        // The Activity feature opens PPLMSActivity on top of the pager, so the pager is built
        // first and stays underneath.
        if (isFeatureActivity)
            openFragment(StaffHomeFeaturesEnum.Activity)
    }

    private fun setUpNavigationDrawer() {
        when (staffHomeViewModel.appProductType) {
            AppProductType.NLP -> {
                setNLPNavDrawer()
            }

            else -> {

            }
        }
    }

    /**
     * Fills the drawer header from shared preferences and the product login, builds the item list,
     * then sets up the social links. Items are matched later by their displayed text, so their
     * labels double as keys.
     */
    private fun setNLPNavDrawer() {
        val drawer: NavDrawerLayoutBinding = activityStaffHomeBinding.navDrawer
        val schoolImageUrl: String = SharedPreferences.getString(SharedPrefKeys.SCHOOL_IMAGE_URL)

        // A blank stored URL shows the bundled logo; otherwise Glide loads the image with request
        // headers and falls back to the same logo while loading and on error.
        if (schoolImageUrl.isBlank()) {
            drawer.schoolImage.setImageResource(R.drawable.nlp_logo)
        } else {
            Glide.with(this)
                .load(AppUtil.getGlideUrlWithHeaders(schoolImageUrl))
                .placeholder(R.drawable.nlp_logo)
                .error(R.drawable.nlp_logo)
                .into(drawer.schoolImage)
        }

        drawer.schoolNameTxt.text = SharedPreferences.getString(SharedPrefKeys.SCHOOL_NAME)
        drawer.userDetailTxt.text =
            StringUtils.getInstance()
                .getCapitalName(SharedPreferences.getString(SharedPrefKeys.USER_ROLE))

        drawer.userName.text = com.next.common.utils.StringUtils.getInstance()
            .getCapitalName(
                SharedPrefUtil.getString(AppConstants.LOGGEDIN_USER_FIRST_NAME),
                SharedPrefUtil.getString(
                    AppConstants.LOGGEDIN_USER_MIDDLE_NAME
                ),
                SharedPrefUtil.getString(
                    AppConstants.LOGGEDIN_USER_LAST_NAME
                )
            )
        // The session row starts hidden. Its click handler below opens the
        // SwitchAcademicSessionPopUp dialog and closes the drawer.
        drawer.switchSessionLayout.visibility = View.GONE
        val productLoginResult = ApplicationCommon.getInstance().productLoginResult
        // Shows the duration of the session whose id is stored under LASID. The text is null, so
        // the view shows nothing, when there is no product login or no matching session.
        drawer.selectedSessionTxt.text =
            productLoginResult?.getAcademicSession(SharedPreferences.getLong(SharedPrefKeys.LASID))?.duration

        drawer.switchSessionLayout.setOnClickListener {
            SwitchAcademicSessionPopUp().show(
                this@StaffHomeActivity.supportFragmentManager,
                "SwitchAcademicSessionPopUp"
            )
            closeNavigationDrawer()
        }

        activityStaffHomeBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        drawer.navDrawerRecyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // Item order is the academy entry and the locale entry (each only with a non-null b2B
        // login and its feature), then password and settings, gallery only when the gallery URI is
        // set, then FAQ, support, privacy policy and logout.
        val navDrawerItems = mutableListOf<NavItem>()
        val b2BLoginResult = ApplicationCommon.getInstance().b2BLoginResult
        if (b2BLoginResult != null && b2BLoginResult.isTrainingEnabled) {
            // Next academy
            navDrawerItems.add(
                NavItem(
                    itemName = getString(R.string.app_next_academy),
                    iconResId = R.drawable.app_ic_next_academy
                )
            )
        }
        if (b2BLoginResult != null && b2BLoginResult.supportMultipleLocale()) {
            // The locale item's label is the current locale's name, so its text changes with the
            // chosen language.
            val locale = LocalizationManager.getName()
            navDrawerItems.add(
                NavItem(itemName = locale, iconResId = R.drawable.app_menu_globe_icon)
            )
        }

        navDrawerItems.add(
            NavItem(
                itemName = getString(R.string.change_password),
                iconResId = R.drawable.app_ic_key
            )
        )
        navDrawerItems.add(
            NavItem(
                itemName = getString(R.string.settings),
                iconResId = R.drawable.app_ic_settings_24px
            )
        )

        if (!ApplicationUrls.URI_IMAGE_GALLERY.isNullOrBlank()) {
            navDrawerItems.add(
                NavItem(
                    itemName = getString(R.string.gallery),
                    iconResId = R.drawable.app_icon_gallery
                )
            )
        }

        navDrawerItems.add(
            NavItem(
                itemName = getString(R.string.faqSidenav),
                iconResId = R.drawable.app_ic_faq_sidenav
            )
        )

        navDrawerItems.add(
            NavItem(
                itemName = getString(R.string.contactSupport),
                iconResId = R.drawable.app_ic_contact_support
            )
        )

        navDrawerItems.add(
            NavItem(
                itemName = getString(R.string.privacyPolicy),
                iconResId = R.drawable.ic_privacy_policy
            )
        )

        navDrawerItems.add(
            NavItem(
                itemName = getString(R.string.logout),
                iconResId = R.drawable.app_ic_logout
            )
        )

        // Only the academy item is handled here, by comparing labels; it closes the drawer before
        // starting the login. Every other item goes to drawerItemClicked with the product type.
        drawer.navDrawerRecyclerView.adapter = NavDrawerItemAdapter(navDrawerItems) {
            if (it.itemName == getString(R.string.app_next_academy)) {
                closeNavigationDrawer()
                openNextAcademy()
            } else
                drawerItemClicked(it, staffHomeViewModel.appProductType)
        }
        // Visibility is set first, then the click listeners for the same icons.
        showSocialMediaLayout()
        setCommonClickEvents()
    }

    /**
     * Reads the school's social URLs once, when the listeners are attached; a later change to
     * productLoginResult is not seen by these handlers. Each icon opens its URL through
     * CustomTabUtils, using the theme's primary colour, and then closes the drawer.
     */
    fun setCommonClickEvents() {
        val activity = this
        val binding = activityStaffHomeBinding.navDrawer
        val productLoginBo = ApplicationCommon.getInstance().productLoginResult
        val socialMediaUrls = productLoginBo?.branchDetails?.schoolUrls
        // The URL may be null here; the call receives it unchanged.
        binding.mIconFacebook.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                activity,
                socialMediaUrls?.facebookUrl,
                false,
                with(Themes) {
                    activity.getColorFromAttr(R.attr.tColorPrimary)
                }
            )
            activity.closeNavigationDrawer()
        }
        binding.mIconTwitter.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                activity,
                socialMediaUrls?.twitterUrl,
                false,
                with(Themes) { activity.getColorFromAttr(R.attr.tColorPrimary) }
            )
            activity.closeNavigationDrawer()
        }
        binding.mIconYoutube.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                activity,
                socialMediaUrls?.youtubeUrl,
                false,
                with(Themes) {
                    activity.getColorFromAttr(R.attr.tColorPrimary)
                }
            )
            activity.closeNavigationDrawer()
        }
        binding.iconInstagram.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                activity,
                socialMediaUrls?.instagramUrl,
                false,
                with(Themes) {
                    activity.getColorFromAttr(R.attr.tColorPrimary)
                }
            )
            activity.closeNavigationDrawer()
        }
        binding.iconSchoolWebsite.setOnClickListener {
            CustomTabUtils.openGallerySocialMediaUrl(
                activity,
                socialMediaUrls?.websiteUrl,
                false,
                with(Themes) {
                    activity.getColorFromAttr(R.attr.tColorPrimary)
                }
            )
            activity.closeNavigationDrawer()
        }

    }

    /**
     * Missing URLs become "", so isBlank covers both null and empty values. Each icon is shown
     * only when its URL is non-blank. The "Follow us" label is hidden only when all five are blank
     * and is never shown again here. Any exception is printed, and the steps after it are skipped.
     */
    fun showSocialMediaLayout() {
        try {
            val productLoginBo = ApplicationCommon.getInstance().productLoginResult
            val facebookUrl = productLoginBo?.branchDetails?.schoolUrls?.facebookUrl ?: ""
            val twitterUrl = productLoginBo?.branchDetails?.schoolUrls?.twitterUrl ?: ""
            val youtubeUrl = productLoginBo?.branchDetails?.schoolUrls?.youtubeUrl ?: ""
            val instagramUrl = productLoginBo?.branchDetails?.schoolUrls?.instagramUrl ?: ""
            val websiteUrl = productLoginBo?.branchDetails?.schoolUrls?.websiteUrl ?: ""
            var versionName: String? = null
            // The release label is prepared only when the global "releaseNotes" preference is
            // non-empty. Its text is the localized prefix, a space, and the installed version
            // name.
            if (GlobalSharedPrefUtil.getString("releaseNotes").isNotEmpty()) {
                try {
                    versionName = getString(R.string.about_this_release) + " " + packageManager.getPackageInfo(
                        packageName, 0
                    ).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    // If the package lookup fails, versionName stays null and the label is hidden
                    // below.
                    e.printStackTrace()
                }
            }

            if (facebookUrl.isBlank() && twitterUrl.isBlank() && youtubeUrl.isBlank() && instagramUrl.isBlank() && websiteUrl.isBlank()) {
                activityStaffHomeBinding.navDrawer.textFollowUs.visibility = View.GONE
            }
            activityStaffHomeBinding.navDrawer.mSocialMediaLayout.visibility = View.VISIBLE
            if (facebookUrl.isNotBlank()) {
                activityStaffHomeBinding.navDrawer.mIconFacebook.visibility = View.VISIBLE
            } else {
                activityStaffHomeBinding.navDrawer.mIconFacebook.visibility = View.GONE
            }
            if (twitterUrl.isNotBlank()) {
                activityStaffHomeBinding.navDrawer.mIconTwitter.visibility = View.VISIBLE
            } else {
                activityStaffHomeBinding.navDrawer.mIconTwitter.visibility = View.GONE
            }
            if (youtubeUrl.isNotBlank()) {
                activityStaffHomeBinding.navDrawer.mIconYoutube.visibility = View.VISIBLE
            } else {
                activityStaffHomeBinding.navDrawer.mIconYoutube.visibility = View.GONE
            }
            if (instagramUrl.isNotBlank()) {
                activityStaffHomeBinding.navDrawer.iconInstagram.visibility = View.VISIBLE
            } else {
                activityStaffHomeBinding.navDrawer.iconInstagram.visibility = View.GONE
            }
            if (websiteUrl.isNotBlank()) {
                activityStaffHomeBinding.navDrawer.iconSchoolWebsite.visibility = View.VISIBLE
            } else {
                activityStaffHomeBinding.navDrawer.iconSchoolWebsite.visibility = View.GONE
            }
            // An empty or null versionName hides the label; its click opens the AboutThisRelease
            // drawer item through openDrawerItem.
            activityStaffHomeBinding.navDrawer.aboutTheReleaseTextView.text = versionName ?: ""
            activityStaffHomeBinding.navDrawer.aboutTheReleaseTextView.visibility =
                if (versionName.isNullOrEmpty()) View.GONE else View.VISIBLE
            activityStaffHomeBinding.navDrawer.aboutTheReleaseTextView.setOnClickListener {
                openDrawerItem(
                    ModuleKey.AboutThisRelease
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turning off user input means pages change only from code, never by swiping. The start page
     * follows a fixed priority: feed deep link, then My Courses up front, then page 0, the home
     * page. With both flags set, feeds wins.
     */
    private fun setUpViewPagerWithFragments(fragments: ArrayList<FragmentContainer>) {
        adapter = FragmentPagerAdapter(this, fragments)
        activityStaffHomeBinding.viewpagerStaff.adapter = adapter
        activityStaffHomeBinding.viewpagerStaff.isUserInputEnabled = false
        if (isFeatureFeed) {
            // Checking the menu item only marks the tab; the page change itself comes from
            // switchViewPagerFragment.
            activityStaffHomeBinding.bottomNavStaff.menu.findItem(R.id.item_feeds)?.isChecked =
                true
            switchViewPagerFragment(LMSFeedListFragment::class.java.simpleName)
        } else if (showMyCoursesUpFront) {
            activityStaffHomeBinding.bottomNavStaff.menu.findItem(R.id.item_my_courses)?.isChecked =
                true
            switchViewPagerFragment(MY_COURSES_WEB_VIEW)
        } else {
            activityStaffHomeBinding.viewpagerStaff.setCurrentItem(0, false)
        }
    }

    /**
     * Builds the page list alongside the matching tab visibility. Home is always added first, so
     * it sits at index 0, and onBackPressed treats index 0 as home. With no b2B login result, the
     * method returns only the home page and skips the observers, chat badge, tab-bar visibility,
     * listeners and schedule page below.
     */
    private fun setUpBottomNavigation(): ArrayList<FragmentContainer> {
        val bottomNavigation = activityStaffHomeBinding.bottomNavStaff.menu
        val fragmentList: ArrayList<FragmentContainer> = ArrayList()

        bottomNavigation.findItem(R.id.item_home)?.isVisible = true
        fragmentList.add(
            FragmentContainer(
                tag = NLPStaffHomeFragment::class.java.simpleName,
                fragment = NLPStaffHomeFragment()
            )
        )

        val b2BLoginResult = ApplicationCommon.getInstance().b2BLoginResult
        if (b2BLoginResult == null) {
            return fragmentList
        }

        // The My Courses page uses the b2B LMS URL when it is present and LMS_2_MY_COURSES_URL
        // otherwise.
        if (staffHomeViewModel.isMyCoursesPermissionAvailable) {
            bottomNavigation.findItem(R.id.item_my_courses)?.isVisible = true
            val lmsWebUrl = b2BLoginResult.lmsWebUrl
            fragmentList.add(
                FragmentContainer(
                    tag = MY_COURSES_WEB_VIEW,
                    fragment = TeacherLMSWebViewFragment.createInstance(
                        lmsWebUrl ?: LMS_2_MY_COURSES_URL
                    )
                )
            )
            // Only for this exact package name, the pager starts on My Courses instead of home.
            if (packageName == "com.next.nlp.jolearn") {
                showMyCoursesUpFront = true
            }
        }
        // Live lectures take two pages, the list and the filter. The filter has no tab and is
        // opened whenever llViewModel.onItemSelected emits.
        if (staffHomeViewModel.isLiveLecturePermissionAvailable) {
            bottomNavigation.findItem(R.id.item_live_lecture)?.isVisible = true
            fragmentList.add(
                FragmentContainer(
                    LiveLectureListFragment::class.java.simpleName,
                    LiveLectureListFragment()
                )
            )
            fragmentList.add(
                FragmentContainer(
                    LiveLectureFilterFragment::class.java.simpleName, LiveLectureFilterFragment()
                )
            )
            llViewModel.onItemSelected.observe(this) {
                openLiveLectureFilterFragment()
            }
        }

        if (staffHomeViewModel.isCommonFeedsAvailable) {
            bottomNavigation.findItem(R.id.item_feeds)?.isVisible = true
            fragmentList.add(
                FragmentContainer(LMSFeedListFragment::class.java.simpleName, LMSFeedListFragment())
            )
            // The feed deep-link page is created with an empty URL; openTeacherLMSWebView sets the
            // real URL and loads it when reloadWebView emits.
            fragmentList.add(
                FragmentContainer(
                    LMS_FEEDS_DEEP_LINK_FRAGMENT, TeacherLMSWebViewFragment.createInstance(
                        ""
                    )
                )
            )
            lmsFeedViewModel.reloadWebView.observe(this@StaffHomeActivity) {
                openTeacherLMSWebView(it)
            }
            lmsFeedViewModel.navigateToLiveLecture.observe(this@StaffHomeActivity) {
                // The emitted pair is (lecture id, selected date). Null emissions are ignored. The
                // list passed here is the same list later given to the adapter, so indexes from
                // the adapter line up with it.
                it?.let { navigateToLLListFragment(fragmentList, it) }
            }
        }

        if (staffHomeViewModel.isChatPermissionAvailable) {
            bottomNavigation.findItem(R.id.item_chat)?.isVisible = true
        }

        staffHomeViewModel.showBottomNav.observe(this) {
            activityStaffHomeBinding.bottomNavStaff.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        // A full-screen web view always hides the tab bar. When it leaves full screen, the bar
        // returns unless showBottomNav is explicitly false; a null value counts as visible.
        staffHomeViewModel.webViewFullScreenEnabled.observe(this) {
            if (it) {
                activityStaffHomeBinding.bottomNavStaff.visibility = View.GONE
            } else {
                activityStaffHomeBinding.bottomNavStaff.visibility =
                    if (staffHomeViewModel.showBottomNav.value != false) View.VISIBLE else View.GONE
            }
        }


        // The badge is attached to the chat tab's item view. The chat item's index in the menu is
        // used as the child index inside the BottomNavigationMenuView, the bottom bar's first
        // child, so this relies on the item views following menu order.
        if (staffHomeViewModel.isChatPermissionAvailable) {
            var indexOfChat = -1
            for (i in 0 until activityStaffHomeBinding.bottomNavStaff.menu.size()) {
                val item = activityStaffHomeBinding.bottomNavStaff.menu.getItem(i)
                if (item.itemId == R.id.item_chat) {
                    indexOfChat = i
                    break
                }
            }

            if (indexOfChat >= 0) {
                val bottomNavigationView =
                    activityStaffHomeBinding.bottomNavStaff.getChildAt(
                        0
                    ) as BottomNavigationMenuView
                val itemView =
                    bottomNavigationView.getChildAt(indexOfChat) as BottomNavigationItemView
                // The parent is passed only so the badge gets layout params; attachToRoot is false
                // because the badge is added to the item view instead.
                val badge = LayoutInflater.from(this).inflate(
                    R.layout.bottom_nav_badge_count, bottomNavigationView, false
                )
                badgeCountView = badge
                itemView.addView(badge)
            }
        }
        // The bar is shown only with at least two visible items. With only Home visible it is
        // hidden, since a single tab has nothing to switch to.
        if ((bottomNavigation as NavigationBarMenu).visibleItems.size > 1) {
            activityStaffHomeBinding.bottomNavStaff.visibility = View.VISIBLE
        } else {
            activityStaffHomeBinding.bottomNavStaff.visibility = View.GONE
        }
        setBottomNavClickListeners()

        // The schedule page is added last and has no tab; openFragment(Schedule) reaches it with
        // full view enabled through the SHOW_FULL_VIEW argument.
        val frag = StaffScheduleFragment()
        val bundle = Bundle()
        bundle.putBoolean("SHOW_FULL_VIEW", true)
        frag.arguments = bundle
        fragmentList.add(FragmentContainer(StaffScheduleFragment::class.java.simpleName, frag))
        return fragmentList
    }

    /**
     * Opens the live lecture list for a lecture named by a feed item. It returns silently when the
     * list page does not exist, for example without live lecture permission. Marking the fragment
     * as from feeds makes back return to the feeds page.
     */
    private fun navigateToLLListFragment(
        fragments: ArrayList<FragmentContainer>,
        data: Pair<Long, Long>
    ) {

        val fragmentIndex = getViewPagerFragmentIndex(LiveLectureListFragment::class.java.simpleName)
        if (fragmentIndex < 0)
            return
        val container = fragments[fragmentIndex]
        val llListFragment = container.fragment as LiveLectureListFragment
        llListFragment.setFromFeeds(true)
        // Replaces the fragment's arguments with the lecture id, the selected date and the
        // deep-link flag, before switching to the page.
        val bundle = Bundle()
        bundle.putLong("llId", data.first)
        bundle.putLong("selectedDate", data.second)
        bundle.putBoolean("handleLLDeepLink", true)
        llListFragment.arguments = bundle

        switchViewPagerFragment(LiveLectureListFragment::class.java.simpleName)
    }

    /**
     * On selection, the popup is dismissed first. The boolean from navigateToFragmentsWithId
     * decides whether the tab shows as selected, so chat, which returns false, opens without
     * taking the selection.
     */
    private fun setBottomNavClickListeners() {
        activityStaffHomeBinding.bottomNavStaff.setOnNavigationItemSelectedListener { item ->
            dismissBottomNavPopUp()
            navigateToFragmentsWithId(item.itemId)
        }
        activityStaffHomeBinding.bottomNavStaff.setOnNavigationItemReselectedListener { item ->
            dismissBottomNavPopUp()
            // Only a reselected item whose id equals 6 toggles the popup: it opens when the flag
            // is false, and otherwise only the flag is cleared.
            if (item.itemId == 6) {
                if (!isOptionPopUpShowing) {
                    showBottomNavPopUp(activityStaffHomeBinding.bottomNavStaff)
                    isOptionPopUpShowing = true
                } else {
                    isOptionPopUpShowing = false
                }
            }
        }
    }

    /**
     * Maps a tab id to a page switch and returns true for tabs that should stay checked. Unknown
     * ids return false and change nothing.
     */
    private fun navigateToFragmentsWithId(id: Int): Boolean {
        return when (id) {
            R.id.item_home -> {
                switchViewPagerFragment(NLPStaffHomeFragment::class.java.simpleName)
                true
            }

            R.id.item_my_courses -> {
                // Setting webViewCanHandleBack lets onBackPressed hand the back press to super
                // while this web page is showing.
                staffHomeViewModel.webViewCanHandleBack = true
                switchViewPagerFragment(MY_COURSES_WEB_VIEW)
                true
            }

            R.id.item_live_lecture -> {
                val fragments = adapter.fragments
                // Clears the from-feeds mark, so back from a list opened by its tab goes home
                // instead of to feeds.
                val fragmentIndex = getViewPagerFragmentIndex(LiveLectureListFragment::class.java.simpleName)
                val container = fragments[fragmentIndex]
                (container.fragment as LiveLectureListFragment).setFromFeeds(false)
                switchViewPagerFragment(LiveLectureListFragment::class.java.simpleName)
                true
            }

            R.id.item_feeds -> {
                switchViewPagerFragment(LMSFeedListFragment::class.java.simpleName)
                true
            }

            R.id.item_chat -> {
                // Chat opens as a module through openModule with the chat id and name and an empty
                // permission list; no pager page is involved.
                val module =
                    Module().id(ModuleEnum.M_CHAT.getId()).name(ModuleEnum.M_CHAT.toString())
                module.permissions = ArrayList()
                openModule(module)
                false
            }

            else -> {
                false
            }
        }
    }

    /**
     * Does nothing when no popup is held; clearing the field lets the next reselect build a fresh
     * popup.
     */
    private fun dismissBottomNavPopUp() {
        moreBottomTabPopUpWindow?.dismiss()
        moreBottomTabPopUpWindow = null
    }

    /**
     * Builds a new popup on every call and shows only the rows the user's features and permissions
     * allow. The content is measured to get its width for the horizontal offset. The vertical
     * offset lifts the popup above the anchor: with an anchor height of 56 px it is -(56 × 4.5) =
     * -252, or -(56 × 5.5) = -308 once the fourth row is shown.
     */
    private fun showBottomNavPopUp(anchorView: View?) {
        if (anchorView == null) {
            return
        }
        moreBottomTabPopUpWindow = PopupWindow()

        moreBottomTabPopUpWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        moreBottomTabPopUpWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT

        val popupContent = LayoutInflater.from(this).inflate(
            R.layout.pop_up_bottom_nav_options,
            null
        )
        popupContent?.measure(
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        )
        var multiFactor = 4.5
        // Row 1 opens the page tagged "ActivityListFragment" and is shown only when common
        // activity is available.
        if (staffHomeViewModel.isCommonActivityAvailable && popupContent != null) {
            popupContent.findViewById<TextView?>(R.id.tv_item1)?.let {
                it.text = getString(R.string.activity)
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_activity_icon,
                    0,
                    0,
                    0
                )
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    switchViewPagerFragment("ActivityListFragment")
                    dismissBottomNavPopUp()
                }
            }
        }
        val b2BLoginResult = ApplicationCommon.getInstance().b2BLoginResult
        // Rows 2 and 3 (assignment and exam corner) share one LMS permission check. Both set
        // webViewCanHandleBack before switching, so back goes to super while those pages show.
        if (b2BLoginResult != null && b2BLoginResult.isPermissionPresent(
                ModuleEnum.M_LMS.getId(),
                PermissionEnum.TWS.getId()
            )
        ) {
            if (popupContent != null) {
                popupContent.findViewById<TextView?>(R.id.tv_item2)?.let {
                    it.text = getString(R.string.app_assignment)
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_homework,
                        0,
                        0,
                        0
                    )
                    it.visibility = View.VISIBLE
                    it.setOnClickListener {
                        staffHomeViewModel.webViewCanHandleBack = true
                        switchViewPagerFragment(ASSIGNMENT_WEB_VIEW)
                        dismissBottomNavPopUp()
                    }
                }
            }
            if (popupContent != null) {
                popupContent.findViewById<TextView?>(R.id.tv_item3)?.let {
                    it.text = getString(R.string.app_exam_corner)
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_examcorner_examination_grey,
                        0,
                        0,
                        0
                    )
                    it.visibility = View.VISIBLE
                    it.setOnClickListener {
                        staffHomeViewModel.webViewCanHandleBack = true
                        switchViewPagerFragment(EXAM_CORNER_WEB_VIEW)
                        dismissBottomNavPopUp()
                    }
                }
            }
        }

        if (b2BLoginResult != null && b2BLoginResult.isPermissionPresent(
                ModuleEnum.M_LMS.getId(),
                PermissionEnum.TEACH_NEXT.getId()
            )
            && b2BLoginResult.lmsTeachNextUrl != null
        ) {
            // The extra fourth row needs both the permission and a non-null teach-next URL, and
            // raises the lift factor from 4.5 to 5.5 to make room for it.
            multiFactor = 5.5
            popupContent?.findViewById<TextView?>(R.id.tv_item4)?.let {
                it.text = getString(R.string.app_teach_next)
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_teachnext, 0, 0, 0)
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    staffHomeViewModel.webViewCanHandleBack = true
                    switchViewPagerFragment(TEACH_NEXT_WEB_VIEW)
                    dismissBottomNavPopUp()
                }
            }
        }
        moreBottomTabPopUpWindow?.contentView = popupContent
        moreBottomTabPopUpWindow?.isOutsideTouchable = true

        // x is the main layout width minus the popup width, with 200 px assumed when there is no
        // content; for a 1080 px layout and a 400 px popup that is 680 px.
        moreBottomTabPopUpWindow?.showAsDropDown(
            anchorView,
            activityStaffHomeBinding.lytMain.width - (popupContent?.measuredWidth ?: 200),
            -(anchorView.height * multiFactor).toInt(),
            Gravity.CENTER
        )
        // The flag is cleared 200 ms after dismissal rather than at once, so a reselect arriving
        // within that window still sees it set and clears it instead of reopening the popup. The
        // reset is skipped if the activity is finishing or destroyed.
        moreBottomTabPopUpWindow?.setOnDismissListener {
            Handler().postDelayed({
                if (!(popupContent == null || this@StaffHomeActivity.isFinishing || this@StaffHomeActivity.isDestroyed)) {
                    isOptionPopUpShowing = false
                }
            }, 200)
        }
    }

    /**
     * The controller comes from the bottom bar's view; when none is available the method returns
     * and the bars stay as they are. Hidden bars can be revealed for a while by swiping.
     */
    private fun hideSystemBars() {
        // Get the WindowInsetsController instance
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(activityStaffHomeBinding.bottomNavStaff)
                ?: return

        // Set the behavior of system bars to appear by swiping
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Hide both status and navigation bars
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Mirrors hideSystemBars and returns early in the same way when no controller is available.
     */
    private fun showSystemBars() {
        // Get the WindowInsetsController instance
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(activityStaffHomeBinding.bottomNavStaff)
                ?: return
        // Set the behavior of system bars to appear by swiping
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * With no arguments it restores the default orientation through nlpSetOrientation, shows the
     * system bars and makes the bottom bar visible. Any call without hideBottomNav therefore shows
     * the bar again, so a caller that wants it hidden must hide it after this runs.
     */
    private fun updateOrientationAndFullScreenMode(
        orientation: Int? = null,
        hideBottomNav: Boolean = false,
        enableFullScreenMode: Boolean = false
    ) {
        if (orientation == null) {
            nlpSetOrientation()
        } else {
            requestedOrientation = orientation
        }
        if (enableFullScreenMode) {
            isFullScreenModeEnabled = true
            hideSystemBars()
        } else {
            isFullScreenModeEnabled = false
            showSystemBars()
        }
        if (hideBottomNav) {
            activityStaffHomeBinding.bottomNavStaff.visibility = View.GONE
        } else {
            activityStaffHomeBinding.bottomNavStaff.visibility = View.VISIBLE
        }
    }

    /**
     * The bar is hidden after the switch because switchViewPagerFragment's default call makes it
     * visible again.
     */
    private fun openLiveLectureFilterFragment() {
        switchViewPagerFragment(LiveLectureFilterFragment::class.java.simpleName)
        activityStaffHomeBinding.bottomNavStaff.visibility = View.GONE
    }

    /**
     * Moves the pager straight to the feed web page without going through switchViewPagerFragment,
     * so orientation and bar settings stay as they were. It then replaces the page's arguments
     * with the URL and the from-feed flag and reloads it. It returns silently when feeds are not
     * available.
     */
    private fun openTeacherLMSWebView(url: String) {
        val fragmentIndex = getViewPagerFragmentIndex(LMS_FEEDS_DEEP_LINK_FRAGMENT)
        if (fragmentIndex < 0)
            return
        activityStaffHomeBinding.viewpagerStaff.setCurrentItem(fragmentIndex, false)
        val fragment = adapter.fragments[fragmentIndex].fragment

        if (fragment is TeacherLMSWebViewFragment) {
            val bundle = Bundle()
            bundle.putString("web_view_url", url)
            bundle.putBoolean("isFromFeed", true)
            fragment.arguments = bundle
            fragment.loadWebView()
        }
    }

    /**
     * Handles only URIs whose text contains "schoolfeed". It rebuilds the module list to check
     * that the school feed module is present (matching ids case-insensitively) before starting
     * SchoolFeedActivity with the same URI.
     */
    private fun handleDeepLink(intent: Intent?) {
        if (intent?.data != null) {
            val uri: Uri? = intent.data
            if (uri != null) {
                val path: String = uri.toString()
                if (path.contains("schoolfeed")) {
                    val permissionModel = PermissionModel()
                    val nlpModules = permissionModel.getNlpModules(
                        AuthenticationManager.getInstance().loginResult,
                        resources.getBoolean(R.bool.isTenInchTab)
                    )
                        ?: return

                    val isSchoolFeedModuleAvailable = nlpModules.find {
                        it.id.equals(
                            ModuleEnum.M_SCHOOL_FEED.getId(),
                            true
                        )
                    } != null

                    if (isSchoolFeedModuleAvailable) {
                        val intent = Intent(this, SchoolFeedActivity::class.java)
                        intent.data = uri
                        startActivity(intent)
                    }
                    // This is the method's parameter, not the local intent above it. Clearing its
                    // data stops a later pass from treating the same URI as a deep link again,
                    // whether or not the feed was opened.
                    intent.data = null
                }
            }
        }
    }

    /**
     * Only one branch runs, in priority order: the notifications flag or any data URI, then the
     * attendant dashboard, then the chat landing. Because this runs before handleDeepLink, a
     * launch with a school feed URI also takes the notification branch.
     */
    private fun handleNotification(intent: Intent?) {
        val openNotificationDirect =
            intent?.getBooleanExtra(AppConstants.KEY_SHOW_NOTIFICATIONS, false) ?: false
        val openAttendantDashBoard =
            intent?.getBooleanExtra("openAttendantDashboard", false) ?: false
        val openChatLandingScreen =
            intent?.getBooleanExtra("showChatLandingScreen", false) ?: false
        if (openNotificationDirect || intent?.data != null) {
            handleNotificationFlow()
        } else if (openAttendantDashBoard) {
            // Open dashboard
            openDrawerItem(ModuleKey.AttendantDashBoard)
        } else if (openChatLandingScreen) {
            Log.e("Inside show Chat", "Yay")
            val threadId: String? = intent?.getStringExtra("chatThreadId")
            // A chat landing without a thread id does nothing; with one, AdminActivity opens its
            // chat screen for that thread.
            if (!threadId.isNullOrEmpty()) {
                val chatIntent = Intent(this, AdminActivity::class.java)
                chatIntent.putExtra(AdminActivity.MODULE, "ChatScreen")
                val data = intent?.getStringExtra("chatThreadId") ?: ""
                chatIntent.putExtra("chatThreadId", data)
                startActivity(chatIntent)
                closeNavigationDrawer()
            }
        }
    }

    /**
     * Shows a loading dialog and observes the login result. Success dismisses the dialog and moves
     * on to the token step; failure dismisses it and shows the exception message in a snackbar.
     * Both branches skip the UI work if the activity is already destroyed or finishing.
     */
    override fun openNextAcademy() {
        DialogUtils.showLoadingDialog(this, getString(R.string.app_switch_to_next_academy))
        val nextLoginResult = nextAcademyViewModel.doNextAcademyLogin()
        nextLoginResult.observe(this) {
            it.onSuccess {
                if (!isDestroyed && !isFinishing) {
                    DialogUtils.dismissLoadingDialogWithReference()
                    handleNotificationAndMoveToNextAcademyStudent(it)
                }
            }
            it.exceptionOrNull()?.let { ex ->
                if (!isDestroyed && !isFinishing) {
                    DialogUtils.dismissLoadingDialogWithReference()
                    ToastUtils.showSnackBar(activityStaffHomeBinding.root, ex.message)
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * The listener is given the registration value stored on the server, or "" when the profile
     * has none, together with this activity.
     */
    private fun handleNotificationAndMoveToNextAcademyStudent(loginResult: LoginResult?) {
        FirebaseTokenManager.getToken(
            StaffHomeFcmTokenListener(
                serverFcmToken = loginResult?.profileDetails?.contacts?.registration
                    ?: "", activity = this
            )
        )
    }

    /**
     * setIntent makes later reads of intent, such as the extra removal in openEvent, see this
     * newest intent, and the same handlers as at startup then run.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNotification(intent)
        handleDeepLink(intent)
    }

    /**
     * Goes through the cases in order: no adapter yet, one menu item, filter page, web page,
     * feed-opened live list, and finally home versus any other page. Home finishes and clears
     * CoursesRepository; every other page returns to home with default orientation and bars.
     */
    override fun onBackPressed() {
        dismissBottomNavPopUp()

        // The adapter is missing while the login check is still pending or for other product
        // types, so the default back behaviour applies.
        if (!::adapter.isInitialized) {
            super.onBackPressed()
            return
        }
        val currentPosition = activityStaffHomeBinding.viewpagerStaff.currentItem
        val fragments = adapter.fragments
        val currentFragmentContainer = fragments[currentPosition]

        // menu.size() counts every item in the menu resource, hidden or not, so this branch
        // depends on the menu's item count, not on how many tabs are visible.
        if (activityStaffHomeBinding.bottomNavStaff.menu.size() <= 1) {
            finish()
            CoursesRepository.clear()
            return
        }

        // When there is no filter page, the index is -1 and never equals a real position, so this
        // branch is skipped.
        if (currentPosition == getViewPagerFragmentIndex(LiveLectureFilterFragment::class.java.simpleName)) {
            activityStaffHomeBinding.bottomNavStaff.menu.findItem(R.id.item_live_lecture)?.isChecked =
                true
            activityStaffHomeBinding.bottomNavStaff.visibility = View.VISIBLE
            switchViewPagerFragment(LiveLectureListFragment::class.java.simpleName)
            return
        }
        val currentFragment = currentFragmentContainer.fragment
        if (currentFragment is TeacherLMSWebViewFragment) {
            // The web page's custom-view state and webViewCanHandleBack both hand the press to
            // super. A page opened from feeds goes back to the feeds list. Any other web page
            // falls through with the bar made visible.
            if (currentFragment.isCustomViewAvailable) {
                super.onBackPressed()
                return
            }
            if (currentFragment.isFromFeeds()) {
                activityStaffHomeBinding.bottomNavStaff.menu.findItem(R.id.item_feeds)
                    ?.isChecked = true
                activityStaffHomeBinding.bottomNavStaff.visibility = View.VISIBLE
                switchViewPagerFragment(LMSFeedListFragment::class.java.simpleName)
                return
            }
            if (staffHomeViewModel.webViewCanHandleBack) {
                super.onBackPressed()
                return
            }
            activityStaffHomeBinding.bottomNavStaff.visibility = View.VISIBLE
        }

        if (currentPosition == getViewPagerFragmentIndex(LiveLectureListFragment::class.java.simpleName)) {
            // The cast matches because this position is the live lecture list's index.
            val llListFragment = currentFragment as LiveLectureListFragment
            if (llListFragment.isFromFeeds()) {
                activityStaffHomeBinding.bottomNavStaff.menu.findItem(R.id.item_feeds)
                    ?.isChecked = true
                activityStaffHomeBinding.bottomNavStaff.visibility = View.VISIBLE
                switchViewPagerFragment(LMSFeedListFragment::class.java.simpleName)
                return
            }
        }

        if (currentPosition == 0) {
            finish()
            CoursesRepository.clear()
        } else {
            updateOrientationAndFullScreenMode()
            activityStaffHomeBinding.viewpagerStaff.setCurrentItem(0, false)
            activityStaffHomeBinding.bottomNavStaff.menu.findItem(R.id.item_home)?.isChecked =
                true
        }
    }

    /**
     * Looks a page up with a FragmentContainer holding only the tag, so it finds a page only when
     * FragmentContainer equality matches on the tag; it returns -1 when no page has that tag.
     */
    private fun getViewPagerFragmentIndex(tag: String): Int {
        return adapter.fragments.indexOf(FragmentContainer(tag))
    }

    /**
     * Does nothing for a tag with no page. The four web-view tags get full-sensor orientation;
     * hideBottomNav and full screen are true only in the TEACH_NEXT branch, because each branch
     * compares against that tag. For example, MY_COURSES rotates freely but keeps the bar and the
     * system bars visible. Every other tag restores the defaults. The pager then jumps without
     * animation.
     */
    private fun switchViewPagerFragment(tag: String) {
        val fragmentIndex = getViewPagerFragmentIndex(tag)
        if (fragmentIndex < 0) {
            return
        }
        when (tag) {
            TEACH_NEXT_WEB_VIEW -> {
                updateOrientationAndFullScreenMode(
                    ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
                    hideBottomNav = tag == TEACH_NEXT_WEB_VIEW,
                    enableFullScreenMode = tag == TEACH_NEXT_WEB_VIEW
                )
            }

            EXAM_CORNER_WEB_VIEW -> {
                updateOrientationAndFullScreenMode(
                    ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
                    hideBottomNav = tag == TEACH_NEXT_WEB_VIEW,
                    enableFullScreenMode = tag == TEACH_NEXT_WEB_VIEW
                )
            }

            MY_COURSES_WEB_VIEW -> {
                updateOrientationAndFullScreenMode(
                    ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
                    hideBottomNav = tag == TEACH_NEXT_WEB_VIEW,
                    enableFullScreenMode = tag == TEACH_NEXT_WEB_VIEW
                )
            }

            ASSIGNMENT_WEB_VIEW -> {
                updateOrientationAndFullScreenMode(
                    ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
                    hideBottomNav = tag == TEACH_NEXT_WEB_VIEW,
                    enableFullScreenMode = tag == TEACH_NEXT_WEB_VIEW
                )
            }

            else -> {
                updateOrientationAndFullScreenMode()
            }
        }

        activityStaffHomeBinding.viewpagerStaff.setCurrentItem(fragmentIndex, false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // EasyPermissions receives the result and passes it on to this activity's permission
        // callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Bars revealed while focus was elsewhere are hidden again when focus returns, but only
        // while full-screen mode is on.
        if (hasFocus && isFullScreenModeEnabled) {
            hideSystemBars()
        }
    }

    /* Staff module feature callbacks. */
    override fun openFragment(type: StaffHomeFeaturesEnum) {
        // MyCourses and LiveLecture check their tab and then call navigateToFragmentsWithId
        // directly. Activity opens PPLMSActivity with the list action. Assignment, ExamCorner and
        // TeachNext start StaffFeaturesActivity with the enum value as an extra. Schedule switches
        // to its page and hides the bar afterwards, because the switch makes it visible. Any other
        // value does nothing.
        when (type) {
            StaffHomeFeaturesEnum.MyCourses -> {
                //Handle this module via Web View
                val myCoursesItem =
                    activityStaffHomeBinding.bottomNavStaff.menu.findItem(R.id.item_my_courses)
                myCoursesItem?.isChecked = true
                navigateToFragmentsWithId(R.id.item_my_courses)
            }

            StaffHomeFeaturesEnum.LiveLecture -> {
                //Open Live Lecture Screen
                val llItem =
                    activityStaffHomeBinding.bottomNavStaff.menu.findItem(R.id.item_live_lecture)
                llItem?.isChecked = true
                navigateToFragmentsWithId(R.id.item_live_lecture)
            }

            StaffHomeFeaturesEnum.Activity -> {
                //Open Activity Screen
                val intent = Intent(this, PPLMSActivity::class.java)
                intent.putExtra(
                    "activity_action",
                    ActivityActionEnum.List.name
                )
                startActivity(intent)
            }

            StaffHomeFeaturesEnum.Assignment -> {
                //Assignment Screen
                val assignmentIntent = Intent(this, StaffFeaturesActivity::class.java)
                assignmentIntent.putExtra(
                    StaffFeaturesActivity.STAFF_FRAGMENT_ENUM,
                    type
                )
                startActivity(assignmentIntent)
            }

            StaffHomeFeaturesEnum.ExamCorner -> {
                //Exam Corner Screen
                val assignmentIntent = Intent(this, StaffFeaturesActivity::class.java)
                assignmentIntent.putExtra(
                    StaffFeaturesActivity.STAFF_FRAGMENT_ENUM,
                    type
                )
                startActivity(assignmentIntent)
            }

            StaffHomeFeaturesEnum.Schedule -> {
                //Open Schedule Screen
                switchViewPagerFragment(StaffScheduleFragment::class.java.simpleName)
                activityStaffHomeBinding.bottomNavStaff.visibility = View.GONE
            }

            StaffHomeFeaturesEnum.TeachNext -> {
                //Teach Next Screen
                val teachNextIntent = Intent(this, StaffFeaturesActivity::class.java)
                teachNextIntent.putExtra(
                    StaffFeaturesActivity.STAFF_FRAGMENT_ENUM,
                    type
                )
                startActivity(teachNextIntent)
            }

            else -> {

            }
        }
    }

    /**
     * Without a badge this does nothing. Counts above 99 show "99+": 150 shows "99+", 7 shows "7",
     * and zero or negative hides the counter.
     */
    override fun onMessageCountUpdated(count: Int) {
        badgeCountView?.let {
            val textView = it.findViewById<TextView>(R.id.unread_messages_count)
            if (count > 0) {
                textView.visibility = View.VISIBLE
                if (count > 99) {
                    textView.text = "99+"
                } else {
                    textView.text = count.toString()
                }
            } else {
                textView.visibility = View.GONE
            }
        }
    }

    override fun openEvent(staffSFTEvent: StaffSFTEvent, page: String) {
        // The first two lines act on the activity's own intent, before a local value takes that
        // name, removing the notification extras from it. "EVENT" opens event details in
        // AdminActivity, "LIVE_LECTURE" opens the lecture detail using the event's reference id,
        // and any other page value is ignored.
        if (page == "EVENT") {
            intent.removeExtra(AppConstants.KEY_SHOW_NOTIFICATIONS)
            intent.removeExtra("missedLectureNotification")
            val intent = Intent(this, AdminActivity::class.java)
            intent.putExtra(AdminActivity.MODULE, "EventDetails")
            intent.putExtra("SFT_Event", staffSFTEvent)
            startActivity(intent)
        } else if (page == "LIVE_LECTURE") {
            val llId = staffSFTEvent.referenceId
            val intent = Intent(this, LiveLectureDetailActivity::class.java)
            intent.putExtra(LiveLectureDetailActivity.LIVE_LECTURE_ID, llId)
            startActivity(intent)
        }
    }

    /**
     * Takes the same path as the drawer's academy item: loading dialog, login, then the token
     * step.
     */
    override fun openNextAcademyFromSFT() {
        openNextAcademy()
    }
}
