/*
 * Drives the staff home screen: once a login result is available it fills the header, the module
 * grids, today's schedule and a live lecture banner, and it routes taps to the hosting activity by
 * casting it to the opener interfaces. When no login result is cached it tries an auto login and
 * then reruns the same setup, or it broadcasts a session failure. A tapped lecture is sorted by
 * its vendor type and its active and scheduled flags into a detail screen, a start or continue
 * flow, recording playback, or a vendor action dialog. First-run coach marks run as chained
 * spotlights (schedule and workspace, then school corner and start lecture, then bottom navigation
 * items), numbered against a total computed up front and guarded by preference flags. The binding
 * lives only between onCreateView and onDestroyView, and the notification receiver only between
 * onStart and onStop.
 */
package com.next.nlp.staffhome.view

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.MarginPageTransformer
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationBarMenu
import com.google.android.material.tabs.TabLayoutMediator
import com.next.authentication.NLPAuthentication
import com.next.authentication.enums.LoginState
import com.next.authentication.interfaces.OnLoginResult
import com.next.authentication.model.LoginResponse
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.common.ArrowCanvas
import com.next.common.common.CoachmarksView
import com.next.common.database.DBHelper
import com.next.common.extension.getShortCutName
import com.next.common.model.ContentDetails
import com.next.common.model.bo.Module
import com.next.common.model.bo.Permission
import com.next.common.model.bo.Resource
import com.next.common.notification.FirebaseTokenManager
import com.next.common.notification.OnFcmTokenCompleteListener
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.AppUtil
import com.next.common.utils.CoursesImageMapper
import com.next.common.utils.DateUtils
import com.next.common.utils.ToastUtils
import com.next.common.utils.Utils
import com.next.nlp.R
import com.next.nlp.common.BaseHomeActivity
import com.next.nlp.common.bitmap.RoundCircleTransformation
import com.next.nlp.databinding.FragmentNlpStaffHomeBinding
import com.next.nlp.login.AuthenticationManager
import com.next.nlp.login.util.ModulePermissionConstants.ModuleEnum
import com.next.nlp.login.util.ModulePermissionConstants.PermissionEnum
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.nlphome.interface_.ModuleOpener
import com.next.nlp.staffhome.adapter.LLBannerViewPagerAdapter
import com.next.nlp.staffhome.interface_.NextAcademyOpener
import com.next.nlp.staffhome.interface_.StaffHomeFragmentsOpener
import com.next.nlp.staffhome.model.StaffHomeFeaturesEnum
import com.next.nlp.staffhome.viewmodel.StaffHomeViewModel
import com.mitetec.erpmodules.modules.communication.chat.interfaces.UnreadMessageListener
import com.mitetec.erpmodules.modules.communication.chat.viewmodel.NLPChatViewModel
import com.mitetec.livelecture.model.AttendanceInfo
import com.mitetec.livelecture.model.ScheduledLecture
import com.mitetec.resoruceplayer.ResourcePlayerHelper
import com.mitetec.resoruceplayer.model.CourseContextType
import com.mitetec.studentworkspace.Fragment.LiveLectureRecordedPlaylistFragment
import com.mitetec.studentworkspace.common.StudentWorkspaceViewModel
import com.mitetec.swsutils.bo.ArchivedSessionList
import com.mitetec.teacherworkspace.interfaces.StaffCommonBaseFragment
import com.mitetec.teacherworkspace.lecturedetail.view.LectureDetailActivity
import com.mitetec.teacherworkspace.staffschedule.model.StaffSFTEvent
import com.mitetec.teacherworkspace.staffschedule.view.StaffScheduleFragment
import com.mitetec.teacherworkspace.staffschedule.viewmodel.StaffScheduleVM
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.effet.RippleEffect
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.shape.RoundedRectangle

/**
 * The host activity must be a StaffHomeActivity and a BaseHomeActivity, and must implement
 * ModuleOpener, StaffHomeFragmentsOpener, NextAcademyOpener and UnreadMessageListener. Most click
 * handlers and callbacks cast activity to these types without checking, so a host of another type
 * fails with a ClassCastException on the first such call.
 */
class NLPStaffHomeFragment : StaffCommonBaseFragment() {

