/*
 * Builds the school tab of the parent home screen. verifyInitialData first makes sure a login
 * result exists: it uses the current one, tries auto-login, or broadcasts a session failure.
 * setUpUI then fills the toolbar, the selected-kid details, the ERP module grid and the kids
 * workspace and next corner widgets. When the parent view model reports LMS, it also loads the
 * progress widgets through this fragment's view model. Each progress load sets a completion flag
 * on that view model and calls checkToShowCoachMarks. Once the loads are done, that call runs a
 * one-time chain of spotlight coach marks, gated by global shared-preference flags. A receiver
 * registered in onStart and unregistered in onStop keeps the unread notification badge current.
 */
package com.next.nlp.parenthome.view

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.next.authentication.NLPAuthentication
import com.next.authentication.enums.LoginState
import com.next.authentication.interfaces.OnLoginResult
import com.next.authentication.model.LoginResponse
import com.next.common.AppConstants
import com.next.common.ApplicationCommon
import com.next.common.base.BaseFragment
import com.next.common.common.CoachmarksView
import com.next.common.database.DBHelper
import com.next.common.enums.CourseType
import com.next.common.model.bo.AcademicSession
import com.next.common.notification.FirebaseTokenManager
import com.next.common.notification.OnFcmTokenCompleteListener
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.sharedpreference.SharedPreferences.SharedPrefMode
import com.next.common.utils.AppUtil
import com.next.common.utils.StringUtils
import com.next.nlp.R
import com.next.nlp.admin.policy.model.PermissionModel
import com.next.nlp.common.BaseHomeActivity
import com.next.nlp.common.bitmap.RoundCircleTransformation
import com.next.nlp.databinding.FragmentParentSchoolBinding
import com.next.nlp.login.AuthenticationManager
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.login.util.ModulePermissionConstants.ModuleEnum
import com.next.nlp.login.util.ModulePermissionConstants.PermissionEnum
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.login.viewmodel.UserActivationViewModel
import com.next.nlp.nlphome.enums.ModuleKey
import com.next.nlp.nlphome.interface_.ModuleOpener
import com.next.nlp.parenthome.interfaces.ParentFeaturesOpener
import com.next.nlp.parenthome.viewmodel.ParentHomeViewModel
import com.next.nlp.parenthome.viewmodel.ParentSchoolViewModel
import com.mitetec.erpmodules.modules.communication.chat.interfaces.UnreadMessageListener
import com.mitetec.erpmodules.modules.communication.chat.viewmodel.NLPChatViewModel
import com.mitetec.resoruceplayer.model.CourseContextType
import com.mitetec.studentworkspace.examcorner.view.ExamCornerActivity
import com.mitetec.studentworkspace.weeklyplan.view.WeeklyPlanActivity
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle

class ParentSchoolFragment : BaseFragment("Parent Home - School Tab") {

    /**
     * Assigned in onCreateView; every helper below reads it, so none of them may run before the
     * view is inflated.
     */
    internal lateinit var binding: FragmentParentSchoolBinding
    /**
     * Scoped to this fragment; it supplies the kid and module lists and holds the per-API
     * completion flags that checkToShowCoachMarks reads through areAllAPICompleted.
     */
    val viewModel: ParentSchoolViewModel by viewModels()
    /**
     * Scoped to the host activity, so the module list that verifyInitialData stores here is shared
     * with the activity and with any other fragment that reads the same view model.
     */
    val parentViewModel: ParentHomeViewModel by activityViewModels()

    /**
     * Activity-scoped, so the activation step and in-app flag set by the activate-now button are
     * still present after navigating to the user activation destination.
     */
    val userActivationViewModel: UserActivationViewModel by activityViewModels()
    /**
     * Fragment-scoped chat view model; setERPModules reads its unreadMsgCount to seed the badge on
     * the ERP widget.
     */
    val nlpChatViewModel: NLPChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the course type in onCreate, so it is in place before any view or data load of this
        // fragment starts.
        setCourseType(CourseType.SCHOOL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is not used; the fragment's view always comes from the binding inflated
        // below.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        binding = FragmentParentSchoolBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is ready; the data check goes first so the banner
        // logic works on a fragment whose UI is already being set up.
        verifyInitialData()
        showNotificationBanner()
    }