    companion object {
        /**
         * Argument key that setRefreshFlag sets to true after any action that may change today's
         * schedule. This class only writes the key and never reads it back.
         */
        const val REFRESH_SCHEDULE_FOR_TODAY = "refreshScheduleForToday"
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Late callbacks use this nullable field
     * directly because the non-null accessor at the bottom of the class throws outside that
     * window.
     */
    private var _fragmentNlpStaffHomeBinding: FragmentNlpStaffHomeBinding? = null
    /**
     * In-memory copy of the global preference, read in onActivityCreated. Together with the PP/LMS
     * flag it selects the coach mark sequence, the total count and the text for each bottom item.
     * The bottom navigation spotlight sets it to true when it ends.
     */
    private var homeScreenCoachMarksShown = false
    /**
     * In-memory copy of the feeds (PP/LMS) coach mark preference. While it is false, the feeds
     * bottom item still gets a coach mark even after the home marks have been shown.
     */
    private var homeScreenPPLMSCoachMarksShown = false
    /**
     * Set by verifyInitialData from the login result's LL module live lecture permission. When
     * true, the school corner stage adds the start-lecture mark and the total count grows by one.
     */
    private var isLLPermissionEnabled = false

    /**
     * Scoped to the activity, so the module lists and the isCoachMarksShowing flag outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val staffHomeViewModel: StaffHomeViewModel by activityViewModels()
    /**
     * Activity-scoped as well. fetchArchivedSessions writes the selected lecture, the autoplay
     * flag and the session list here before it opens the playlist fragment.
     */
    private val swsViewModel: StudentWorkspaceViewModel by activityViewModels()
    /**
     * Fragment-scoped, unlike the other view models, so unread chat state is kept per instance of
     * this fragment.
     */
    internal val nlpChatViewModel: NLPChatViewModel by viewModels()
    /**
     * Shared with the schedule fragment. It supplies todayDate, the API success LiveData and the
     * two banner events.
     */
    val staffScheduleVM: StaffScheduleVM by activityViewModels()

    /**
     * Registration here is paired with unregistration in onStop, so the badge only updates while
     * the fragment is started. Android throws if a receiver that is not registered gets
     * unregistered, so the pair must stay balanced.
     */
    override fun onStart() {
        super.onStart()
        val filter = IntentFilter("Notification Received")
        activity?.registerReceiver(broadcastReceiver, filter)
    }

    /**
     * Rereads the unread count from the database whenever a matching broadcast arrives. The action
     * check repeats the filter and ignores case.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("Notification Received", ignoreCase = true)) {
                showUnreadNotificationIndicator()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The data-binding lifecycle owner is the view's lifecycle, so observers bound in the
        // layout stop when the view is destroyed, not when the fragment is.
        super.onCreateView(inflater, container, savedInstanceState)
        _fragmentNlpStaffHomeBinding =
            FragmentNlpStaffHomeBinding.inflate(inflater, container, false)
        fragmentNlpStaffHomeBinding.lifecycleOwner = viewLifecycleOwner
        return fragmentNlpStaffHomeBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both coach mark flags must be read before verifyInitialData, because setup, the
        // notification banner check and the coach mark count all depend on them.
        homeScreenCoachMarksShown = SharedPreferences.getBoolean(
            SharedPrefKeys.STAFF_HOME_SCREEN_COACH_MARKS_SHOWN,
            false,
            SharedPreferences.SharedPrefMode.GLOBAL
        )
        homeScreenPPLMSCoachMarksShown = SharedPreferences.getBoolean(
            SharedPrefKeys.STAFF_HOME_PP_LMS_COACH_MARK_SHOWN,
            false,
            SharedPreferences.SharedPrefMode.GLOBAL
        )
        // Called only when the activity is first created. Later refreshes of the screen happen in
        // onResume.
        verifyInitialData()
    }

    /**
     * Each resume asks the schedule child to reload today, recounts unread notifications and
     * subscribes to the chat counts again.
     */
    override fun onResume() {
        super.onResume()
        fetchAgainScheduleForToday()
        showUnreadNotificationIndicator()
        getUnreadChatMessages()
    }


    /**
     * Setup runs only with a binding. With a cached login result it computes the live lecture
     * permission and then loads the whole UI, and after that it shows at most one dialog. Without
     * a login result it tries an auto login; success calls this method again and failure offers
     * retry or the login page. If auto login is not possible, it broadcasts a session failure
     * straight away.
     */
    private fun verifyInitialData() {
        _fragmentNlpStaffHomeBinding?.let { binding ->
            createLoader(binding.loadingIcon)
            // isLLPermissionEnabled must be set before any coach marks run, because their count
            // and the start-lecture target both read it.
            val loginResult = AuthenticationManager.getInstance().loginResult
            if (loginResult != null) {
                isLLPermissionEnabled = loginResult.isPermissionPresent(
                    ModuleEnum.M_LL.getId(),
                    PermissionEnum.LIVE_LECTURE.getId()
                )
                setUpUI()
                setUpClickListener()
                showNotificationBanner()
                // The order matters for the first schedule success: the workspace modules must be
                // known before coach marks count them, and fetchScheduleForToday registers the
                // observer that later triggers the banner and coach marks.
                loadTeacherWorkspace()
                loadModules()
                fetchScheduleForToday()
                loadNextCorner()
                // The what's new dialog takes priority. The Next Academy dialog appears only when
                // what's new is not due and the login result's tr flag is true.
                if (shouldShowWhatsNewDialog()) {
                    showWhatsNewDialog()
                } else if (loginResult.tr) {
                    showNextAcademyDialog()
                }
            } else {
                if (NLPAuthentication.canDoAutoLogin()) {
                    binding.loadingIcon.visibility = View.VISIBLE
                    // The false argument is handed to doAutoLogin unchanged, and the callback may
                    // arrive after the activity has started finishing.
                    NLPAuthentication.doAutoLogin(
                        false,
                        object : OnLoginResult {
                            override fun onResponseReceived(response: LoginResponse) {
                                when (response.state) {
                                    LoginState.SUCCESS -> {
                                        // The loader is hidden before the liveness check, but the
                                        // setup only reruns if the activity is neither finishing
                                        // nor destroyed. That rerun now finds the login result and
                                        // takes the first branch.
                                        activity?.let {
                                            binding.loadingIcon.visibility = View.GONE
                                            if (!it.isFinishing && !it.isDestroyed) {
                                                verifyInitialData()
                                            }
                                        }
                                    }
                                    else -> {
                                        activity?.let {
                                            if (!it.isFinishing && !it.isDestroyed) {
                                                binding.loadingIcon.visibility = View.GONE
                                                // Retry calls verifyInitialData again, which may try
                                                // another auto login. Go to login page sends the
                                                // session-failed broadcast through the application
                                                // context, so it does not depend on this fragment.
                                                AlertDialog.Builder(it)
                                                    .setTitle(getString(R.string.app_error))
                                                    .setMessage(getString(R.string.app_not_able_to_login_to_app))
                                                    .setPositiveButton(getString(R.string.cu_retry)) { _, _ ->
                                                        verifyInitialData()
                                                    }
                                                    .setNegativeButton(getString(R.string.app_go_to_login_page)) { _, _ ->
                                                        val intent =
                                                            Intent(AppConstants.BROADCAST_ACTION_SESSION_FAILED)
                                                        ApplicationCommon.getContext().sendBroadcast(intent)
                                                    }
                                                    .show()
                                            }
                                        }
                                    }
                                }
                            }
                        })
                } else {
                    // No stored credentials are usable for auto login, so the session-failed
                    // broadcast is sent at once.
                    val intent = Intent(AppConstants.BROADCAST_ACTION_SESSION_FAILED)
                    ApplicationCommon.getContext().sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * Fills the header avatar, the schedule title and the stories button, and wires
     * pull-to-refresh.
     */
    private fun setUpUI() {
        val userProfileImagePath =
            SharedPreferences.getString(SharedPrefKeys.LOGGEDIN_USER_IMAGE_URL)
        val userNameWithInitials =
            AuthenticationManager.getInstance().loginResult?.constructUserNameInitials() ?: ""
        setUserProfileImage(userProfileImagePath, userNameWithInitials)

        // The title is the localized prefix followed by the current school time, formatted as
        // abbreviated month and two-digit day. The school time, not the device time, decides which
        // day is shown.
        val scheduledForTodayText = "${context?.getString(R.string.tws_schedule_for_today_)} ${
            DateUtils.getInstance()
                .getDateString(DateUtils.getInstance().currentSchoolTime, "MMM dd")
        }"
        fragmentNlpStaffHomeBinding.scheduleTitle.text = scheduledForTodayText

        // pullToRefresh is nullable on the binding, so the safe call skips wiring when the current
        // layout does not include it.
        fragmentNlpStaffHomeBinding.pullToRefresh?.setOnRefreshListener {
            fetchAgainScheduleForToday()
        }

        // The stories button needs both a non-empty stories URL and the home module's NLP_STORIES
        // permission on the B2B login result. If that result is null, the comparison with true
        // fails and the button is hidden.
        if(!ApplicationCommon.getInstance().getB2BLoginResult()?.nlpStoriesUrl.isNullOrEmpty() &&
            ApplicationCommon.getInstance().getB2BLoginResult()?.isPermissionPresent(
                ModuleEnum.M_HOME.getId(),
                PermissionEnum.NLP_STORIES.getId()
            ) == true) {
            fragmentNlpStaffHomeBinding.header.nlpStories.visibility = View.VISIBLE
        } else {
            fragmentNlpStaffHomeBinding.header.nlpStories.visibility = View.GONE
        }
    }

    /**
     * Looks up the schedule child by container id. If the child is absent or of another type,
     * nothing is refreshed. Otherwise it asks the child to validate the view model's todayDate.
     */
    private fun fetchAgainScheduleForToday() {
        val staffScheduleFragment: StaffScheduleFragment? =
            childFragmentManager.findFragmentById(R.id.schedule_for_today_container) as? StaffScheduleFragment

        if (staffScheduleFragment != null) {
            staffScheduleFragment.validateSelectedDate(staffScheduleVM.todayDate)
        }
    }

    /**
     * Each handler casts activity to the type it needs at click time, so the cast is not checked
     * until the user taps.
     */
    private fun setUpClickListener() {
        fragmentNlpStaffHomeBinding.header.userProfileLayout.setOnClickListener {
            (activity as BaseHomeActivity).openSwitchAddAccountPopup()
        }
        fragmentNlpStaffHomeBinding.header.hamburgerIcon.setOnClickListener {
            (activity as StaffHomeActivity).activityStaffHomeBinding.drawerLayout.openDrawer(
                GravityCompat.START
            )
        }

        fragmentNlpStaffHomeBinding.header.bellNotification.setOnClickListener {
            (activity as ModuleOpener).openNotificationList()
        }

        fragmentNlpStaffHomeBinding.header.nlpStories.setOnClickListener {
            // Stories are opened with the theme attribute for the primary colour.
            openNLPStories(R.attr.tColorPrimary)
        }

        // scheduleOpenFullScreen is nullable on the binding, so this handler is skipped when the
        // layout lacks that view.
        fragmentNlpStaffHomeBinding.scheduleOpenFullScreen?.setOnClickListener {
            (activity as StaffHomeActivity).openFragment(StaffHomeFeaturesEnum.Schedule)
        }
    }

    /**
     * A null or blank path shows the initials text instead of the image. Otherwise Glide loads the
     * URL with the headers AppUtil adds, crops it to a circle and uses the secret-user drawable
     * both while loading and on error.
     */
    private fun setUserProfileImage(userProfileImagePath: String?, userNameWithInitials: String) {
        if (userProfileImagePath.isNullOrBlank()) {
            fragmentNlpStaffHomeBinding.header.userProfileImage.visibility = View.GONE
            fragmentNlpStaffHomeBinding.header.userNameInitials.visibility = View.VISIBLE
            fragmentNlpStaffHomeBinding.header.userNameInitials.text = userNameWithInitials
        } else {
            fragmentNlpStaffHomeBinding.header.userProfileImage.visibility = View.VISIBLE
            fragmentNlpStaffHomeBinding.header.userNameInitials.visibility = View.GONE
            Glide.with(this)
                .load(AppUtil.getGlideUrlWithHeaders(userProfileImagePath))
                .placeholder(R.drawable.ic_secret_user)
                .error(R.drawable.ic_secret_user)
                .transform(RoundCircleTransformation(context))
                .into(fragmentNlpStaffHomeBinding.header.userProfileImage)
        }
    }

    /**
     * The count is scoped to the LUPID stored in preferences. The hub-session flag, taken from the
     * profile module's switch-session permission, is passed through to the database query. For
     * example, a count of 3 shows "3" on the badge, and a count of 0 or less hides it. It uses the
     * non-null binding, so it must run only while the view exists.
     */
    fun showUnreadNotificationIndicator() {
        val lUPID: Long = SharedPreferences.getLong(SharedPrefKeys.LUPID)
        val isHubSession = ModulePermissionUtils.b2BLoginHasPermission(
            ModuleEnum.M_PROFILE,
            PermissionEnum.SWITCH_SESSION
        )
        val unreadNotificationsCount =
            DBHelper.getInstance(activity).getUnreadNotificationsCount(lUPID, isHubSession)
        if (unreadNotificationsCount > 0) {
            fragmentNlpStaffHomeBinding.header.unreadNotificationIndicator.visibility =
                View.VISIBLE
            fragmentNlpStaffHomeBinding.header.unreadNotificationIndicator.text =
                unreadNotificationsCount.toString()
        } else {
            fragmentNlpStaffHomeBinding.header.unreadNotificationIndicator.visibility = View.GONE
        }
    }

    /**
     * Hides the widget when the view model returns no modules. Otherwise the tap handler maps item
     * ids "1" to "6" to MyCourses, LiveLecture, Activity, Assignment, ExamCorner and TeachNext.
     * Any other id does nothing.
     */
    private fun loadTeacherWorkspace() {
        fragmentNlpStaffHomeBinding.let { binding ->
            val teacherWorkspaceModules = staffHomeViewModel.getTeacherWorkspaceModules()
            if (teacherWorkspaceModules.isEmpty()) {
                binding.teacherWorkspaceWidget.visibility = View.GONE
            } else {
                binding.teacherWorkspaceWidget.visibility = View.VISIBLE
                binding.teacherWorkspaceWidget.setTeacherWorkspaceModules(
                    teacherWorkspaceModules, getSpanCountOnScreenType()
                ) { selectedItem ->
                    when (selectedItem.id) {
                        "1" -> (activity as StaffHomeFragmentsOpener).openFragment(StaffHomeFeaturesEnum.MyCourses)
                        "2" -> (activity as StaffHomeFragmentsOpener).openFragment(StaffHomeFeaturesEnum.LiveLecture)
                        "3" -> (activity as StaffHomeFragmentsOpener).openFragment(
                            StaffHomeFeaturesEnum.Activity
                        )
                        "4" -> (activity as StaffHomeFragmentsOpener).openFragment(
                            StaffHomeFeaturesEnum.Assignment
                        )
                        "5" -> (activity as StaffHomeFragmentsOpener).openFragment(
                            StaffHomeFeaturesEnum.ExamCorner
                        )
                        "6" -> (activity as StaffHomeFragmentsOpener).openFragment(
                            StaffHomeFeaturesEnum.TeachNext
                        )
                    }
                }
            }
        }
    }

    /**
     * Same pattern as the workspace widget. An empty list hides the widget, and a tapped item is
     * passed unchanged to the activity's openNextCorner.
     */
    private fun loadNextCorner() {
        val nextCornerModules = staffHomeViewModel.getNextCornerModules()
        if (nextCornerModules.isEmpty()) {
            fragmentNlpStaffHomeBinding.nextCornerWidget.visibility = View.GONE
        } else {
            fragmentNlpStaffHomeBinding.nextCornerWidget.visibility = View.VISIBLE
            fragmentNlpStaffHomeBinding.nextCornerWidget.setNextCornerModules(
                nextCornerModules,
                getSpanCountOnScreenType()
            ) {
                (activity as ModuleOpener).openNextCorner(it)
            }
        }
    }

    /**
     * Filters the shared module list in place, then hands the same list to the grid. Because the
     * view model is activity-scoped, the removals remain for every other reader of that list. The
     * cast to MutableIterator requires the list to support removal through its iterator.
     */
    private fun loadModules() {
        fragmentNlpStaffHomeBinding.let { binding ->
            if (!staffHomeViewModel.modules.isNullOrEmpty()) {
                val modulesFilteredList =
                    staffHomeViewModel.modules.iterator() as MutableIterator<Module>
                while (modulesFilteredList.hasNext()) {
                    val module = modulesFilteredList.next()
                    // LL, home and both miscellaneous module ids are removed outright, because
                    // they are never shown as grid tiles.
                    if (module.id == ModuleEnum.M_LL.getId() || module.id == ModuleEnum.M_HOME.getId() || module.id == ModuleEnum.M_MISC.getId() || module.id == ModuleEnum.M_MISCELLANEOUS.getId()) {
                        modulesFilteredList.remove()
                    } else if (module.id == ModuleEnum.M_LMS.getId()) {
                        // LMS is dropped from the list when it carries the TWS permission.
                        val permissions = module.permissions ?: mutableListOf()
                        val permissionFilteredList =
                            permissions.iterator() as MutableIterator<Permission>
                        while (permissionFilteredList.hasNext()) {
                            val permission = permissionFilteredList.next()
                            if (permission.id == PermissionEnum.TWS.getId()) {
                                // This removes the LMS module from the outer list, not the
                                // permission. The inner loop then keeps scanning the module's
                                // remaining permissions.
                                modulesFilteredList.remove()
                            }
                        }
                    }
                }

                // The grid is built from the filtered list. A tapped module goes to the activity's
                // openModule.
                binding.widgetModules.setErpModules(
                    staffHomeViewModel.modules,
                    getSpanCountOnScreenType(),
                    { module ->
                        (activity as ModuleOpener).openModule(module)
                    }
                )
                // Seeds the chat tile with the last known count. getUnreadChatMessages updates it
                // when fresh counts arrive.
                binding.widgetModules.updateUnreadMessageCount(nlpChatViewModel.unreadMsgCount)
            }
        }
    }

    /**
     * The dialog stays open until the close icon is tapped or the go button is pressed. The go
     * button dismisses the dialog before it opens Next Academy through the activity.
     */
    private fun showNextAcademyDialog() {
        context?.let { context ->
            val dialog = androidx.appcompat.app.AlertDialog.Builder(context)
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.dialog_next_academy_not_activated, null)
            dialog.setView(dialogView)
            val dialogBox = dialog.create()
            dialogBox.show()
            val closeButtonImg =
                dialogView.findViewById<ImageView>(R.id.close_button)
            closeButtonImg?.setOnClickListener {
                dialogBox.dismiss()
            }

            val tvGoNextAcademy = dialogView.findViewById<Button>(R.id.go_to_next_academy)
            tvGoNextAcademy?.setOnClickListener {
                dialogBox.dismiss()
                (activity as NextAcademyOpener).openNextAcademy()
            }
        }
    }

    /**
     * Loads the accessible class sections first. On each result, success or failure, it starts
     * observing the unread count, and every count goes both to the chat tile and to the activity's
     * UnreadMessageListener.
     */
    private fun getUnreadChatMessages() {
        val unreadMessages = mutableListOf<Any>()
        Log.i("ERPChat", "getUnreadChatMessages: loading accessible classes")
        nlpChatViewModel.getAccessibleClassSections().observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                unreadMessages.addAll(it.getOrNull() ?: mutableListOf())
            }
            // The class-section thread ids are built now, so the unread count can be watched.
            nlpChatViewModel.getUnreadChatMessages(requireActivity()).observe(viewLifecycleOwner) { count ->
                fragmentNlpStaffHomeBinding.widgetModules.updateUnreadMessageCount(count)
                (activity as UnreadMessageListener).onMessageCountUpdated(count)
            }
        })
    }

    /**
     * The banner's button opens the activity's confirmation popup. When the popup completes, the
     * schedule is flagged for refresh and the loader is hidden. The button does nothing unless the
     * host is a BaseHomeActivity.
     */
    private fun showNotificationBanner() {
        fragmentNlpStaffHomeBinding.let { binding ->
            binding.staffNotificationBanner.onButtonClicked = {
                if (activity is BaseHomeActivity) {
                    (activity as BaseHomeActivity).showNotificationConfirmationPopup {
                        setRefreshFlag()
                        binding.loadingIcon.visibility = View.GONE
                    }
                }
            }

            // The message and the registration value both come from the product login result's
            // contacts. A missing registration becomes an empty string.
            val loginResult = ApplicationCommon.getInstance().productLoginResult
            val registration = loginResult?.profileDetails?.contacts?.registration ?: ""
            val message =
                loginResult?.profileDetails?.contacts?.notificationBannerMsg

            // Text is set only when the banner is allowed and a message exists. Visibility is then
            // decided asynchronously: the banner is hidden when the current FCM token equals the
            // stored registration value, and shown otherwise. If the condition fails, visibility
            // is left as the layout sets it.
            if (shouldShowNotificationBanner() && !message.isNullOrEmpty()) {
                binding.staffNotificationBanner.setMessage(message)
                binding.staffNotificationBanner.buttonText = getString(R.string.enable)
                FirebaseTokenManager.getToken(object : OnFcmTokenCompleteListener<String> {
                    override fun onComplete(token: String) {
                        binding.staffNotificationBanner.visibility =
                            if (token != null && token == registration) View.GONE else View.VISIBLE
                    }
                }, 0)
            }
        }
    }

    /**
     * Returns false until the home coach marks have been shown. After that it returns true only
     * when the academic session stored under LASID is current or future. A missing login result or
     * session also gives false.
     */
    private fun shouldShowNotificationBanner(): Boolean {
        if (!homeScreenCoachMarksShown) {
            return false
        }
        val academicSession =
            ApplicationCommon.getInstance()
                .b2BLoginResult?.getAcademicSession(
                    SharedPreferences.getLong(
                        SharedPrefKeys.LASID,
                        0L,
                        SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC
                    )
                )
        return (academicSession?.isIfCurrent == true) || (academicSession?.isIfFutureAcademicSession == true)
    }