    private fun showNotificationBanner() {
        // The click handler acts only when the host is a BaseHomeActivity; it asks for the
        // notification permission only from the confirmation popup's callback, not directly.
        binding.parentNotificationBanner.onButtonClicked = {
            if (activity is BaseHomeActivity)
            (activity as BaseHomeActivity).showNotificationConfirmationPopup {
                (activity as BaseHomeActivity).askForNotificationPermission()
            }
        }

        // Any missing link in the profile chain yields an empty registration, while a missing
        // banner message stays null and is rejected below.
        val registration = ApplicationCommon.getInstance().productLoginResult?.profileDetails?.contacts?.registration ?: ""
        val bannerMessage = ApplicationCommon.getInstance().productLoginResult?.profileDetails?.contacts?.notificationBannerMsg
        // Both checks must pass before the token lookup runs: a current or future academic
        // session, and a non-empty banner message from the login's contacts.
        if (shouldShowNotificationBanner()&&!bannerMessage.isNullOrEmpty()) {
            binding.parentNotificationBanner.setMessage(bannerMessage)
            binding.parentNotificationBanner.buttonText = "Enable"
            // The token arrives asynchronously; the banner is only ever made visible here, never
            // hidden, so it otherwise keeps the visibility it has in the layout.
            FirebaseTokenManager.getToken(OnFcmTokenCompleteListener { token ->
                // Show the banner when this device's token is not the registered one
                if (token != registration) {
                    binding.parentNotificationBanner.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * Public and not called in this file; because it observes with viewLifecycleOwner, it may only
     * be called while the fragment has a view, and the host must implement UnreadMessageListener.
     */
    fun getUnReadChatMessages() {
        nlpChatViewModel.getUnreadChatMessages(requireActivity()).observe(viewLifecycleOwner) { count ->
            Log.i("ERPChat", "getUnReadChatMessages count: $count")
            // The same count goes to the ERP widget badge and to the host, so both show the value
            // from the latest emission.
            binding.erpWidget.updateUnreadMessageCount(count)
            (activity as UnreadMessageListener).onMessageCountUpdated(count)
        }
    }

    private fun shouldShowNotificationBanner(): Boolean {
        // The session is looked up by the id stored under LASID; if there is no login result or no
        // matching session, the function returns false and the banner stays hidden.
        val b2BLoginResult = ApplicationCommon.getInstance().b2BLoginResult

        val academicSession: AcademicSession? = b2BLoginResult?.getAcademicSession(
            SharedPreferences.getLong(SharedPrefKeys.LASID)
        )

        // A past session fails both checks. For example, isIfCurrent false and
        // isIfFutureAcademicSession false gives false; either one being true gives true.
        return academicSession?.isIfCurrent() == true ||
                academicSession?.isIfFutureAcademicSession() == true
    }

    /**
     * Do initial validation
     * Show loader
     * Load data
     */
    private fun verifyInitialData() {
        // Takes one of three paths: use the existing login result, auto-login and then re-run this
        // method, or broadcast a session failure so that the app-wide session handling can
        // respond.
        createLoader(binding.loadingIcon)
        val loginResult = AuthenticationManager.getInstance().loginResult
        if (loginResult != null) {
            // The module list depends on whether the device counts as a ten-inch tablet; a null
            // result becomes an empty list, so later code can always iterate it.
            parentViewModel.modules = PermissionModel().getNlpModules(
                loginResult,
                resources.getBoolean(R.bool.isTenInchTab)
            ) ?: ArrayList()
            // setUpUI is reached only through this branch, which is why it can read
            // AuthenticationManager's loginResult without a null check.
            setUpUI()
        } else if (NLPAuthentication.canDoAutoLogin()) {
            binding.loadingIcon.visibility = View.VISIBLE
            // The loader stays visible while auto-login runs; each callback branch hides it only
            // when the activity is still alive.
            NLPAuthentication.doAutoLogin(false, object : OnLoginResult {
                override fun onResponseReceived(response: LoginResponse) {
                    when (response.state) {
                        LoginState.SUCCESS -> {
                            // If the fragment has no activity, or the activity is finishing or
                            // destroyed, the callback returns at once and changes nothing.
                            activity?.let {
                                if (it.isFinishing || it.isDestroyed) return
                                binding.loadingIcon.visibility = View.GONE
                                // Re-entering the method lets the first branch pick up the new
                                // login result; if it is still null, the same three-way check runs
                                // again.
                                verifyInitialData()
                            } ?: run { return }
                        }
                        else -> {
                            // On any state other than SUCCESS, a dialog offers a retry, which
                            // re-runs the whole check, or a jump to the login page through the
                            // session-failed broadcast.
                            activity?.let {
                                if (it.isFinishing || it.isDestroyed) return
                                binding.loadingIcon.visibility = View.GONE
                                val builder = AlertDialog.Builder(activity)
                                builder.setTitle(getString(R.string.app_error))
                                builder.setMessage(getString(R.string.app_not_able_to_login_to_app))
                                builder.setPositiveButton(getString(R.string.cu_retry)) { _, _ ->
                                    verifyInitialData()
                                }
                                builder.setNegativeButton(getString(R.string.app_go_to_login_page)) { _, _ ->
                                    val newIntent =
                                        Intent(AppConstants.BROADCAST_ACTION_SESSION_FAILED)
                                    ApplicationCommon.getContext().sendBroadcast(newIntent)
                                }
                                builder.show()
                            } ?: run { return }
                        }
                    }
                }
            })
        } else {
            // With no login result and no way to auto-login, nothing on the tab is built; the
            // broadcast is the only action taken.
            val newIntent = Intent(AppConstants.BROADCAST_ACTION_SESSION_FAILED)
            ApplicationCommon.getContext().sendBroadcast(newIntent)
        }
    }

    /**
     * Initialize Data needed for UI.
     */
    private fun setUpUI() {
        // The loader is created again here but hidden at once, because data for this screen is
        // ready when setUpUI runs.
        createLoader(binding.loadingIcon)
        binding.loadingIcon.visibility = View.GONE

        // NLP Stories are shown only with a stories URL and the stories permission
        val nlpStoriesUrl = ApplicationCommon.getInstance().b2BLoginResult?.nlpStoriesUrl
        // Both conditions must hold for the stories icon: a non-empty stories URL and the
        // NLP_STORIES permission under M_HOME. Failing either one hides it.
        if (nlpStoriesUrl.isNullOrEmpty() || !ApplicationCommon.getInstance().b2BLoginResult.isPermissionPresent(
                ModulePermissionConstants.ModuleEnum.M_HOME.id,
                ModulePermissionConstants.PermissionEnum.NLP_STORIES.id
            )
        ) {
            binding.toolBar.nlpStories.visibility = View.GONE
        } else {
            binding.toolBar.nlpStories.visibility = View.VISIBLE
        }

        // Hidden up front; getAssessmentsProgress makes it visible again only when the
        // practice-test permission allows the load.
        binding.practiceTestScoreWidget.visibility = View.GONE

        showUnreadNotificationIndicator()
        val profilePic = SharedPreferences.getString(SharedPrefKeys.LOGGEDIN_USER_IMAGE_URL)
        // The initials are computed even when a picture URL exists; setUserProfileImage uses them
        // only when the URL is blank.
        val userNameInitial = AuthenticationManager.getInstance().loginResult.constructUserNameInitials()
        // The order matters: click listeners and the ERP grid come before the LMS branch, so with
        // no LMS the coach-mark check in setERPModules is what starts the tour.
        setUserProfileImage(profilePic, userNameInitial)
        setClickListeners()
        setERPModules()
        setSelectedKidDetails()
        loadKidsWorkspace()
        loadNextCorner()

        // LMS decides two things: whether pull-to-refresh works and whether the three progress
        // widgets are loaded or simply hidden.
        if (parentViewModel.hasLMS()) {
            showLMSWidgets()
            binding.pullToRefresh.isEnabled = true
        } else {
            binding.pullToRefresh.isEnabled = false
            binding.recentActivityWidget.visibility = View.GONE
            binding.learningProgressWidget.visibility = View.GONE
            binding.practiceTestScoreWidget.visibility = View.GONE
        }

        // With several kids, a switch control appears in place of the single-kid profile view; the
        // coach-mark count and order also depend on this check.
        if (viewModel.hasMultipleKids()) {
            binding.childDetail.switchKid.visibility = View.VISIBLE
            binding.childDetail.selectedKidProfileView.visibility = View.GONE
        } else {
            binding.childDetail.switchKid.visibility = View.GONE
            binding.childDetail.selectedKidProfileView.visibility = View.VISIBLE
        }
        showActivateStudentOption()
    }

    /**
     * Public so the host can refresh the picture. A non-blank URL is loaded through Glide with
     * request headers into a circle crop, using the same drawable for placeholder and error;
     * otherwise the initials text is shown instead.
     */
    fun setUserProfileImage(imageUrl: String?, userNameWithInitial: String) {
        binding.toolBar.apply {
            if (!imageUrl.isNullOrBlank()) {
                userProfileImage.visibility = View.VISIBLE
                userNameInitials.visibility = View.GONE

                Glide.with(this@ParentSchoolFragment)
                    .load(AppUtil.getGlideUrlWithHeaders(imageUrl))
                    .placeholder(R.drawable.ic_secret_user) // Placeholder image
                    .error(R.drawable.ic_secret_user) // Error image
                    .transform(RoundCircleTransformation(context))
                    .into(userProfileImage)
            }else {
                userProfileImage.visibility = View.GONE
                userNameInitials.visibility = View.VISIBLE
                userNameInitials.text = userNameWithInitial
            }
        }
    }

    /**
     * Show the selected kid's name and class on kidDetails.
     */
    private fun setSelectedKidDetails() {
        // The selected kid is the one whose id is stored under LSTUID; if no profile matches that
        // id, kidDetails is left untouched.
        val selectedKidId = SharedPreferences.getLong(SharedPrefKeys.LSTUID)
        val selectedProfileDetails = AuthenticationManager.getInstance().loginResult.getProfileDetailsOfKidId(selectedKidId)
        if (selectedProfileDetails != null) {
            var detailText = getString(R.string.you_re_viewing_profile_of_student_name_class_section)
            // The string resource carries %kfn and %kcs placeholders: the first is replaced by the
            // capitalised first name, the second by class and section joined with a dash. For
            // example, class 5 and section B give 5-B.
            detailText = detailText.replace("%kfn", StringUtils.getInstance().getCapitalName(selectedProfileDetails.firstName))
                .replace("%kcs", "${selectedProfileDetails.studyClassName}-${selectedProfileDetails.sectionName}")

            binding.childDetail.kidDetails.visibility = View.VISIBLE
            binding.childDetail.kidDetails.text = detailText
        }
    }

    /**
     * Set click event to view.
     */
    private fun setClickListeners() {
        // The drawer content is set before the drawer opens, so the hamburger always shows the
        // default navigation, even if the switch-kid list was shown last.
        binding.toolBar.hamburgerIcon.setOnClickListener {
            (activity as ParentHomeActivity).showDefaultSideNavigation()
            (activity as ParentHomeActivity).binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        binding.toolBar.bellNotification.setOnClickListener {
            (activity as ModuleOpener).openNotificationList()
        }

        // This uses the same drawer as the hamburger but loads the kid switcher into it first.
        binding.childDetail.switchKid.setOnClickListener {
            (activity as ParentHomeActivity).showSwitchKidInNavDrawer()
            (activity as ParentHomeActivity).binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        binding.childDetail.selectedKidProfileView.setOnClickListener {
            (activity as ParentHomeActivity).openDrawerItem(ModuleKey.PersonalDetails)
        }

        // Only enabled when the login has LMS. It forces a reload, and the refresh spinner is
        // stopped by whichever progress observer delivers first.
        binding.pullToRefresh.setOnRefreshListener {
            loadProgressWidgets(true)
        }
        binding.toolBar.userProfileLayout.setOnClickListener{
            (activity as BaseHomeActivity).openSwitchAddAccountPopup()
        }

        binding.activateStudentLayout.activateNow.setOnClickListener {
            // Authentication is skipped when student authentication is disabled or all kids are
            // already verified; otherwise the flow starts at the authentication step.
            if(SharedPreferences.getBoolean(SharedPrefKeys.STUDENT_AUTHENTICATION_DISABLED) || userActivationViewModel.isAllKidsVerified()) {
                userActivationViewModel.setActivationStep(UserActivationViewModel.ActivationStep.KID_ACTIVATION)
            }else{
                userActivationViewModel.setActivationStep(UserActivationViewModel.ActivationStep.KID_AUTHENTICATION)
            }
            userActivationViewModel.setInAppStudentActivation(true)
            // Navigation goes through the nav controller of the host's mParentHomeHostFragment
            // container, so this works only inside the parent home activity.
            Navigation.findNavController(activity as AppCompatActivity, R.id.mParentHomeHostFragment).navigate(R.id.parent_home_to_user_activation)
        }
        binding.toolBar.nlpStories.setOnClickListener {
            // The nlpStories click handler passes the theme's primary colour attribute to
            // openNLPStories.
            openNLPStories(R.attr.tColorPrimary)
        }
    }

    /**
     * Nothing happens unless student account creation is enabled. The activation banner is shown
     * only when the kids list is non-empty and the account status list is also non-empty; an empty
     * kids list leaves the banner as it is.
     */
    private fun showActivateStudentOption(){
        if(!SharedPreferences.getBoolean(SharedPrefKeys.STUDENT_ACCOUNT_CREATION_ENABLED)) return
        userActivationViewModel.parenKids.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                userActivationViewModel.studentsAccountStatus.observe(viewLifecycleOwner) {
                    if (it.isNullOrEmpty()) {
                        binding.activateStudentLayout.activateStudentMainLyt.visibility = View.GONE
                    } else {
                        binding.activateStudentLayout.activateStudentMainLyt.visibility =
                            View.VISIBLE
                    }
                }
            }
        }
    }

    private fun showLMSWidgets() {
        // The first load is not forced; only pull-to-refresh passes true.
        loadProgressWidgets(false)
    }

    private fun loadKidsWorkspace() {
        // An empty module list hides the whole widget and skips the click wiring.
        val kidsWorkspacemodules = viewModel.getKidsWorkspaceModules()
        if (kidsWorkspacemodules.isEmpty()) {
            binding.kidsWorkspace.visibility = View.GONE
            return
        }
        binding.kidsWorkspace.visibility = View.VISIBLE
        binding.kidsWorkspace.setKidWorkspaceWidget(kidsWorkspacemodules, getSpanCountOnScreenType()) {
            // Items are told apart by id: 3 opens the exam corner, 2 asks the host to open
            // assignments and 1 opens kid courses; any other id does nothing.
            if("3" == it.id){
                val intent = Intent(activity, ExamCornerActivity::class.java)
                startActivity(intent)
            } else if("2" == it.id){
                (activity as ParentFeaturesOpener).openAssignment()
            } else if("1" == it.id){
                val intent = Intent(activity, KidCoursesActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun loadNextCorner() {
        // An empty list hides the widget; otherwise every click is passed to the host through
        // ModuleOpener.
        val nextSchoolModules = viewModel.getNextCornerModules()
        if (nextSchoolModules.isEmpty()) {
            binding.nextCornerWidget.visibility = View.GONE
            return
        }
        binding.nextCornerWidget.visibility = View.VISIBLE
        binding.nextCornerWidget.setNextCornerModules(nextSchoolModules, getSpanCountOnScreenType()) {
            (activity as ModuleOpener).openNextCorner(it)
        }
    }

    /**
     * Each widget loads on its own permission, so any mix can appear. The first two check the B2B
     * login under M_LMS, while practice tests check the B2C login under M_LEARNNEXT.
     */
    private fun loadProgressWidgets(shouldForcePullToRefresh: Boolean) {
        if (ModulePermissionUtils.b2BLoginHasPermission(ModuleEnum.M_LMS, PermissionEnum.ACTIVITY_HISTORY)) {
            getActivityHistory(shouldForcePullToRefresh)
        }
        if (ModulePermissionUtils.b2BLoginHasPermission(ModuleEnum.M_LMS, PermissionEnum.LEARNING_PROGRESS)) {
            getLearningProgress(shouldForcePullToRefresh)
        }
        if (ModulePermissionUtils.b2cLoginHasPermission(ModuleEnum.M_LEARNNEXT, PermissionEnum.PRACTICE_TEST_REPORTS)) {
            getAssessmentsProgress(shouldForcePullToRefresh)
        }
    }

    private fun getActivityHistory(shouldForcePullToRefresh: Boolean) {
        // The widget shows its loading state and gets its retry and time-zone listeners before the
        // view check, so even an early return leaves it in loading.
        binding.recentActivityWidget.visibility = View.VISIBLE
        binding.recentActivityWidget.showLoading()
        val timeZone = AuthenticationManager.getInstance().loginResult?.schoolTimeZone
        // Retry calls the same loader with the same force flag, so a retry after a pull-to-refresh
        // is also forced.
        binding.recentActivityWidget.addListeners(
            retryListener = { getActivityHistory(shouldForcePullToRefresh) },
            timeZone = timeZone,
            CourseContextType.B2B
        )

        // view is checked first so that viewLifecycleOwner, which throws when there is no view, is
        // never read without one.
        if (view == null || viewLifecycleOwner == null)
            return

        viewModel.getActivityHitory(shouldForcePullToRefresh).observe(viewLifecycleOwner) { response ->
            binding.pullToRefresh.isRefreshing = false
            // The completion flag is set before checkToShowCoachMarks runs, so the check already
            // counts this API as done.
            viewModel.isActivityHistoryAPICompleted = true
            checkToShowCoachMarks()
            binding.recentActivityWidget.handleResponse(response)
        }
    }

    private fun getLearningProgress(shouldForcePullToRefresh: Boolean) {
        // Same pattern as getActivityHistory: loading state and listeners first, then the view
        // check, then an observer that stops the spinner, marks completion and checks coach marks.
        binding.learningProgressWidget.visibility = View.VISIBLE
        binding.learningProgressWidget.showLoading()
        val timeZone = AuthenticationManager.getInstance().loginResult?.schoolTimeZone
        binding.learningProgressWidget.addListeners(
            retryListener = { getLearningProgress(shouldForcePullToRefresh) },
            timeZone = timeZone,
            CourseContextType.B2B
        )

        if (view == null || viewLifecycleOwner == null)
            return

        viewModel.getLearningProgress(shouldForcePullToRefresh).observe(viewLifecycleOwner) { response ->
            binding.pullToRefresh.isRefreshing = false
            viewModel.isLearningProgressAPICompleted = true
            checkToShowCoachMarks()
            binding.learningProgressWidget.handleResponse(response)
        }
    }

    /**
     * Unlike the other two widgets, the listeners here take the course type instead of a time
     * zone.
     */
    private fun getAssessmentsProgress(shouldForcePullToRefresh: Boolean) {
        binding.practiceTestScoreWidget.visibility = View.VISIBLE
        binding.practiceTestScoreWidget.showLoading()
        binding.practiceTestScoreWidget.addListeners (
            retryListener = {
                getAssessmentsProgress(shouldForcePullToRefresh)
            },
            CourseType.SCHOOL
        )
        // The practice test scores are requested with the selected kid's master class and board
        // ids; without a matching profile, the load is skipped and the widget remains in its
        // loading state.
        val profileDetails = AuthenticationManager.getInstance().loginResult.getProfileDetailsOfKidId(
            SharedPreferences.getLong(SharedPrefKeys.LSTUID)
        )
        if (profileDetails == null || view == null || viewLifecycleOwner == null)
            return

        // The observer marks completion and checks coach marks before stopping the spinner and
        // rendering the response.
        viewModel.getPracticeTestScore(
            profileDetails.masterClassId,
            profileDetails.masterBoardId,
            shouldForcePullToRefresh
        ).observe(viewLifecycleOwner) { response ->
            viewModel.isPracticeTestScoreAPICompleted = true
            checkToShowCoachMarks()
            binding.pullToRefresh.isRefreshing = false
            binding.practiceTestScoreWidget.handleResponse(response)
        }
    }

    private fun setERPModules() {
        // The weekly plan module opens its own activity directly; every other module is passed to
        // the host through ModuleOpener.
        binding.erpWidget.setErpModules(parentViewModel.getFilteredModulesForDisplay(), getSpanCountOnScreenType(), { module ->
            if (module.id == ModuleEnum.M_WEEKLY_PLAN.id) {
                startActivity(Intent(requireActivity(), WeeklyPlanActivity::class.java))
            } else {
                (activity as ModuleOpener).openModule(module)
            }
        })

        // The badge is seeded from the chat view model's stored count; getUnReadChatMessages can
        // update it later.
        binding.erpWidget.updateUnreadMessageCount(nlpChatViewModel.unreadMsgCount)
        // This is the first coach-mark check of the screen. Without LMS it can start the tour at
        // once; with LMS it returns until the progress APIs have completed.
        checkToShowCoachMarks()
    }

    fun showUnreadNotificationIndicator() {
        // The count comes from the local database for the user id stored under LUPID; having the
        // SWITCH_SESSION permission is passed as the flag that asks for the count across all
        // notifications.
        val userId = SharedPreferences.getLong(SharedPrefKeys.LUPID)
        val shouldGetAllNotificationCount = ModulePermissionUtils.b2BLoginHasPermission(ModuleEnum.M_PROFILE, PermissionEnum.SWITCH_SESSION)
        val count = DBHelper.getInstance(activity).getUnreadNotificationsCount(userId, shouldGetAllNotificationCount)
        // Any positive count is shown as a number; zero or less hides the indicator.
        if (count > 0) {
            binding.toolBar.unreadNotificationIndicator.visibility = View.VISIBLE
            binding.toolBar.unreadNotificationIndicator.text = count.toString()
        } else {
            binding.toolBar.unreadNotificationIndicator.visibility = View.GONE
        }
    }

    /**
     * Case is ignored when matching the action, while the filter in onStart uses the exact action
     * string.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("Notification Received", ignoreCase = true)) {
                showUnreadNotificationIndicator()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter("Notification Received")
        // Registered on every onStart and removed in onStop, so the badge is refreshed by
        // broadcasts only while the fragment is started.
        activity?.registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(broadcastReceiver)
    }

    private fun checkToShowCoachMarks() {
        // With LMS, the tour waits until viewModel reports all APIs completed; without LMS, the
        // check never blocks here.
        if (!viewModel.areAllAPICompleted() && parentViewModel.hasLMS()) {
            return
        }
        // Coach marks never run on tablets.
        if (resources.getBoolean(R.bool.isTablet)) {
            return
        }

        // Both preference flags default to true when unset. The full tour runs while the
        // home-screen flag is set; otherwise, the short kids-corner mark runs once while the
        // grouping flag is set.
        if (SharedPreferences.getBoolean(SharedPrefKeys.COACHMARK_PARENT_HOMESCREEN, true, SharedPrefMode.GLOBAL)) {
            // The full tour starts 500 ms later, and only if the fragment still has a view and its
            // activity is alive at that moment.
            Handler().postDelayed({
                activity?.let { activity ->
                    if (view == null || activity.isFinishing || activity.isDestroyed) return@postDelayed
                    showAllCoachmarks()
                }
            }, 500)
        } else if (SharedPreferences.getBoolean(SharedPrefKeys.COACHMARK_PARENT_GROUPING_ITEMS, true, SharedPrefMode.GLOBAL)) {
            if (parentViewModel.hasLMS()) {
                // Passing 0 and 0 marks the kids-corner mark as standalone: it shows no count and
                // does not chain to later steps.
                showKidsCornerCoachmarks(0, 0)
                SharedPreferences.storeBoolean(SharedPrefKeys.COACHMARK_PARENT_GROUPING_ITEMS, false, SharedPrefMode.GLOBAL)
            }
        }
    }

    private fun showAllCoachmarks() {
        // Steps are numbered from 1. With several kids the tour opens on the switch-kid mark;
        // otherwise it opens on the ERP modules mark.
        val totalCoachmarks = getTotalCoachmarksCount()
        var current = 1
        if (viewModel.hasMultipleKids()) {
            showSwitchKidCoachmark(current, totalCoachmarks)
        } else {
            showErpModulesCoachmarks(current, getTotalCoachmarksCount())
        }
        // Both flags are cleared as soon as the tour starts, so neither the full tour nor the
        // kids-corner mark runs again later.
        SharedPreferences.storeBoolean(SharedPrefKeys.COACHMARK_PARENT_HOMESCREEN, false, SharedPrefMode.GLOBAL)
        SharedPreferences.storeBoolean(SharedPrefKeys.COACHMARK_PARENT_GROUPING_ITEMS, false, SharedPrefMode.GLOBAL)
    }

    /**
     * The total is built up as follows: 1 for ERP modules, plus 2 with LMS (activity history and
     * kids corner), plus 1 for several kids, plus 1 for a bottom nav with more than one item, plus
     * 1 while the profile flag is still set. For example: LMS, one kid, a three-item nav and a
     * pending profile mark give 1+2+1+1 = 5.
     */
    private fun getTotalCoachmarksCount(): Int {
        var total = 1
        if (parentViewModel.hasLMS()) {
            total += 2
        }
        if (viewModel.hasMultipleKids()) {
            total++
        }
        (activity as ParentHomeActivity).binding.parentHomeBottomNav?.let { bottomNav ->
            bottomNav.menu?.let { menu ->
                if (menu.size() > 1) {
                    // This counts the same step that showBottomNavigationCoachMarks skips when the
                    // menu has one item or fewer.
                    total++
                }
                //To show coach mark for Profile Section
                if (SharedPreferences.getBoolean(SharedPrefKeys.COACHMARK_PROFILE, true, SharedPrefMode.GLOBAL)) {
                    // The profile step is always shown last, as total of total.
                    total++
                }
            }
        }
        return total
    }

    /**
     * This is the first step when there are several kids. It highlights the kid profile layout
     * and, when it ends, chains to the ERP modules mark as step current+1.
     */
    private fun showSwitchKidCoachmark(current: Int, total: Int) {
        val targets: ArrayList<Target> = ArrayList()

        val kidProfileLayout = requireView().findViewById<RelativeLayout>(R.id.kid_profile_child_layout)

        val coachMarkView = CoachmarksView(
            requireContext(), kidProfileLayout, CoachmarksView.LayoutPosition.BOTTOM, 0.1f
        )

        coachMarkView.setText(getString(R.string.coachmarks_switch_kid).toString())
        // cu_out_of is formatted with the current step and the total, in that order.
        val currentTotalText = String.format(getString(R.string.cu_out_of), current, total)

        coachMarkView.setCountText(currentTotalText)

        // The highlight is 16 px taller and wider than the anchor, and its corner radius is the
        // anchor width plus 8.
        val target = Target.Builder().setAnchor(kidProfileLayout)
            .setShape(
                RoundedRectangle(
                    kidProfileLayout.getHeight().toFloat() + 16,
                    kidProfileLayout.getWidth() + 16f,
                    kidProfileLayout.getWidth() + 8f
                )
            )
            .setOverlay(coachMarkView)
            .build()

        targets.add(target)
        val spotlight = Spotlight.Builder(requireActivity())
            .setTargets(targets)
            .setBackgroundColor(R.color.dialogBackground)
            .setDuration(500L)
            .setAnimation(DecelerateInterpolator(2F))
            .setOnSpotlightListener(object : OnSpotlightListener {
                override fun onStarted() {
                }

                override fun onEnded() {
                    // The chain continues only if the fragment still has an activity that is alive
                    // and a view.
                    activity?.let { activity ->
                        if (view == null || activity.isFinishing || activity.isDestroyed) return
                        showErpModulesCoachmarks(current + 1, total)
                    }
                }

            })
            .build()

        // Since this spotlight has a single target, next ends it, and onEnded then starts the
        // following step.
        spotlight.start()
        addListersToCoachmarks(coachMarkView, spotlight)
    }

    fun showActivityHistorySpotlight(current: Int, total: Int) {
        if ((activity == null) || view == null || requireActivity().isFinishing || requireActivity().isDestroyed)
            return

        // The scroll view is moved to the widget before the 500 ms wait, so the anchor is in view
        // when the spotlight is built.
        binding.parentHomeScrollview.smoothScrollTo(0, binding.recentActivityWidget.top)
        val mHandler = Handler()

        // The activity and view are checked again after the delay, because the fragment may have
        // lost its view during the wait.
        mHandler.postDelayed({
            if ((activity == null) || view == null || requireActivity().isFinishing || requireActivity().isDestroyed)
                return@postDelayed

            val targets: java.util.ArrayList<Target> = java.util.ArrayList()

            val activityHistoryTitle = requireView().findViewById<TextView>(R.id.activity_history_title)

            val coachMarkView = CoachmarksView(
                requireContext(), activityHistoryTitle, CoachmarksView.LayoutPosition.BOTTOM, 0.1f
            )

            coachMarkView.setText(getString(R.string.coachmarks_activity_history).toString())
            val currentTotalText = String.format(getString(R.string.cu_out_of), current, total)

            coachMarkView.setCountText(currentTotalText)

            // Padding is 50 px on height and width, and the corner radius is the anchor width plus
            // 25.
            val target = Target.Builder().setAnchor(activityHistoryTitle)
                .setShape(
                    RoundedRectangle(
                        activityHistoryTitle.getHeight().toFloat() + 50,
                        activityHistoryTitle.getWidth() + 50f,
                        activityHistoryTitle.getWidth() + 25f
                    )
                )
                .setOverlay(coachMarkView)
                .build()

            targets.add(target)
            val spotlight = Spotlight.Builder(requireActivity())
                .setTargets(targets)
                .setBackgroundColor(R.color.dialogBackground)
                .setDuration(500L)
                .setAnimation(DecelerateInterpolator(2F))
                .setOnSpotlightListener(object : OnSpotlightListener {
                    override fun onStarted() {
                    }

                    override fun onEnded() {
                        // Here onEnded chains straight to the kids-corner mark, which makes its
                        // own checks of the activity and view.
                        showKidsCornerCoachmarks(current + 1, total)
                    }
                })
                .build()

            spotlight.start()
            // Tapping the inner parent view also advances the spotlight, in addition to the
            // handlers set by addListersToCoachmarks.
            coachMarkView.findViewById<View>(R.id.coachmarks_parent_view).setOnClickListener {
                spotlight.next()
            }

            addListersToCoachmarks(coachMarkView, spotlight)
        }, 500)
    }

    fun showKidsCornerCoachmarks(current: Int, total: Int) {
        if ((activity == null) || view == null || requireActivity().isFinishing || requireActivity().isDestroyed)
            return

        // The same scroll-then-wait-then-recheck pattern as the activity history step, this time
        // anchored on the kids workspace title layout.
        binding.parentHomeScrollview.smoothScrollTo(0, binding.kidsWorkspace.top)
        val mHandler = Handler()

        mHandler.postDelayed({
            if ((activity == null) || view == null || requireActivity().isFinishing || requireActivity().isDestroyed)
                return@postDelayed

            val targets: ArrayList<Target> = ArrayList()

            val kidWorkspaceTitle = binding.kidsWorkspace.getTitleLayout()

            val coachMarkView = CoachmarksView(
                requireContext(), kidWorkspaceTitle, CoachmarksView.LayoutPosition.BOTTOM, 0.1f
            )

            coachMarkView.setText(getString(R.string.cm_teacher_workspace).toString())
            // The 0 and 0 pair from the grouping-only path shows an empty count; inside the tour,
            // for example, step 3 of 5 is shown as the formatted pair.
            if (current == 0 && total == 0) {
                coachMarkView.setCountText("")
            } else {
                val currentTotalText = String.format(getString(R.string.cu_out_of), current, total)
                coachMarkView.setCountText(currentTotalText)
            }

            val target = Target.Builder().setAnchor(kidWorkspaceTitle)
                .setShape(
                    RoundedRectangle(
                        kidWorkspaceTitle.getHeight().toFloat() + 50,
                        kidWorkspaceTitle.getWidth() + 50f,
                        kidWorkspaceTitle.getWidth() + 25f
                    )
                )
                .setOverlay(coachMarkView)
                .build()

            targets.add(target)
            val spotlight = Spotlight.Builder(requireActivity())
                .setTargets(targets)
                .setBackgroundColor(R.color.dialogBackground)
                .setDuration(500L)
                .setAnimation(DecelerateInterpolator(2F))
                .setOnSpotlightListener(object : OnSpotlightListener {
                    override fun onStarted() {
                    }

                    override fun onEnded() {
                        // Shown on its own (0 of 0) it ends the sequence
                        if (current == 0 && total == 0) return
                        // Inside the tour, the bottom-nav mark follows only while the fragment
                        // still has an activity and a view.
                        if (activity == null || view == null) return
                        showBottomNavigationCoachMarks(current + 1, total)
                    }
                })
                .build()

            spotlight.start()
            addListersToCoachmarks(coachMarkView, spotlight)
            coachMarkView.findViewById<View>(R.id.coachmarks_parent_view).setOnClickListener {
                spotlight.next()
            }
        }, 500)
    }

    private fun addListersToCoachmarks(markView: View, spotlight: Spotlight) {
        // The next button and a tap anywhere on the mark both advance the spotlight.
        markView.findViewById<View>(R.id.next_mark)?.setOnClickListener (View.OnClickListener {
            spotlight.next()
        })
        // The close handler is wired but the button is hidden, so the user cannot end the tour
        // early from this button.
        val closeButton = markView.findViewById<View>(R.id.close_marks)
        closeButton?.setOnClickListener {
            spotlight.finish()
        }
        closeButton?.visibility = View.GONE
        markView.setOnClickListener(View.OnClickListener {
            spotlight.next()
        })
    }

    /**
     * This step does not scroll, since the ERP grid is set up in setUpUI ahead of the other
     * widgets; it still waits 500 ms and re-checks the activity and view before building the
     * spotlight.
     */
    private fun showErpModulesCoachmarks(current: Int, total: Int) {
        val coachMarkViews = ArrayList<View>()
        if ((activity == null) || view == null || requireActivity().isFinishing || requireActivity().isDestroyed)
            return

        val mHandler = Handler()

        mHandler.postDelayed({
            if ((activity == null) || view == null || requireActivity().isFinishing || requireActivity().isDestroyed)
                return@postDelayed
            val targets: ArrayList<Target> = ArrayList()

            val coachMarkView = CoachmarksView(
                requireContext(), binding.erpWidget.getBinding().erpModulesTitle, CoachmarksView.LayoutPosition.BOTTOM, 0.1f
            )

            coachMarkView.setText(getString(R.string.coachmarks_erp_modules).toString())
            val currentTotalText = String.format(getString(R.string.cu_out_of), current, total)

            coachMarkView.setCountText(currentTotalText)

            // The anchor is the ERP widget's modules title, with 50 px padding and a radius of its
            // width plus 25.
            val target = Target.Builder().setAnchor(binding.erpWidget.getBinding().erpModulesTitle)
                .setShape(
                    RoundedRectangle(
                        binding.erpWidget.getBinding().erpModulesTitle.height.toFloat() + 50,
                        binding.erpWidget.getBinding().erpModulesTitle.width + 50f,
                        binding.erpWidget.getBinding().erpModulesTitle.width.toFloat() + 25
                    )
                )
                .setOverlay(coachMarkView)
                .build()

            targets.add(target)
            // This list only ever holds this one coach-mark view, so the loop below wires
            // listeners on it once.
            coachMarkViews.add(coachMarkView)
            val spotlight = Spotlight.Builder(requireActivity())
                .setTargets(targets)
                .setBackgroundColor(R.color.dialogBackground)
                .setDuration(500L)
                .setAnimation(DecelerateInterpolator(2F))
                .setOnSpotlightListener(object : OnSpotlightListener {
                    override fun onStarted() {
                    }

                    override fun onEnded() {
                        if (activity == null || view == null) return
                        // With LMS the tour moves on to activity history; without LMS it jumps
                        // straight to the bottom navigation mark.
                        if (parentViewModel.hasLMS()) {
                            showActivityHistorySpotlight(current + 1, total)
                        } else {
                            showBottomNavigationCoachMarks(current + 1, total)
                        }
                    }
                })
                .build()

            spotlight.start()
            for (i in coachMarkViews.indices) {
                addListersToCoachmarks(coachMarkViews[i], spotlight)
            }
            coachMarkView.findViewById<View>(R.id.coachmarks_parent_view).setOnClickListener {
                spotlight.next()
            }
        }, 500)
    }
    /**
     * If the host's bottom nav or its menu is null, nothing is shown and the tour stops here.
     */
    fun showBottomNavigationCoachMarks(current: Int, total: Int) {
        //To show coach mark for Bottom Nav bar
        (activity as ParentHomeActivity).binding.parentHomeBottomNav?.let { bottomNav ->
            bottomNav.menu?.let { menu ->
                if (menu.size() <=1) {
                    // A single-item menu has no step of its own, so the tour goes straight to the
                    // profile mark.
                    profileCoachmark(total)
                    return
                }
                val bottomNavigationMenu =  (activity as ParentHomeActivity).binding.parentHomeBottomNav
                val overlay = FrameLayout(requireContext())

                // The overlay is inflated from its own layout rather than from CoachmarksView, so
                // text, count and next button are filled in by hand.
                val bottomMarkView: View = layoutInflater.inflate(R.layout.coachmarks_bottom_menu, overlay)

                val text = bottomMarkView.findViewById<TextView>(R.id.custom_text)
                text.setText(getString(R.string.coachmarks_bottom_tabs))

                val countText = bottomMarkView.findViewById<TextView>(R.id.count_text)
                val currentTotalText = String.format(getString(R.string.cu_out_of), current, total)
                countText.setText(currentTotalText)

                val nextButton = bottomMarkView.findViewById<TextView>(R.id.next_mark)
                // When the profile mark has already been shown, this is the last step, so the
                // button reads done instead of next.
                nextButton.setText(
                    getString (if (! SharedPreferences.getBoolean(
                            SharedPrefKeys.COACHMARK_PROFILE,
                            true,
                            SharedPrefMode.GLOBAL
                        )
                    )
                        R.string.app_done else R.string.app_next )
                )
                // The highlight covers the whole bottom nav with 10 px padding and a fixed 30 px
                // corner radius.
                val tabLayoutTarget = Target.Builder()
                    .setAnchor(bottomNavigationMenu)
                    .setShape(
                        RoundedRectangle(
                            bottomNavigationMenu.height.toFloat() + 10,
                            bottomNavigationMenu.width + 10.toFloat(),
                            30.0f
                        )
                    )
                    .setOverlay(bottomMarkView)
                    .build()

                val fragmentTargets: ArrayList<Target> = ArrayList()
                fragmentTargets.add(tabLayoutTarget)

                // Unlike the other steps, no animation interpolator is set on this spotlight.
                val bottomCoachSpotlight = Spotlight.Builder(requireActivity())
                    .setTargets(fragmentTargets)
                    .setBackgroundColor(R.color.dialogBackground)
                    .setDuration(500L)
                    .setOnSpotlightListener(object : OnSpotlightListener {
                        override fun onStarted() {
                        }

                        // When this spotlight ends, the tour moves on to the profile step.
                        override fun onEnded() {
                            profileCoachmark(total)
                        }
                    })
                    .build()

                // Listeners are attached before start here, while the other steps attach theirs
                // after the spotlight has started.
                addListenersToCoachMarks(bottomMarkView, bottomCoachSpotlight)
                bottomCoachSpotlight.start()
            }
        }
    }

    /**
     * Acts only while the profile flag is set; it passes total as both current and total, so the
     * profile mark shows as the final step.
     */
    private fun profileCoachmark(total: Int){
        //To show coach mark for Profile Section
        if (SharedPreferences.getBoolean(SharedPrefKeys.COACHMARK_PROFILE, true, SharedPrefMode.GLOBAL)) {
            showProfileCoachmark(binding.toolBar.userProfileLayout, total, total)
        }
    }

    /**
     * Wires the bottom-nav overlay the same way addListersToCoachmarks wires the other marks: next
     * and tap advance, and close is wired but hidden.
     */
    private fun addListenersToCoachMarks(markView: View, spotlight: Spotlight) {
        markView.findViewById<View>(R.id.next_mark)?.setOnClickListener(View.OnClickListener {
            spotlight.next()
        })
        val closeButton = markView.findViewById<View>(R.id.close_marks)
        closeButton?.setOnClickListener {
            spotlight.finish()
        }
        closeButton?.visibility = View.GONE
        markView.setOnClickListener(View.OnClickListener {
            spotlight.next()
        })
    }
}