    /**
     * Every successful schedule fetch hides the loader, rebuilds the live lecture banner and may
     * start the coach marks. The observer follows the view lifecycle, so a recreated view
     * registers it again.
     */
    private fun fetchScheduleForToday() {
        fragmentNlpStaffHomeBinding.let { binding ->
            staffScheduleVM.isAPIFetchSuccessful.observe(viewLifecycleOwner, {
                if (it.isSuccess) {
                    binding.loadingIcon.visibility = View.GONE
                    showLiveLectureBanner()
                    checkWhetherToShowCoachMarks()
                }
            })
        }
    }

    /**
     * isCoachMarksShowing lives in the activity-scoped view model, and showCoachMarks sets it
     * first. Repeated schedule successes or a recreated view therefore start the coach marks at
     * most once while that view model lives.
     */
    internal fun checkWhetherToShowCoachMarks() {
        if (!staffHomeViewModel.isCoachMarksShowing) {
            showCoachMarks()
        }
    }

    /**
     * Next Academy events short-circuit to the activity. Any non-empty lecture type other than
     * "next", "Ant" or "zoomIsv" (for example "zoom") takes the other-vendor branch. An empty
     * type, a null lecture or those three types fall through to the in-app flow after that branch.
     */
    private fun onLectureSelected(staffSFTEvent: StaffSFTEvent) {
        if (staffSFTEvent.isNextAcademyEvent) {
            (activity as NextAcademyOpener).openNextAcademy()
            return
        }

        if (!staffSFTEvent.scheduledLecture?.lectureType.isNullOrEmpty() &&
            !staffSFTEvent.scheduledLecture?.lectureType.equals(
                "next",
                ignoreCase = true
            ) &&
            !staffSFTEvent.scheduledLecture?.lectureType.equals(
                "Ant",
                ignoreCase = true
            ) &&
            !staffSFTEvent.scheduledLecture?.lectureType.equals(
                "zoomIsv", ignoreCase = true
            )
        ) {
            // An active, scheduled lecture without a chapter, or with a session number of null or
            // 0, goes to the detail screen so the chapter and session can be added first.
            if (staffSFTEvent.scheduledLecture?.active == true && staffSFTEvent.scheduledLecture?.scheduled == true && (staffSFTEvent.scheduledLecture?.chapterName.isNullOrEmpty() || staffSFTEvent.scheduledLecture?.sessionNo == null || staffSFTEvent.scheduledLecture?.sessionNo == 0)) {
                staffSFTEvent.scheduledLecture?.let { launchLectureDetailsActivityForScheduledLecture(it) }
                return
            }

            // Both flags are false or null here, which means the lecture has ended and is not
            // pending.
            if (staffSFTEvent.scheduledLecture?.active != true && staffSFTEvent.scheduledLecture?.scheduled != true) {
                // Ended lecture: play the recording when one is available.
                if (!staffSFTEvent.scheduledLecture?.archiveId.isNullOrEmpty() && (staffSFTEvent.scheduledLecture?.lectureType).equals("zoom", ignoreCase = true) ) {
                    // A minimal Resource is built for the player: the reference id becomes the id,
                    // the archive id becomes the UUID, and the type is "Video". It is played with
                    // an empty ContentDetails, a B2B context and the staff profile type.
                    val resource = Resource()
                    val contentDetails = ContentDetails()
                    resource.id = staffSFTEvent.referenceId.toString()
                    resource.uuid = staffSFTEvent.scheduledLecture?.archiveId ?: ""
                    resource.resourceType = "Video"
                    staffSFTEvent.scheduledLecture?.let {
                        ResourcePlayerHelper.getInstance().playResourceByUUID(
                            activity,
                            resource,
                            contentDetails,
                            it.masterSubjectId,
                            CourseContextType.B2B,
                            0L,
                            AppConstants.PROFILE_TYPE_STAFF
                        )
                    }
                } else {
                    var recordingMsg = getString(R.string.recording_not_available_for_third_party_vendors)
                    // Only the literal "%s" is replaced. When the vendor name is null the text
                    // reads "other".
                    recordingMsg = recordingMsg.replace("%s", staffSFTEvent.scheduledLecture?.vendorName ?: "other")
                    ToastUtils.showSnackBar(view, recordingMsg)
                }
                return
            }
            // Other vendors: show the lecture action dialog.
            context?.let { context ->
                val dialog = androidx.appcompat.app.AlertDialog.Builder(context)
                val dialogView =
                    LayoutInflater.from(context).inflate(R.layout.dialog_other_vendors_action, null)
                dialog.setView(dialogView)
                val dialogBox = dialog.create()
                dialogBox.show()
                val ivCourseIcon = dialogView.findViewById<ImageView>(R.id.img_course_icon)
                var tvCourseLetter = dialogView.findViewById<TextView>(R.id.tv_course_letter)
                val lytCourseIcon =
                    dialogView.findViewById<RelativeLayout>(R.id.lyt_course_background)
                val lytCourseBorder =
                    dialogView.findViewById<RelativeLayout>(R.id.lyt_course_border)
                val tvLectureTypeName = dialogView.findViewById<TextView>(R.id.tv_lecture_type)
                tvLectureTypeName?.text = staffSFTEvent.scheduledLecture?.vendorName
                val tvLectureTitle = dialogView.findViewById<TextView>(R.id.tv_lecture_title)
                // For example, reference id 42 gives the title "LL - 42".
                tvLectureTitle?.text = "LL - ${staffSFTEvent.referenceId}"
                val tvSubjectName = dialogView.findViewById<TextView>(R.id.tv_subject_name)
                tvSubjectName?.text = staffSFTEvent.scheduledLecture?.subjectName ?: ""
                val tvChapterName = dialogView.findViewById<TextView>(R.id.tv_chapter_name)
                tvChapterName?.text = staffSFTEvent.scheduledLecture?.chapterName ?: ""
                val tvSessionName = dialogView.findViewById<TextView>(R.id.tv_session_name)
                tvSessionName?.text = staffSFTEvent.scheduledLecture?.sessionNumber
                val courseDrawableId = staffSFTEvent.scheduledLecture?.let {
                    CoursesImageMapper.getB2B2CImageResourceId(it.masterSubjectId)
                }
                // If no lecture exists, the id is null and the image view is shown with no image
                // set. A non-zero id is set as the image. An id of 0 shows the subject name's
                // shortcut letters instead.
                if (courseDrawableId == null || courseDrawableId != 0) {
                    ivCourseIcon.visibility = View.VISIBLE
                    tvCourseLetter.visibility = View.GONE
                    courseDrawableId?.let { ivCourseIcon.setImageResource(it) }
                } else {
                    ivCourseIcon.visibility = View.GONE
                    tvCourseLetter.visibility = View.VISIBLE
                    tvCourseLetter.text = staffSFTEvent.scheduledLecture?.subjectName?.getShortCutName()
                }
                // The same colour resource is used for the filled background and the 1 px border.
                // If the lecture is null, the colour resource id R.color.others is widened to Long
                // and passed as the subject id.
                val courseBackgroundColor: Int =
                    CoursesImageMapper.getCourseBackgroundColor(
                        staffSFTEvent.scheduledLecture?.masterSubjectId
                            ?: R.color.others.toLong()
                    )
                // mutate() is called before recolouring, so the drawable's shared state from the
                // resource cache is left unchanged for other users of the same drawable.
                val backgroundColorDrawable =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.course_icon_background,
                        null
                    )?.mutate() as GradientDrawable?
                if (backgroundColorDrawable != null) {
                    backgroundColorDrawable.setColor(ResourcesCompat.getColor(resources, courseBackgroundColor, null))
                }
                lytCourseIcon.background = backgroundColorDrawable

                val borderColorDrawable =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.course_icon_border,
                        null
                    )?.mutate() as GradientDrawable?
                if (borderColorDrawable != null) {
                    borderColorDrawable.setStroke(1, ResourcesCompat.getColor(resources, courseBackgroundColor, null))
                }
                lytCourseBorder.background = borderColorDrawable
                val btnContinue = dialogView.findViewById<TextView>(R.id.btn_continue)
                // "Start" appears only when both flags are true. If either flag is null, or the
                // lecture has already started, the text is "Continue".
                btnContinue?.text = if (staffSFTEvent.scheduledLecture?.active == null || staffSFTEvent.scheduledLecture?.scheduled == null) {
                    getString(R.string.lecture_event_action_continue)
                } else if (staffSFTEvent.scheduledLecture?.active == true && staffSFTEvent.scheduledLecture?.scheduled == true) {
                    getString(R.string.lecture_event_action_start)
                } else {
                    getString(R.string.lecture_event_action_continue)
                }

                val btnEndLecture = dialogView.findViewById<TextView>(R.id.btn_end_lecture)
                // End Lecture is hidden exactly when Start is shown, since a lecture that has not
                // started cannot be ended.
                btnEndLecture?.visibility = if (staffSFTEvent.scheduledLecture?.active == null || staffSFTEvent.scheduledLecture?.scheduled == null) {
                    View.VISIBLE
                } else if (staffSFTEvent.scheduledLecture?.active == true && staffSFTEvent.scheduledLecture?.scheduled == true) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                val btnCancel = dialogView.findViewById<ImageView>(R.id.img_close)
                btnCancel?.setOnClickListener {
                    dialogBox.dismiss()
                }

                val btnDialogContinue = dialogView.findViewById<TextView>(R.id.btn_continue)
                // This handler is attached to the same view whose text was set above. When both
                // flags are true it starts the session through checkForActiveSession, with a
                // callback that flags a refresh and hides the loader. Otherwise it opens the
                // meeting URL. In both cases the dialog is dismissed.
                btnDialogContinue?.setOnClickListener {
                    if (staffSFTEvent.scheduledLecture?.active == true && staffSFTEvent.scheduledLecture?.scheduled == true) {
                        fragmentNlpStaffHomeBinding.loadingIcon.visibility = View.VISIBLE
                        staffSFTEvent.scheduledLecture?.let {
                            checkForActiveSession(it) {
                                setRefreshFlag()
                                fragmentNlpStaffHomeBinding.loadingIcon.visibility = View.GONE
                            }
                        }
                    } else {
                        staffSFTEvent.scheduledLecture?.let { continueActiveLectureForOtherVendors(it) }
                    }
                    dialogBox.dismiss()
                }

                val btnDialogEndLecture = dialogView.findViewById<TextView>(R.id.btn_end_lecture)
                // For a lecture that has not started, the user only gets a snackbar. Otherwise the
                // vendor lecture is ended on the server, and attendance follows. The dialog is
                // dismissed in both cases.
                btnDialogEndLecture?.setOnClickListener {
                    if (staffSFTEvent.scheduledLecture?.active == true && staffSFTEvent.scheduledLecture?.scheduled == true) {
                        ToastUtils.showSnackBar(
                            view,
                            getString(R.string.tws_you_have_not_started_the_lecture_yet)
                        )
                        dialogBox.dismiss()
                    } else {
                        staffSFTEvent.scheduledLecture?.let { endActiveLectureForOtherVendors(it) }
                        dialogBox.dismiss()
                    }
                }
                // Other-vendor lectures never reach the in-app handling below, whether or not a
                // context was available for the dialog.
                return
            }
            return
        }

        // The in-app path applies the same chapter and session check as the other-vendor path
        // before any start flow.
        if (staffSFTEvent.scheduledLecture?.active == true && staffSFTEvent.scheduledLecture?.scheduled == true && (staffSFTEvent.scheduledLecture?.chapterName.isNullOrEmpty() || staffSFTEvent.scheduledLecture?.sessionNo == null || staffSFTEvent.scheduledLecture?.sessionNo == 0)) {
            staffSFTEvent.scheduledLecture?.let { launchLectureDetailsActivityForScheduledLecture(it) }
            return
        }

        // A lecture that is pending start shows the loader until checkForActiveSession calls back.
        if (staffSFTEvent.scheduledLecture?.active == true && staffSFTEvent.scheduledLecture?.scheduled == true) {
            fragmentNlpStaffHomeBinding.loadingIcon.visibility = View.VISIBLE
            staffSFTEvent.scheduledLecture?.let {
                checkForActiveSession(it) {
                    setRefreshFlag()
                    fragmentNlpStaffHomeBinding.loadingIcon.visibility = View.GONE
                }
            }
            return
        }

        // A lecture that is active but not marked scheduled is already running, so it is continued
        // in the live class activity. Anything else goes to archived recordings.
        if (staffSFTEvent.scheduledLecture?.active == true) {
            setRefreshFlag()
            staffSFTEvent.scheduledLecture?.let { startLiveClassActivity(it, "continue") }
        } else {
            staffSFTEvent.scheduledLecture?.let { fetchArchivedSessions(it) }
        }
    }

    /*-------------------------------------Handling Other Vendors----------------------*/
    private fun continueActiveLectureForOtherVendors(scheduledLecture: ScheduledLecture) {
        // Launches the meeting URL with the false flag and a fallback message for when no app can
        // open it. A missing URL shows the start-failure snackbar instead.
        if (!scheduledLecture.gmeetUrl.isNullOrEmpty()) {
            launchUrlIntent(
                scheduledLecture.gmeetUrl,
                false,
                getString(R.string.no_application_available_to_open_ll)
            )
        } else {
            ToastUtils.showSnackBar(view, getString(R.string.tws_session_start_failure))
        }
        return
    }

    /**
     * The loader stays visible through success, because fetchAttendance hides it later. An error
     * hides the loader at once and shows the extracted message. Success and error are checked
     * independently on the same Result.
     */
    private fun endActiveLectureForOtherVendors(scheduledLecture: ScheduledLecture) {
        fragmentNlpStaffHomeBinding.loadingIcon.visibility = View.VISIBLE
        staffHomeViewModel.endActiveLectureForOtherVendors(scheduledLecture.rtcId)
            .observe(viewLifecycleOwner, {
                if (it.isSuccess) {
                    fetchAttendance(scheduledLecture)
                }

                val error: Throwable? = it.exceptionOrNull()
                if (error != null) {
                    fragmentNlpStaffHomeBinding.loadingIcon.visibility = View.GONE
                    ToastUtils.showSnackBar(view, extractErrorMessage(error as? Exception))
                }
            })
    }

    /**
     * Attendance is fetched with the lecture's RTC, class, section and optional values. On success
     * the loader is hidden, a refresh is flagged, and the attendance screen opens with the
     * returned AttendanceInfo and the false flag. On failure a fixed snackbar is shown.
     */
    private fun fetchAttendance(scheduledLecture: ScheduledLecture) {
        staffHomeViewModel.fetchAttendance(
            scheduledLecture.rtcId,
            scheduledLecture.classId,
            scheduledLecture.sectionId,
            scheduledLecture.optional
        ).observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                fragmentNlpStaffHomeBinding.loadingIcon.visibility = View.GONE
                setRefreshFlag()
                openAttendanceScreen(it.getOrNull() as AttendanceInfo, scheduledLecture, false)
            }

            val error: Throwable? = it.exceptionOrNull()
            if (error != null) {
                fragmentNlpStaffHomeBinding.loadingIcon.visibility = View.GONE
                ToastUtils.showSnackBar(view, getString(R.string.tws_fetching_attendance_failure))
            }
        })
    }

    /**
     * Writes the refresh key into the existing arguments bundle, or creates a new bundle when
     * there is none, so the flag is always present after the call.
     */
    internal fun setRefreshFlag() {
        val arg: Bundle? = arguments
        if (arg != null) {
            arg.putBoolean(REFRESH_SCHEDULE_FOR_TODAY, true)
        } else {
            val refreshScheduleForToday = Bundle()
            refreshScheduleForToday.putBoolean(REFRESH_SCHEDULE_FOR_TODAY, true)
            arguments = refreshScheduleForToday
        }
    }

    /**
     * Takes the user to Lecture Details Screen for the
     * scheduled lecture which doesn't have the chapter and session
     * added in it.
     *
     * @param scheduledLecture
     */
    private fun launchLectureDetailsActivityForScheduledLecture(scheduledLecture: ScheduledLecture) {
        // The whole lecture goes in the "scheduledLectureData" extra, so ScheduledLecture must be
        // storable in an Intent. The refresh is flagged after the activity starts.
        val intent = Intent(context, LectureDetailActivity::class.java);
        intent.putExtra("scheduledLectureData", scheduledLecture)
        startActivity(intent)
        setRefreshFlag()
    }

    /**
     * An empty list hides the banner. Otherwise a new adapter forwards taps to onLectureSelected.
     * An offscreen limit of 2 keeps both possible pages alive. The zero padding and margin let
     * pages span the full width, and the empty mediator configuration attaches one tab indicator
     * per page.
     */
    private fun showLLViewPagerBanner(scheduledEvents: List<StaffSFTEvent>) {
        Log.i("NLPStaffHomeFragment", "showLLViewPagerBanner: called")
        if (scheduledEvents.isEmpty()) {
            fragmentNlpStaffHomeBinding.llBannerViewPagerLayout?.root?.visibility = View.GONE
            return
        }
        val adapter = LLBannerViewPagerAdapter(scheduledEvents) {
            onLectureSelected(it)
        }
        fragmentNlpStaffHomeBinding.llBannerViewPagerLayout.root.visibility = View.VISIBLE
        fragmentNlpStaffHomeBinding.llBannerViewPagerLayout.liveLectureViewPager.apply {
            this.adapter = adapter
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 2
            val padding: Int = Utils.dpToPx(0)
            setPadding(padding, 0, padding, 0)
            val pageTransformer = MarginPageTransformer(Utils.dpToPx(0))
            setPageTransformer(pageTransformer)
        }
        TabLayoutMediator(
            fragmentNlpStaffHomeBinding.llBannerViewPagerLayout.liveLectureTabLayout,
            fragmentNlpStaffHomeBinding.llBannerViewPagerLayout.liveLectureViewPager
        ) { _, _ -> }.attach()
    }

    /**
     * The list holds at most two events, the live lecture first and Next Academy second. Null
     * events are skipped, and an empty list hides the banner.
     */
    internal fun showLiveLectureBanner() {
        val scheduledEventList = mutableListOf<StaffSFTEvent>()
        staffScheduleVM.liveLectureScheduledEvent?.let { scheduledEventList.add(it) }
        staffScheduleVM.nextAcademyScheduledEvent?.let { scheduledEventList.add(it) }
        showLLViewPagerBanner(scheduledEventList)
    }

    /**
     * The showing flag is set before the tablet check, so tablets never retry in this view model.
     * All the shown preferences are stored before anything is displayed, so an interrupted
     * sequence does not repeat on a later launch. The total is computed first from the in-memory
     * flags, which still hold the values read at startup.
     */
    private fun showCoachMarks() {
        staffHomeViewModel.isCoachMarksShowing = true
        // Coach marks are not shown on tablets.
        if (resources.getBoolean(R.bool.isTablet)) {
            return
        }
        val totalCoachMarksCount = getTotalCoachMarksCount()
        SharedPreferences.storeBoolean(
            SharedPrefKeys.STAFF_HOME_PP_LMS_COACH_MARK_SHOWN,
            true,
            SharedPreferences.SharedPrefMode.GLOBAL
        )
        SharedPreferences.storeBoolean(
            SharedPrefKeys.STAFF_HOME_SCREEN_COACH_MARKS_SHOWN,
            true,
            SharedPreferences.SharedPrefMode.GLOBAL
        )
        SharedPreferences.storeBoolean(
            SharedPrefKeys.COACHMARKS_WHITE_THEME,
            false,
            SharedPreferences.SharedPrefMode.GLOBAL
        )
        SharedPreferences.storeBoolean(
            SharedPrefKeys.COACHMARKS_ITEMS_GROUPING_STAFF,
            true,
            SharedPreferences.SharedPrefMode.GLOBAL
        )
        // When the home marks were shown but the feeds mark was not, only the bottom items are
        // shown, numbered from 1. When both were shown, only the theme coach marks may appear.
        // Otherwise the full first-run chain starts.
        if (homeScreenCoachMarksShown) {
            if (!homeScreenPPLMSCoachMarksShown) {
                showBottomNavigationCoachMarks(0, totalCoachMarksCount)
            } else {
                if (shouldShowWhiteThemCoachMarks()) {
                    fragmentNlpStaffHomeBinding.header?.apply {
                        showThemeCoachMarks(homeScreenHeader)
                    }
                }
            }
        } else {
            // The position counter is incremented per mark and passed to the next stage. For
            // example, with a total of 7, schedule is 1, workspace is 2, and the school corner
            // continues at 3.
            var coachMarkPosition = 0
            val bindingCoachMarks = fragmentNlpStaffHomeBinding
            val currentActivity = activity ?: return
            val scheduleTitle = bindingCoachMarks.scheduleTitle
            val scheduleCoachMarkView = CoachmarksView(
                currentActivity, scheduleTitle, CoachmarksView.LayoutPosition.BOTTOM, 0F, false
            )
            scheduleCoachMarkView.setText(currentActivity.getString(R.string.cm_schedule_for_today))
            coachMarkPosition++
            scheduleCoachMarkView.setCountText(
                String.format(
                    getString(R.string.cu_out_of),
                    coachMarkPosition,
                    totalCoachMarksCount
                )
            )

            // Show shadow layer for scheduleTitle
            val scheduleTitleTarget =
                Target.Builder().setAnchor(scheduleTitle).setShape(
                    RoundedRectangle(
                        (50 + scheduleTitle.height).toFloat(), (50 + scheduleTitle.width).toFloat(), 30F
                    )
                ).setOverlay(scheduleCoachMarkView).build()

            var teacherWorkspaceView: CoachmarksView? = null
            val targetList: MutableList<Target> = mutableListOf(scheduleTitleTarget)

            // Show shadow layer for TW heading if tw is present.
            if (staffHomeViewModel.getTeacherWorkspaceModules().isNotEmpty()) {
                val teacherWorkspaceTitleLayout =
                    bindingCoachMarks.teacherWorkspaceWidget.teacherWorkspaceTitleLayout
                teacherWorkspaceView = CoachmarksView(
                    currentActivity, teacherWorkspaceTitleLayout, CoachmarksView.LayoutPosition.BOTTOM, 0F, false
                )
                teacherWorkspaceView.setText(currentActivity.getString(R.string.cm_teacher_workspace))
                // With a total greater than 1 the mark shows its position. Otherwise its next
                // button reads "got it".
                if (totalCoachMarksCount > 1) teacherWorkspaceView.setCountText(
                    String.format(
                        getString(R.string.cu_out_of),
                        ++coachMarkPosition,
                        totalCoachMarksCount
                    )
                )
                else teacherWorkspaceView.nextButton?.text = getString(R.string.cu_got_it)
                val teacherWorkspaceTarget =
                    Target.Builder().setAnchor(teacherWorkspaceTitleLayout).setShape(
                        RoundedRectangle(
                            (50 + teacherWorkspaceTitleLayout.height).toFloat(),
                            (50 + teacherWorkspaceTitleLayout.width).toFloat(),
                            30F
                        )
                    ).setOverlay(teacherWorkspaceView).build()
                targetList.add(teacherWorkspaceTarget)
            }

            if (targetList.size < 1) {
                return
            }
            // When the last target here is passed, onEnded hands the current position to the
            // school corner stage.
            val spotlight: Spotlight =
                Spotlight.Builder(currentActivity).setTargets(targetList)
                    .setBackgroundColor(R.color.dialogBackground).setDuration(500L)
                    .setOnSpotlightListener(object : OnSpotlightListener {
                        override fun onStarted() {}
                        override fun onEnded() {
                            showSchoolCornerSpotlight(
                                coachMarkPosition,
                                totalCoachMarksCount
                            )
                        }
                    }).build()
            spotlight.start()
            // The next button and a tap anywhere on the overlay both advance the spotlight.
            // Advancing past the last target ends it.
            teacherWorkspaceView?.nextButton?.setOnClickListener { spotlight.next() }
            teacherWorkspaceView?.parentView?.setOnClickListener { spotlight.next() }
            scheduleCoachMarkView.nextButton?.setOnClickListener { spotlight.next() }
            scheduleCoachMarkView.parentView?.setOnClickListener { spotlight.next() }
        }
    }

    /**
     * Makes the live lecture banner invisible and scrolls to the modules widget. After 500 ms it
     * checks liveness again, because the view or activity may be gone by then. It then builds the
     * school corner target and, with the live lecture permission, a start-lecture target, and
     * chains into the bottom navigation marks.
     */
    private fun showSchoolCornerSpotlight(coachMarkPosition: Int, totalCoachMarksCount: Int) {
        var coachMarkPosition = coachMarkPosition
        if (activity == null || view == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        val widgetSchoolCornerModulesTitle =
            fragmentNlpStaffHomeBinding.widgetModules?.schoolCornerTitleLayout
        // INVISIBLE keeps the layout's space, so the start button keeps a measurable position for
        // the coach mark below.
        fragmentNlpStaffHomeBinding.llBannerLayout?.root?.visibility = View.INVISIBLE
        val startLectureBtn = fragmentNlpStaffHomeBinding.llBannerLayout?.startLectureButton
        fragmentNlpStaffHomeBinding.widgetModules?.top?.let {
            fragmentNlpStaffHomeBinding.staffHomeScrollview?.smoothScrollTo(
                0, it
            )
        }
        // Show the spotlight after scrolling to the modules widget.
        Handler().postDelayed(Runnable {
            if (activity == null || view == null || requireActivity().isFinishing || requireActivity().isDestroyed || widgetSchoolCornerModulesTitle == null || startLectureBtn == null) {
                return@Runnable
            }
            activity?.let { activity ->
                var liveLectureView: View? = null
                val targetList: MutableList<Target> = mutableListOf()
                val widgetSchoolCornerModulesCoachMarkView =
                    CoachmarksView(
                        activity,
                        widgetSchoolCornerModulesTitle,
                        CoachmarksView.LayoutPosition.BOTTOM,
                        0F,
                        false
                    )
                widgetSchoolCornerModulesCoachMarkView.setText(activity.getString(R.string.cm_school_corner))

                if (totalCoachMarksCount > 1) {
                    widgetSchoolCornerModulesCoachMarkView.setCountText(
                        String.format(
                            getString(R.string.cu_out_of),
                            ++coachMarkPosition,
                            totalCoachMarksCount
                        )
                    )
                } else {
                    widgetSchoolCornerModulesCoachMarkView.nextButton.text =
                        getString(R.string.cu_got_it)
                }

                // Show shadow layer for School Corner title.
                targetList.add(
                    Target.Builder().setAnchor(widgetSchoolCornerModulesTitle).setShape(
                        RoundedRectangle(
                            (50 + widgetSchoolCornerModulesTitle.height).toFloat(),
                            (50 + widgetSchoolCornerModulesTitle.width).toFloat(), 30F
                        )
                    ).setOverlay(widgetSchoolCornerModulesCoachMarkView).build()
                )
                if (isLLPermissionEnabled) {
                    // Show shadow layer around the start lecture button of the live lecture banner.
                    val liveLectureCoachMarkView =
                        layoutInflater.inflate(
                            R.layout.banner_start_lecture_coachmarks,
                            FrameLayout(activity)
                        )
                    liveLectureCoachMarkView.findViewById<TextView>(R.id.custom_text)?.text =
                        getString(R.string.cm_start_lecture)
                    // The panel stands just below the start button (the overlay covers the window).
                    val startLectureBtnInWindow = IntArray(2).also { startLectureBtn.getLocationInWindow(it) }
                    liveLectureCoachMarkView.findViewById<View>(R.id.content_layout)?.translationY =
                        (startLectureBtnInWindow[1] + startLectureBtn.height).toFloat()
                    val rtcCountText =
                        liveLectureCoachMarkView.findViewById<TextView>(R.id.count_text)
                    rtcCountText?.text = String.format(
                        getString(R.string.cu_out_of),
                        ++coachMarkPosition,
                        totalCoachMarksCount
                    )
                    // When this mark is the last one counted, its next label reads "got it"
                    // instead of the default.
                    if(coachMarkPosition == totalCoachMarksCount) {
                        liveLectureCoachMarkView.findViewById<TextView>(R.id.next_mark)?.text = getString(R.string.cu_got_it)
                    }
                    val arrowCanvasLayout =
                        liveLectureCoachMarkView.findViewById<LinearLayout>(R.id.arrow_canvas_layout)
                    arrowCanvasLayout?.addView(ArrowCanvas(activity))
                    // The arrow drawing is rotated 180 degrees, so it points up toward the button
                    // above the panel.
                    arrowCanvasLayout?.rotation = 180F
                    liveLectureView = liveLectureCoachMarkView
                    // This highlight matches the button's own size, with a 100 px corner radius,
                    // unlike the padded title highlights.
                    targetList.add(
                        Target.Builder().setAnchor(startLectureBtn).setShape(
                            RoundedRectangle(
                                startLectureBtn.height.toFloat(),
                                startLectureBtn.width.toFloat(), 100F
                            )
                        ).setOverlay(liveLectureView).setOnTargetListener(object :
                            OnTargetListener {
                            override fun onStarted() {}
                            override fun onEnded() {}
                        }).build()
                    )
                }
                val spotlight: Spotlight =
                    Spotlight.Builder(requireActivity()).setTargets(targetList)
                        .setBackgroundColor(R.color.dialogBackground).setDuration(500L)
                        .setAnimation(DecelerateInterpolator(2f))
                        .setOnSpotlightListener(object : OnSpotlightListener {
                            override fun onStarted() {}
                            // Ending this stage passes the position on, so the bottom items
                            // continue the same numbering.
                            override fun onEnded() {
                                showBottomNavigationCoachMarks(
                                    coachMarkPosition,
                                    totalCoachMarksCount
                                )
                            }
                        }).build()
                spotlight.start()
                widgetSchoolCornerModulesCoachMarkView.nextButton.setOnClickListener { spotlight.next() }
                widgetSchoolCornerModulesCoachMarkView.parentView.setOnClickListener { spotlight.next() }
                if (isLLPermissionEnabled) {
                    liveLectureView?.findViewById<TextView>(R.id.next_mark)
                        ?.setOnClickListener { spotlight.next() }
                    liveLectureView?.findViewById<View>(R.id.coachmarks_parent_view)
                        ?.setOnClickListener { spotlight.next() }
                }
            }
        }, 500)
    }

    /**
     * When both flags are set the total is 1, for the theme mark. When only the home marks were
     * shown, the total is the number of bottom items with text (the feeds item). Otherwise the
     * total is schedule, plus LL if permitted, plus workspace if present, plus school corner, plus
     * the bottom items. For example, LL with workspace and three marked items gives 2 + 1 + 1 + 3
     * = 7.
     */
    private fun getTotalCoachMarksCount(): Int {
        if (homeScreenCoachMarksShown) {
            return if (homeScreenPPLMSCoachMarksShown) 1 else getBottomNavigationCoachmarksCount()
        }
        var totalCount = if (isLLPermissionEnabled) 2 else 1
        if (staffHomeViewModel.getTeacherWorkspaceModules()
                .isNotEmpty()
        ) totalCount++ // For tw. One more is added for school corner.
        // For coach marks on bottom number of navigation items.
        return ++totalCount + getBottomNavigationCoachmarksCount()
    }

    /**
     * Counts the visible bottom menu items that have non-empty coach mark text. It returns 0 when
     * the view or the menu is unavailable.
     */
    private fun getBottomNavigationCoachmarksCount(): Int {
        if (activity == null || view == null) return 0
        val staffHomeActivity = activity as StaffHomeActivity?
        val navigationMenu =
            staffHomeActivity?.activityStaffHomeBinding?.bottomNavStaff?.menu
                ?: return 0
        val menuItems = (navigationMenu as NavigationBarMenu).visibleItems
        var bottomCoachMarkCounter = 0
        for (menuItem in menuItems) {
            if (getCoachmarkBottomNavigationTextForItem(menuItem.itemId).isNotEmpty()) {
                bottomCoachMarkCounter++
            }
        }
        return bottomCoachMarkCounter
    }

    /**
     * Chat and live lecture have text only during the first run. Feeds has text until its own mark
     * has been shown. Any other item gets an empty string, and an empty string means no mark.
     */
    private fun getCoachmarkBottomNavigationTextForItem(itemId: Int): String {
        var coachmarkText = ""
        when (itemId) {
            R.id.item_chat -> {
                if (homeScreenCoachMarksShown) {
                    return coachmarkText
                }
                coachmarkText = getString(R.string.cm_chat)
            }
            R.id.item_feeds -> {
                if (homeScreenPPLMSCoachMarksShown) {
                    return coachmarkText
                }
                coachmarkText = getString(R.string.coachmarks_pp_lms_feed)
            }
            R.id.item_live_lecture -> {
                if (homeScreenCoachMarksShown) {
                    return coachmarkText
                }
                coachmarkText = getString(R.string.cm_live_lecture_tab_icon)
            }
        }
        return coachmarkText
    }


    /**
     * Builds one circle target per visible item with text, numbered from initialCounter + 1. An
     * empty list means no spotlight. The fragment view's width is assumed to be split evenly
     * across the visible items.
     */
    internal fun showBottomNavigationCoachMarks(
        initialCounter: Int,
        totalCoachMarksCount: Int
    ) {
        var coachmarkCounter = initialCounter
        if (activity == null || view == null) return
        val staffHomeActivity = activity as StaffHomeActivity?
        val navigationMenu =
            staffHomeActivity?.activityStaffHomeBinding?.bottomNavStaff?.menu
                ?: return
        val mTargets: MutableList<Target> = mutableListOf()
        val coachmarksList: MutableList<View> = mutableListOf()
        navigationMenu as NavigationBarMenu
        val size = navigationMenu.visibleItems.size
        for (index in 0 until size) {
            val menuItem = navigationMenu.visibleItems[index] as MenuItemImpl
            val coachmarkTextForItem: String =
                getCoachmarkBottomNavigationTextForItem(menuItem.itemId)
            if (coachmarkTextForItem.isNotEmpty()) {
                coachmarkCounter++

                // Horizontal centre of the menu item.
                val itemWidth: Float =
                    view?.let { it.width.toFloat() / navigationMenu.visibleItems.size } ?: 0F
                val viewWidth = view?.width ?: 0
                val layoutDirection: Int = resources.configuration.layoutDirection
                val space: Float =
                    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        viewWidth - ((index * itemWidth) + (itemWidth / 2))
                    } else {
                        (index * itemWidth) + (itemWidth / 2)
                    }
                val coachmarkLayout =
                    FrameLayout(requireContext())
                val coachmarksBottom = layoutInflater.inflate(
                    R.layout.coachmarks_bottom_menu,
                    coachmarkLayout
                )
                coachmarksBottom.findViewById<TextView>(R.id.custom_text)
                    .text = coachmarkTextForItem
                coachmarksBottom.findViewById<TextView>(R.id.count_text).text =
                    String.format(
                        getString(R.string.cu_out_of),
                        coachmarkCounter,
                        totalCoachMarksCount
                    )
                // The label reads "done" when this is the last visible menu item, and "next"
                // otherwise.
                coachmarksBottom.findViewById<TextView>(R.id.next_mark).text =
                    getString(
                        if (index + 1 == navigationMenu.visibleItems.size) R.string.app_done else R.string.app_next
                    )
                // The anchor's y sits 150 px below the bottom of the fragment view, where the
                // bottom navigation bar is drawn.
                val target =
                    Target.Builder().setAnchor(
                        space,
                        requireView().height.toFloat() + 150
                    ).setShape(Circle(100F)).setEffect(
                        RippleEffect(
                            100F,
                            180F,
                            Color.argb(255, 255, 255, 255)
                        )
                    ).setOverlay(coachmarksBottom).build()
                mTargets.add(target)
                coachmarksList.add(coachmarksBottom)
            }
        }
        if (mTargets.size < 1) {
            return
        }
        val spotlight: Spotlight =
            Spotlight.Builder(requireActivity()).setTargets(mTargets)
                .setBackgroundColor(R.color.dialogBackground).setDuration(500L)
                .setAnimation(DecelerateInterpolator(2f))
                .setOnSpotlightListener(object : OnSpotlightListener {
                    override fun onStarted() {}
                    // Setting both in-memory flags makes later count and text lookups in this
                    // fragment treat every mark as shown. The matching preferences were already
                    // stored by showCoachMarks.
                    override fun onEnded() {
                        homeScreenPPLMSCoachMarksShown = true
                        homeScreenCoachMarksShown = true
                    }
                }).build()
        spotlight.start()
        for (coachmarkView in coachmarksList) {
            addListenersToCoachMarks(coachmarkView, spotlight)
        }
    }

    /**
     * Next and a tap on the overlay advance the spotlight. The close control would finish it, but
     * it is hidden.
     */
    private fun addListenersToCoachMarks(
        coachmarkView: View,
        spotlight: Spotlight
    ) {
        val nextMarkText = coachmarkView.findViewById<View>(R.id.next_mark)
        nextMarkText?.setOnClickListener { v -> spotlight.next() }
        val closeMarks = coachmarkView.findViewById<View>(R.id.close_marks)
        closeMarks?.setOnClickListener { v -> spotlight.finish() }
        closeMarks?.visibility = View.GONE
        coachmarkView.setOnClickListener { spotlight.next() }
    }

    /**
     * This function will check if we need to whats new dialog for the changes made.
     */
    fun shouldShowWhatsNewDialog(): Boolean {
        val dontShowWhatsNewDialog =
            staffHomeViewModel.getTeacherWorkspaceModules()
                .isEmpty() && !staffHomeViewModel.isChatPermissionAvailable
        if (dontShowWhatsNewDialog) {
            return false
        }
        val itemsGroupedInHomeScreenForStaff =
            SharedPreferences.getBoolean(
                SharedPrefKeys.COACHMARKS_ITEMS_GROUPING_STAFF,
                false,
                SharedPreferences.SharedPrefMode.GLOBAL
            )
        return !shouldShowWhiteThemCoachMarks() && !itemsGroupedInHomeScreenForStaff
    }

    /**
     * THis function will show whats new dialog regarding grouping of items in staff home screen.
     */
    private fun showWhatsNewDialog() {
        context?.let { context ->
            val dialog = androidx.appcompat.app.AlertDialog.Builder(context)
            dialog.setCancelable(false)
            val dialogView = LayoutInflater.from(context).inflate(
                R.layout.dialog_whats_new_coachmark,
                null
            )
            dialog.setView(dialogView)
            var dialogText =
                getString(R.string.cm_we_have_done_some_change) + "<br><br>"
            if (staffHomeViewModel.getTeacherWorkspaceModules().isNotEmpty()) {
                dialogText += "<b>" + getString(R.string.teacher_workspace) + "</b> - "
                dialogText += getString(R.string.cm_teacher_workspace) + "<br><br>"
            }
            if (staffHomeViewModel.isChatPermissionAvailable) {
                dialogText += "<b>" + getString(R.string.title_chat) + "</b> - "
                dialogText += getString(R.string.cm_chat) + "<br><br>"
            }
            val whatsNewTextView =
                dialogView.findViewById<TextView>(R.id.whats_new_text)
            whatsNewTextView.text = Html.fromHtml(dialogText)

            val dialogBox = dialog.create()
            val window = dialogBox.window
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val okButton = dialogView.findViewById<Button>(R.id.ok_button)
            okButton?.setOnClickListener {
                SharedPreferences.storeBoolean(
                    SharedPrefKeys.COACHMARKS_ITEMS_GROUPING_STAFF,
                    true,
                    SharedPreferences.SharedPrefMode.GLOBAL
                )
                dialogBox.dismiss()
            }
            dialogBox.show()
        }

    }

    /**
     * A blank archive id stops early with a snackbar. On success with a stream response, the
     * selection, autoplay and list go into the shared view model and the playlist opens. Success
     * without a stream shows "available soon", or the list's own error message for zoomIsv
     * lectures. A failure shows the extracted message. The nullable binding is used here
     * throughout.
     */
    private fun fetchArchivedSessions(scheduledLecture: ScheduledLecture) {
        fragmentNlpStaffHomeBinding.loadingIcon.visibility = View.VISIBLE
        if (scheduledLecture.archiveId.isNullOrBlank()) {
            _fragmentNlpStaffHomeBinding?.loadingIcon?.visibility = View.GONE
            ToastUtils.showSnackBar(view, getString(R.string.tws_unable_to_get_recorded_videos))
            return
        }
        staffHomeViewModel.getArchivedSessionList(scheduledLecture.archiveId!!)
            .observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    this.let { fragment ->
                        _fragmentNlpStaffHomeBinding?.loadingIcon?.visibility =
                            View.GONE
                        it.getOrNull().let { archivedSessionList ->
                            if (archivedSessionList?.streamUrlResponse != null) {
                                swsViewModel.mSelectedLiveLectureId = scheduledLecture.rtcId
                                swsViewModel.isAutoplayEnabled = true
                                swsViewModel.mArchivedSessionList = archivedSessionList
                                showRecordedLectureList(
                                    "LL-" + scheduledLecture.rtcId,
                                    scheduledLecture.rtcId,
                                    archivedSessionList
                                )
                            } else {
                                val msg = getString(R.string.video_will_be_available_soon)
                                ToastUtils.showSnackBar(
                                    view,
                                    if (archivedSessionList?.isZoomIsvLL() == true)
                                        archivedSessionList.errorMsg ?: msg
                                    else msg
                                )
                            }
                        }
                    }
                }
                it.exceptionOrNull()?.let { exception ->
                    _fragmentNlpStaffHomeBinding?.loadingIcon?.visibility = View.GONE
                    ToastUtils.showSnackBar(view, extractErrorMessage(exception as Exception))
                }
            }
    }

    /**
     * The playlist sheet currently shown, if any. showRecordedLectureList dismisses it before it
     * creates the next one.
     */
    var playListFragment: LiveLectureRecordedPlaylistFragment? = null
    /**
     * Replaces any previous playlist with a new instance whose arguments carry the title, the
     * start and end times, the duration, hasAllLL and the resource id. For example, RTC id 7 gives
     * the title "LL-7". The instance is added as a tagged child and committed immediately, even
     * after state has been saved.
     */
    private fun showRecordedLectureList(
        streamName: String,
        resourceId: Long,
        archivedSessionList: ArchivedSessionList
    ) {
        playListFragment?.let {
            it.dismissAllowingStateLoss()
            playListFragment = null
        }
        playListFragment = LiveLectureRecordedPlaylistFragment()
        playListFragment = LiveLectureRecordedPlaylistFragment()
        val bundle = Bundle()
        bundle.putString(
            "title",
            streamName
        )
        bundle.putLong(
            "lectureStartTime",
            archivedSessionList.lectureStartTime
        )
        bundle.putLong(
            "lectureEndTime",
            archivedSessionList.lectureEndTime
        )
        bundle.putDouble(
            "duration",
            archivedSessionList.duration
        )
        bundle.putBoolean(
            "hasAllLL",
            archivedSessionList.hasAllLL
        )
        bundle.putLong(
            "resourceId",
            resourceId
        )
        playListFragment?.arguments = bundle

        if (playListFragment?.isAdded == true) {
            return
        }
        playListFragment?.let {
            childFragmentManager.beginTransaction()
                .add(it, "LiveLectureRecordedPlaylistFragment")
                .commitAllowingStateLoss()
            // Pending transactions are executed at once, so the playlist is attached before this
            // method returns.
            childFragmentManager.executePendingTransactions()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart. Skipping it would leak the receiver, and calling
        // it without a registration throws.
        activity?.unregisterReceiver(broadcastReceiver)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the view hierarchy. From here on, the accessor below throws
        // until the next onCreateView.
        _fragmentNlpStaffHomeBinding = null
    }

    /**
     * Throws a NullPointerException when read outside the view's lifetime. Any code that may run
     * after onDestroyView must use the nullable field instead.
     */
    internal val fragmentNlpStaffHomeBinding: FragmentNlpStaffHomeBinding
        get() = _fragmentNlpStaffHomeBinding!!
}
