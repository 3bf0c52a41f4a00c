/*
 * Drives the student home screen. It inflates the view binding and checks whether a deep-linked
 * user must first pass through the auto-login destination. Only then does it build the header,
 * module widgets, course list, today's schedule child fragment and notification banner. UI
 * building funnels through proceedToSetupUI and setUpUI, which need a login result from
 * AuthenticationManager, either already present or obtained by auto-login. The fragment-scoped
 * HomeViewModel tracks which loads have finished, while the activity-scoped NLPHomeViewModel and
 * ScheduleWorkViewModel carry modules, the selected course, the schedule-completed flag and live
 * events shared with the child fragment. Once every load reports done, a chain of spotlight
 * coachmarks runs, and each step's end callback starts the next step by index.
 */
package com.next.nlp.nlphome.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.next.authentication.NLPAuthentication
import com.next.authentication.enums.LoginState
import com.next.authentication.interfaces.OnLoginResult
import com.next.authentication.model.LoginResponse
import com.next.common.ApplicationCommon
import com.next.common.analytics.AppAnalytics
import com.next.common.base.BaseFragment
import com.next.common.common.ArrowCanvas
import com.next.common.common.CoachmarksView
import com.next.common.database.DBHelper
import com.next.common.databinding.CuLiveLectureBannerViewpagerBinding
import com.next.common.enums.CourseType
import com.next.common.logger.CustomLogger
import com.next.common.model.Course
import com.next.common.model.bo.Module
import com.next.common.notification.FirebaseTokenManager
import com.next.common.promotions.enums.ActionTriggerScreen
import com.next.common.promotions.enums.PromotionTrigger
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.AppUtil
import com.next.common.utils.DateUtils
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.Utils
import com.next.nlp.R
import com.next.nlp.admin.policy.model.PermissionModel
import com.next.nlp.common.BaseHomeActivity
import com.next.nlp.common.bitmap.RoundCircleTransformation
import com.next.nlp.databinding.FragmentHomeNlpBinding
import com.next.nlp.livelectures.LiveLectureDetails.view.LiveLectureDetailActivity
import com.next.nlp.lnlogin.view.DeviceListActivity
import com.next.nlp.login.AuthenticationManager
import com.next.nlp.login.util.ModulePermissionConstants
import com.next.nlp.login.util.ModulePermissionUtils
import com.next.nlp.nlphome.adapter.LLBannerViewPagerAdapter
import com.next.nlp.nlphome.interface_.ModuleOpener
import com.next.nlp.nlphome.interface_.StudentEventOpener
import com.next.nlp.nlphome.model.StudentCoachmark
import com.next.nlp.nlphome.viewmodel.HomeViewModel
import com.next.nlp.nlphome.viewmodel.NLPHomeViewModel
import com.next.nlp.nlphome.viewmodel.ScheduleWorkViewModel
import com.next.nlp.registration.view.RegistrationActivity
import com.mitetec.livelecture.view.LectureRatingActivity
import com.mitetec.store.Store
import com.mitetec.studentworkspace.common.StudentWorkspaceViewModel
import com.mitetec.studentworkspace.courses.model.ScheduledEvent
import com.mitetec.studentworkspace.courses.view.CoursePlanDetailActivity
import com.mitetec.studentworkspace.testSeries.view.TestSeriesActivity
import com.mitetec.studentworkspace.weeklyplan.view.WeeklyPlanActivity
import com.mitetec.swsutils.bo.RatingForm
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.effet.RippleEffect
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.shape.RoundedRectangle
import java.io.Serializable
import java.util.ArrayList

class HomeFragment : BaseFragment("Student Home (NLP)") {
    /**
     * Backing field for binding. It is non-null only between onCreateView and onDestroyView, so
     * code reached from async callbacks checks it, or the view, before touching binding.
     */
    private var _binding: FragmentHomeNlpBinding? = null
    var llBannerBinding: CuLiveLectureBannerViewpagerBinding? = null
    private lateinit var llBannerViewPager: ViewPager2
    private lateinit var llBannerTabLayout: TabLayout
    lateinit var swsViewModel: StudentWorkspaceViewModel
    /**
     * Set when the auto-login destination reports LOGIN_SUCCESSFUL. A later onActivityCreated then
     * goes straight to UI setup instead of navigating to auto-login again.
     */
    private var userloginStatus = false
    /**
     * Request code used with startActivityForResult for RegistrationActivity. onActivityResult
     * matches it together with RESULT_OK to open the course the user picked before signing up.
     */
    val  B2C_REGISTRATION: Int =  1002
    /**
     * Trigger tags passed to RegistrationActivity under TRIGGER_ACTION. Only HOME_PROMO_BANNER is
     * compared in openSignUpflow, where it selects the direct for-result launch.
     */
    val PROMOTION_TRIGGERED_SIGNUP ="InAppPromotion_Homescreen"
    val NEXTCOURSE_SIGNUP ="openNextCourse"
    val HOME_PROMO_BANNER :String ="homePromoBanner"

    /**
     * Holds fragment-scoped state: completion flags, sign-up config and consent. The next two view
     * models are shared with the host activity and its other fragments, for example the schedule
     * child fragment whose completion flag is observed here.
     */
    val viewModel by viewModels<HomeViewModel>()
    val nlpHomeViewModel by activityViewModels<NLPHomeViewModel>()
    /**
     * Replaced by a fresh instance on every addScheduleWorkFragment call.
     * refreshScheduleWorkFragment only reaches whichever instance is current.
     */
    var studentScheduleFragment = StudentScheduleFragment(false)
    val studentSFTVM: ScheduleWorkViewModel by activityViewModels()

    /**
     * Listens on the current back stack entry's saved state for the auto-login destination to
     * publish LOGIN_SUCCESSFUL, then builds the UI. The observer is tied to that entry's
     * lifecycle, so it fires once this destination is active again. If the nav controller or
     * current entry cannot be read, the exception is logged and the UI is built straight away
     * instead.
     */
    fun addObserverSavedStateHandle(){
        try {
            val navBackStackEntry = NavHostFragment.findNavController(this).currentBackStackEntry!!
            navBackStackEntry.savedStateHandle.getLiveData<Boolean>("LOGIN_SUCCESSFUL")
                .observe(navBackStackEntry) { result ->
                    userloginStatus = true
                    proceedToSetupUI()
                }
        }catch (ex:Exception){
            CustomLogger.e("Deeplink","Exceptionn occured while registering savedStateHandle observer " ,ex)
            proceedToSetupUI()
        }
    }

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeNlpBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        llBannerBinding = binding.studentLlBannerLayout
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Performance trace for home creation. It is stopped on each exit path below, including
        // both early returns.
        val trace = FirebasePerformance.startTrace("onHomePagecreate")
        super.onActivityCreated(savedInstanceState)
        // The pager and tab layout are assigned only when the included banner layout is present.
        // showLLViewPagerBanner relies on them being set.
        binding.studentLlBannerLayout?.apply {
            llBannerTabLayout = cuLLTabLayout
            llBannerViewPager = cuLLViewPager
        }
        // Zero means no deep-linked user. It stays zero for a non-nlpapp launch, or when the
        // userId extra is missing or not a number, since that exception is only logged.
        var loginIdValue :Long = 0
        activity?.let {
            try {
                it.intent?.apply {
                    if(data?.scheme != null && data?.scheme == "nlpapp"){
                        // Example: an nlpapp launch with extra userId "42" yields 42. A missing
                        // extras bundle or userId throws at the double-bang and is caught below.
                        loginIdValue = extras!!.getString("userId")!!.toLong()
                    }
                }
            }catch (ex:Exception){
                CustomLogger.e("LN student home page ", "Exception occured while getting data from bundle ", ex)
            }
        }

        try {
            // A deep-linked user who is not the logged-in user must first pass through the
            // auto-login destination with their profile id. The UI is built only after that
            // destination reports success through addObserverSavedStateHandle.
            if(loginIdValue != 0L && !NLPAuthentication.isLoginedUser(loginIdValue)){
                // On a return to this fragment after auto-login already succeeded, navigation is
                // skipped and the UI is built directly, so the user is not sent back to auto-login
                // again.
                if(userloginStatus){
                    proceedToSetupUI()
                    trace.stop()
                    return
                }
                // The observer is registered before navigating, so the result written by the
                // auto-login destination is not missed. Both early returns skip the banner and
                // notification setup further down.
                addObserverSavedStateHandle()
                val args = Bundle()
                args.putLong("userProfileId",loginIdValue)
                NavHostFragment.findNavController(this).navigate(R.id.home_autoLoginFragment,args)
                trace.stop()
                return
            }
        }catch (ex:Exception){
            CustomLogger.e("Deeplink" ,"Exception occured while navigating to autoLoginFragment ",ex)
        }

        proceedToSetupUI()

        // Hides the join-lecture card when live lectures are not among the user's modules.
        if (!nlpHomeViewModel.isLLAvailable()) {
            binding.joinLectureCardView?.joinLectureCard?.visibility = View.GONE
        }


        // The banner button has two roles, decided by its current text. Manage opens the device
        // list; any other text asks the host activity to confirm enabling notifications, and the
        // banner is hidden once confirmed.
        binding.notificationBanner?.onButtonClicked = {
            if (binding.notificationBanner?.buttonText == getString(R.string.manage)) {
                val i = Intent(activity, DeviceListActivity::class.java)
                startActivity(i)
            } else {
                if (activity is  BaseHomeActivity ) {
                    (activity as   BaseHomeActivity ).showNotificationConfirmationPopup {
                        binding.notificationBanner?.visibility = View.GONE
                    }
                }
            }
        }
        // The banner message comes from the product login's contacts. registrationNo falls back to
        // empty when any link in that chain is null.
        val currentLoginResult = ApplicationCommon.getInstance()?.productLoginResult
        val registrationNo = currentLoginResult?.profileDetails?.contacts?.registration ?: ""
        val devicesList = currentLoginResult?.profileDetails?.contacts?.notificationBannerMsg
        // The banner is only prepared for a current or future academic session with a non-empty
        // message list. It stays hidden until the token check below shows it.
        if (shouldShowNotificationBanner() && devicesList != null && devicesList.isNotEmpty()) {
            var showManageButton = false
            // currentLoginResult is non-null here because devicesList was read through it. The
            // Manage button needs the MANAGE_DEVICES permission in either the LMS or the LearnNext
            // module; otherwise the button offers Enable.
            if (currentLoginResult!!.isPermissionPresent(
                    ModulePermissionConstants.ModuleEnum.M_LMS.id,
                    ModulePermissionConstants.PermissionEnum.MANAGE_DEVICES.id
                ) ||
                currentLoginResult.isPermissionPresent(
                    ModulePermissionConstants.ModuleEnum.M_LEARNNEXT.id,
                    ModulePermissionConstants.PermissionEnum.MANAGE_DEVICES.id
                )
            ) {
                showManageButton = true
            }
            binding.notificationBanner?.setMessage(devicesList)
            if (showManageButton){
                binding.notificationBanner?.buttonText = getString(R.string.manage)
            } else{
                binding.notificationBanner?.buttonText = getString(R.string.enable)
            }
            // The token arrives asynchronously, so the callback checks _binding. If the view was
            // destroyed meanwhile, the banner update is dropped.
            FirebaseTokenManager.getToken({ token ->
                // show the banner when this device's token is not the registered one
                if (_binding != null && token != registrationNo) {
                    binding.notificationBanner?.visibility = View.VISIBLE
                }
            })
        }

        trace.stop()
    }

    /**
     * Returns true only for a non-training branch whose academic session, selected by the stored
     * LASID, is current or future. A missing session counts as neither, so the banner stays off.
     */
    private fun shouldShowNotificationBanner(): Boolean {
        if (nlpHomeViewModel.isTrainingBranch()) return false
        val b2cLoginResult = ApplicationCommon.getInstance()?.b2BLoginResult
        var academicSession = b2cLoginResult?.getAcademicSession(
            SharedPreferences.getLong(SharedPrefKeys.LASID)
        )

        val isCurrentSession = academicSession?.isIfCurrent ?: false
        val isFutureSession = academicSession?.isIfFutureAcademicSession ?: false

        return isCurrentSession || isFutureSession
    }


    /**
     * Builds the UI when a login result already exists. Otherwise, if auto-login is possible, it
     * shows the loader, runs auto-login, and on SUCCESS rebuilds the module list before calling
     * setUpUI. Any other login state just hides the loader, and when neither path applies no UI is
     * built. The home-screen promotion check runs in every case and routes a triggered screen to
     * openScreen.
     */
    private fun proceedToSetupUI() {
        val currentLoginResult = AuthenticationManager.getInstance().loginResult

        if (currentLoginResult != null) {
            setUpUI()
        } else if (NLPAuthentication.canDoAutoLogin()) {
            binding.loadingIcon?.visibility = View.VISIBLE
            NLPAuthentication.doAutoLogin(
                false,
                object : OnLoginResult {
                    override fun onResponseReceived(result: LoginResponse) {
                        when (result.state) {
                            LoginState.SUCCESS -> {
                                // The response can arrive after the fragment's view or its
                                // activity is gone. The guard returns before binding is read,
                                // which would otherwise throw.
                                activity?.let { activity ->
                                    if (view == null || activity.isFinishing || activity.isDestroyed) {
                                        return
                                    }
                                    binding.loadingIcon?.visibility = View.GONE
                                    // Modules are recomputed from the new login result using the
                                    // tablet flag from resources. An empty list is stored when
                                    // none come back, so the widgets always receive a non-null
                                    // list.
                                    val nlpModulesList = PermissionModel().getNlpModules(
                                        AuthenticationManager.getInstance().loginResult,
                                        resources.getBoolean(R.bool.isTenInchTab)
                                    )
                                    nlpHomeViewModel.setModules(nlpModulesList ?: ArrayList<Module>())
                                    setUpUI()
                                }
                            }

                            else -> {
                                activity?.let { activity ->
                                    if (view == null || activity.isFinishing || activity.isDestroyed) {
                                        return
                                    }
                                    binding.loadingIcon?.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            )
        }
        checkForPromotions(PromotionTrigger.OnOpenHomescreen){ promotionScreen, campaignCode->
            openScreen(promotionScreen,campaignCode)
        }
    }

    /**
     * Only SUBSCRIPTIONS and SIGN_UP are acted on; any other promotion target is ignored.
     */
    private fun openScreen(actionTriggerScreen: ActionTriggerScreen, campaignCode :String?) {
        when(actionTriggerScreen){
            ActionTriggerScreen.SUBSCRIPTIONS->openSubscriptionsFlow(campaignCode)
            ActionTriggerScreen.SIGN_UP-> openSignUpflow(PROMOTION_TRIGGERED_SIGNUP)
            else ->{}
        }
    }

    /**
     * These listeners cast the host to ModuleOpener, NLPHomeActivity or BaseHomeActivity. Hosting
     * the fragment in an activity that is not of the cast type throws ClassCastException on the
     * matching click.
     */
    private fun setClickListeners() {
        binding.titleLayout.bellNotification.setOnClickListener { (activity as ModuleOpener).openNotificationList() }
        binding.titleLayout.hamburgerIcon.setOnClickListener{
            (activity as NLPHomeActivity).binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        binding.pullToRefresh?.setOnRefreshListener {
            // The first pull-to-refresh turns the hint off permanently. The flag is stored in the
            // GLOBAL preference mode and is also read by setUpUI to decide the hint's visibility.
            if(SharedPreferences.getBoolean(
                    SharedPrefKeys.PULL_TO_REFRESH_INFO,
                    true,
                    SharedPreferences.SharedPrefMode.GLOBAL)){
                SharedPreferences.storeBoolean(SharedPrefKeys.PULL_TO_REFRESH_INFO,
                    false,
                    SharedPreferences.SharedPrefMode.GLOBAL)
                binding.pullToRefreshInfoLayout?.visibility = View.GONE
            }
            refreshScheduleWorkFragment()
        }
        binding.goToCalendar?.apply {
            setOnClickListener {
                view?.let { view ->
                    val navController = Navigation.findNavController(view)
                    navController.currentDestination?.apply {
                        // Navigation only happens while the home destination is current. This
                        // keeps a second quick tap from firing the action when the schedule
                        // destination is already on top.
                        if(id == R.id.HomeFragment) {
                            navController.navigate(R.id.action_from_home_to_student_schedule);
                        }
                    }
                    hideKeyBoard(view)
                }
            }
        }
        binding.titleLayout.userProfileLayout.setOnClickListener { // show switch account and add account
            (activity as BaseHomeActivity).openSwitchAddAccountPopup()
        }
        binding.boardExamBoosterLink?.setOnClickListener {
            activity?.let {
                startActivity(Intent(it, TestSeriesActivity::class.java))
            }
        }
        binding.titleLayout.nlpStories.setOnClickListener { openNLPStories(R.attr.tColorPrimary) }
        // In the training-branch header, this button leaves the screen through the activity's back
        // handling.
        binding.titleLayout.closeNextAcademy.setOnClickListener {
           activity?.onBackPressed()
        }
    }

    /**
     * Handles results of activities started for result from this fragment. Results that arrive
     * after the view or activity is gone are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (view != null && activity != null) {
            Log.d("ZoomRating", "request code " + requestCode + "res code " + resultCode)
            // Result from a lecture screen. The schedule is reloaded and, when the result asks for
            // a rating and carries a session id, LectureRatingActivity may be opened. The running
            // lecture id is cleared on this branch whether or not a rating is shown.
            if (requestCode == 5699) {
                Log.d("ZoomRating", "req code match")
                addScheduleWorkFragment()
                if (data != null && data.getBooleanExtra("askForRating", false) && data.hasExtra(
                        "sessionId"
                    )
                ) {
                    Log.d("ZoomRating", "Ask for rting available")
                    var form: RatingForm? = null
                    if(data.hasExtra("ratingForm")) {
                        form = data.getParcelableExtra("ratingForm")
                    }

                    if(form  != null && form.teacherEnded){
                        addScheduleWorkFragment()
                    }

                    val intent = Intent(activity, LectureRatingActivity::class.java)
                    intent.putExtra("sessionId", data.getStringExtra("sessionId"))
                    intent.putExtra(
                        "askForPlayStoreRatingInMobile",
                        data.getBooleanExtra("askForPlayStoreRatingInMobile", false)
                    )
                    intent.putExtra(
                        "highLLRatingCountForPlayStoreRating",
                        data.getIntExtra("highLLRatingCountForPlayStoreRating", 0)
                    )

                    Log.d("ZoomRating", "activity rating form ${Gson().toJson(form)}")

                    // A rating is shown when the teacher ended the lecture or the form is the
                    // first one. Otherwise it is shown only when spent time exceeds 600. Example:
                    // lectureSpentTime 601 is reset to 0, saved as JSON under ratingForm, and
                    // opens the rating; 600 opens nothing.
                    if(form != null && (form.teacherEnded || form.isFirst )){
                        startActivity(intent)
                        Log.d("ZoomRating", "start rating activity 1")
                    }else if(form != null && form.lectureSpentTime > 600L) {
                        // Because the saved form now holds 0, the next lecture must build up spent
                        // time again before the time-based rating can trigger.
                        form.lectureSpentTime = 0L
                        SharedPrefUtil.storeString("ratingForm", Gson().toJson(form))
                        startActivity(intent)
                        Log.d("ZoomRating", "start rating activity 2")
                    }
                }
                ApplicationCommon.getInstance().runningLectureId = 0L
            }
            else if(requestCode == B2C_REGISTRATION && resultCode == Activity.RESULT_OK){
                // Returning signed up from registration opens the course picked before sign-up as
                // a NEXT course. The pick is then cleared so it is not opened twice.
                nlpHomeViewModel.getSelectedCourse()?.let { course ->
                    launchCoursesActvity(course, CourseType.NEXT)
                    nlpHomeViewModel.setSelectedCourse(null)
                }
            }
            // Any non-OK result, for either request code, also reloads the schedule. For the
            // lecture branch this adds to the reload already done above.
            if(resultCode != Activity.RESULT_OK ){
                addScheduleWorkFragment()
            }
        }
    }

    /**
     * Puts the course widget into a loading state and binds its results. The title switches to
     * live-lecture courses only when school workspace is off and live lectures are on. The retry
     * callback re-runs this whole method. Each emission updates the widget and rechecks whether
     * coachmarks can start.
     */
    private fun getSchoolCourses() {
        var title = getString(R.string.app_school_courses)
        if(!nlpHomeViewModel.isSWSAvailable() &&
            nlpHomeViewModel.isLLAvailable() ){ // if  LL is available then show  LL courses
            title = getString(R.string.ll_courses)
        }
        binding.schoolCoursesWidget.showLoading(columns = getSpanCountOnScreenType(), title)
        binding.schoolCoursesWidget.addListeners({ course, courseType ->
            onCourseSelected(course,courseType)
        }) {
            getSchoolCourses()
        }
        viewModel.schoolCourses.observe(viewLifecycleOwner) {
            binding.schoolCoursesWidget?.let {schoolCoursesWidget ->
                schoolCoursesWidget.handleResponse(it)
            }
            checkToShowCoachMarks()
        }
    }

    /**
     * The pick is stored before branching, so it survives a sign-up detour and can be opened later
     * from onActivityResult. NEXT courses need next account profile details; without them the
     * sign-up flow starts instead. Other course types open directly.
     */
    private fun onCourseSelected(
        course: Course,
        courseType: CourseType
    ) {
        nlpHomeViewModel.setSelectedCourse(course)
        if (courseType == CourseType.NEXT) {
            val loginResult = AuthenticationManager.getInstance()?.loginResult
            if (loginResult?.nextAccountProfileDetails != null) {
                launchCoursesActvity(course,courseType)
            }else{
                openSignUpflow(NEXTCOURSE_SIGNUP)
            }
        }else {
            launchCoursesActvity(course,courseType)
        }
    }

    /**
     * Returns early while the sign-up config request is still running. The home promo banner tag
     * always goes straight to registration for result. Other tags go through
     * launchSignUpFromLNCourse, which may skip registration altogether.
     */
    private fun openSignUpflow(triggeredFrom :String) {
        if(viewModel.isSignUpConfigAPIHappening()){
            return
        }
        activity?.let{
            val i = Intent(it, RegistrationActivity::class.java)
            i.putExtra(RegistrationActivity.TRIGGER_ACTION,triggeredFrom)
            if(viewModel.signUpConfig!= null)
                i.putExtra(RegistrationActivity.SIGNUP_CONFIG, viewModel.signUpConfig as Serializable)
            if(triggeredFrom.equals(HOME_PROMO_BANNER,true)){
                startActivityForResult(i,B2C_REGISTRATION)
                return
            }
            launchSignUpFromLNCourse(i)
        }
    }

    /**
     * Adds the selected course plan id when a course is picked. With no config, or a config whose
     * launchFromLNCourse is true or null, registration is opened for result. When it is false, the
     * selected course opens directly as NEXT and the pick is cleared, with no registration.
     */
    private fun launchSignUpFromLNCourse(i: Intent) {
        if(nlpHomeViewModel.getSelectedCourse() != null) {
            i.putExtra(RegistrationActivity.COURSE_PLAN_ID, nlpHomeViewModel.getSelectedCourse()?.id)
        }
        if (viewModel.signUpConfig != null) {
            if (viewModel.signUpConfig?.launchFromLNCourse ?: true) {
                startActivityForResult(i, B2C_REGISTRATION)
                return
            }else{
                nlpHomeViewModel.getSelectedCourse()?.let { course ->
                    launchCoursesActvity(course, CourseType.NEXT)
                    nlpHomeViewModel.setSelectedCourse(null)
                }
            }
        }else{
            startActivityForResult(i, B2C_REGISTRATION)
        }
    }

    /**
     * True when the b2B login result carries next account profile details; false when it is
     * absent.
     */
    private fun isB2CAccountAvailable() : Boolean{
        val b2cLoginResult = ApplicationCommon.getInstance()?.b2BLoginResult
        return b2cLoginResult?.nextAccountProfileDetails != null
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is detached when a promotion
     * fires.
     */
    private fun openSubscriptionsFlow(campaignCode:String?){
        val activity: FragmentActivity = requireActivity()
        Store.launch(activity,null,"InAppPromotion",campaignCode)
    }

    /**
     * set ups the UI
     *
     */
    private fun setUpUI() {
        // Runs once a login result exists, and again when a course screen returns OK. It wires the
        // header, modules, schedule and hints. It then either stops early when school workspace is
        // unavailable, or goes on to unlock the drawer, act on a launching notification and load
        // school courses.
        binding.loadingIcon?.let {
            createLoader(it)
        }
        val b2BLoginResult = ApplicationCommon.getInstance().b2BLoginResult
        // The stories icon needs both a non-empty stories URL and the NLP_STORIES permission under
        // the home module.
        if(!b2BLoginResult?.nlpStoriesUrl.isNullOrEmpty() && ApplicationCommon.getInstance()?.b2BLoginResult?.isPermissionPresent(
                ModulePermissionConstants.ModuleEnum.M_HOME.id,
                ModulePermissionConstants.PermissionEnum.NLP_STORIES.id
            ) == true){
            binding.titleLayout.nlpStories.visibility = View.VISIBLE
        }else{
            binding.titleLayout.nlpStories.visibility = View.GONE
        }
        binding.loadingIcon.visibility = View.GONE
        // The live-lecture banner stays hidden until the schedule load completes and
        // showLiveLectureBanner decides whether to show it.
        llBannerBinding?.root?.visibility = View.GONE
        val imgUrl = SharedPreferences.getString(SharedPrefKeys.LOGGEDIN_USER_IMAGE_URL)
        val initials = AuthenticationManager.getInstance().loginResult.constructUserNameInitials()
        setUserProfileImage(imgUrl, initials)
        loadNextLogo()
        setClickListeners()
        showUnreadNotificationCount()
        setNextCornerModules()
        setERPModules()
        // The training-branch header overrides icons set above. It runs after them so its
        // visibility changes take effect.
        if(nlpHomeViewModel.isTrainingBranch()){
            setHeaderForNextAcademy()
        }
        var loginResult = AuthenticationManager.getInstance().loginResult
        // When sessions can be switched, a past session shows the class label and session duration
        // in a header strip. The double-bang assumes the login result holds a session for the
        // stored LASID; without one it throws.
        if(viewModel.isSwitchSessionAllowed()){
            val currSession = loginResult.getAcademicSession(SharedPreferences.getLong(SharedPrefKeys.LASID))
            if(!currSession!!.isIfCurrent) { //on past session
                binding.titleLayout.headerSessionClassLabel.text = getString(R.string.app_class_)+" ${loginResult.profileDetails.studyClassName}"
                binding.titleLayout.subHeaderSessionLabel.text = currSession.duration
                binding.titleLayout.switchSessionHeaderLayout.visibility = View.VISIBLE
            }
            else{ //on current session
                binding.titleLayout.switchSessionHeaderLayout.visibility = View.GONE
            }
        }

        // Missing consent data counts as no consent. The next-courses load is marked done at once
        // because nothing is fetched for it here.
        val isNextConsentsAvailable = loginResult?.branchDetails?.consents?.nextContent ?: false
        viewModel.setNextCoursesConsent(isNextConsentsAvailable)
        viewModel.setNextEdCoursesAPICompleted(true)

        binding.lnCoursesWidget?.visibility = View.GONE

        addScheduleWorkFragment()
        if(SharedPreferences.getBoolean(
                SharedPrefKeys.PULL_TO_REFRESH_INFO,
                true,
                SharedPreferences.SharedPrefMode.GLOBAL)){
            binding.pullToRefreshInfoLayout?.visibility = View.VISIBLE
        }else{
            binding.pullToRefreshInfoLayout?.visibility = View.GONE
        }
        // Without school workspace no school course request runs, so its completion flags are set
        // by hand here. Otherwise areAllAPICompleted would never become true and coachmarks would
        // not start. This path also skips unlocking the drawer.
        if(!nlpHomeViewModel.isSWSAvailable()){
            binding.schoolCoursesWidget?.visibility= View.GONE
            viewModel.setNextEdCoursesAPICompleted(true)
            viewModel.setSchoolCoursesAPICompleted(true)
            checkToShowCoachMarks()
            return
        }

        unlockNavigationDrawer()
        val lectureStartedNotification = activity?.intent?.getBooleanExtra("liveLectureStartedNotification",false)
        // A launch from a lecture-started notification refreshes the schedule. Otherwise, a
        // notification carrying a lecture event id opens that lecture's details. The double-bang
        // assumes an attached activity, and a non-numeric id throws NumberFormatException.
        if(lectureStartedNotification!!){
            refreshScheduleWorkFragment()
        }else{
            val llid = activity?.intent?.getStringExtra("notificaitonLiveLectureEventId")
            llid?.let {
                activity?.intent?.getStringExtra("notificaitonLiveLectureEventId")?.toLong()?.let { lectureId ->
                    openLectureDetailActivity(lectureId)
                }
            }
        }
        getSchoolCourses()
    }

    private fun openLectureDetailActivity(llid: Long){
        val intent = Intent(activity, LiveLectureDetailActivity::class.java).apply {
            putExtra(LiveLectureDetailActivity.LIVE_LECTURE_ID,llid)
        }
        startActivity(intent)
    }

    /**
     * Loads the bottom logo into next_bottom_logo with a placeholder. Both listener callbacks hide
     * the loading icon and return false, leaving Glide to set the image or failure state itself.
     * Nothing happens when the fragment has no context or view.
     */
    private fun loadNextLogo() {
        if (context != null) {
            view?.let {
                val logoPlaceHolder = it.findViewById<ImageView>(R.id.next_bottom_logo)
                if (logoPlaceHolder != null) {
                    Glide.with(it)
                        .load("https://static.cdn.example/B2C_logo.png")
                        .fitCenter()
                        .placeholder(R.drawable.ic_next_logo_green)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.loadingIcon?.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.loadingIcon?.visibility = View.GONE
                                return false
                            }

                        })
                        .into(logoPlaceHolder)
                }
            }

        }
    }


    private fun setNextCornerModules() {
        val list = nlpHomeViewModel.nextCornerModules
        // An empty list hides the widget, but the widget is still bound below.
        binding.nextCornerWidget?.visibility = if(list.isEmpty()) View.GONE else View.VISIBLE
        binding.nextCornerWidget?.let {
            it.setNextCornerModules(list, getSpanCountOnScreenType())
            { module ->
                (activity as ModuleOpener).openNextCorner(module)
            }
        }
    }

    /**
     * Binds the filtered ERP modules. The weekly-plan module opens WeeklyPlanActivity directly;
     * every other module goes through the host's ModuleOpener.
     */
    private fun setERPModules() {

        binding.erpWidget?.let {
            it.setErpModules(
                nlpHomeViewModel.getFilteredModulesForDisplay(),
                getSpanCountOnScreenType(),
                { module ->
                    if (module.id == ModulePermissionConstants.ModuleEnum.M_WEEKLY_PLAN.id) {
                        startActivity(Intent(requireActivity(), WeeklyPlanActivity::class.java))
                    } else {
                        (activity as ModuleOpener).openModule(module)
                    }
                }
            )

        }
    }

    /**
     * Opens the course plan screen through courseLauncher, so an OK result can rebuild the home
     * screen. isLLCourse is true only when live lectures are on and school workspace is off,
     * matching the course title choice in getSchoolCourses.
     */
    private fun launchCoursesActvity(selectedCourse : Course, courseType: CourseType) {
        (activity)?.let {
            val i = Intent(it, CoursePlanDetailActivity::class.java)
            i.putExtra("master_subject_id", selectedCourse.mastersubId)
            i.putExtra("course_id", selectedCourse.id)
            i.putExtra("course_name", selectedCourse.name)
            i.putExtra("course_type", courseType)
            i.putExtra("boardId", selectedCourse.boardId)
            i.putExtra("bookId", selectedCourse.bookId)
            i.putExtra("master_class_id", selectedCourse.masterClassId)
            i.putExtra("nextCoursesConsent", viewModel.nextCoursesConsent)
            i.putExtra("isLLCourse", !nlpHomeViewModel.isSWSAvailable() && nlpHomeViewModel.isLLAvailable())
            i.putExtra("subject_id", selectedCourse.subId)
            courseLauncher.launch(i)
        }
    }

    /**
     * Registered in a property initializer, which runs at construction; registerForActivityResult
     * must be called before the fragment is created. An OK result rebuilds the UI and the host's
     * bottom navigation, which requires an NLPHomeActivity host.
     */
    private val courseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == Activity.RESULT_OK){
                setUpUI()
                (activity as NLPHomeActivity).setUpBottomNavigationItems()
            }
        }

    /**
     * The drawer is locked closed again in onDestroyView.
     */
    private fun unlockNavigationDrawer() {
        if(activity is NLPHomeActivity){
            (activity as NLPHomeActivity).binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    /**
     * set up user profile image or user name initials
     *
     * @param imageUrl
     * @param nameInitials
     */
    private fun setUserProfileImage(imageUrl: String?, nameInitials: String) {
        // A blank or null URL shows the initials instead. Otherwise the image loads with request
        // headers, cropped to a circle, with the same drawable used as placeholder and error
        // image.
        if (imageUrl.isNullOrBlank()) { // show name initials
            binding.titleLayout.apply {
                userProfileImage.visibility = View.GONE
                userNameInitials.visibility = View.VISIBLE
                userNameInitials.text = nameInitials
            }
        } else {
            binding.titleLayout.apply {
                userProfileImage.visibility = View.VISIBLE
                userNameInitials.visibility = View.GONE
                Glide.with(this@HomeFragment)
                    .load(AppUtil.getGlideUrlWithHeaders(imageUrl))
                    .placeholder(R.drawable.ic_secret_user)
                    .error(R.drawable.ic_secret_user)
                    .transform(RoundCircleTransformation(context))
                    .into(userProfileImage)
            }
        }
    }

    /**
     * Header for training branches: only the close button and the Next Academy label stay, while
     * stories, bell and profile are hidden.
     */
    private fun setHeaderForNextAcademy() {
        binding.titleLayout.apply {
            closeNextAcademy.visibility = View.VISIBLE
            nlpStories.visibility = View.GONE
            bellNotification.visibility = View.GONE
            userProfileLayout.visibility = View.GONE
            headerLabel.visibility = View.VISIBLE
            headerLabel.text = getString(R.string.app_next_academy)
        }
    }

    /**
     * Each resume resets the date shown by the shared schedule view model to the current school
     * time and refreshes the schedule. A resume on a later day therefore moves the schedule back
     * to the current day.
     */
    override fun onResume() {
        super.onResume()
        studentSFTVM.showEventDate = DateUtils.getInstance().currentSchoolTime
        refreshScheduleWorkFragment()
    }

    /**
     * Undoes activity-level changes made by this screen: it hides the activity's join-lecture card
     * and locks the drawer closed. The bindings are cleared last, after which reading binding
     * throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if(activity is NLPHomeActivity){
            (activity as NLPHomeActivity).apply {
                binding.joinLectureCardView.joinLectureCard.visibility =View.GONE
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
        llBannerBinding = null
        _binding = null
    }

    /**
     * Counts unread notifications in the local database for the logged-in profile (LUPID). A count
     * above zero is shown as a number; zero hides the badge.
     */
    fun showUnreadNotificationCount(){
        val loggedInUserId = SharedPreferences.getLong(SharedPrefKeys.LUPID)
        val count = DBHelper.getInstance(activity).getUnreadNotificationsCount(loggedInUserId,viewModel.isSwitchSessionAllowed())
        if(count>0){
            binding.titleLayout.unreadNotificationIndicator.visibility = View.VISIBLE
            binding.titleLayout.unreadNotificationIndicator.text = count.toString()
        }else{
            binding.titleLayout.unreadNotificationIndicator.visibility = View.GONE
        }
    }

    /**
     * Refreshes the badge when a "Notification Received" broadcast arrives, matching the action
     * case-insensitively. It is registered in onStart and unregistered in onStop, so it only runs
     * while the fragment is started. The pair must stay balanced, or unregisterReceiver throws
     * IllegalArgumentException.
     */
    var broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action.equals("Notification Received", ignoreCase = true)) {
                showUnreadNotificationCount()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter("Notification Received")
        activity?.registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(broadcastReceiver)
    }

     /**
      * Starts a new schedule load. It turns on the refresh spinner, titles the section with the
      * current school date as abbreviated month and two-digit day, resets both schedule-completed
      * flags, and replaces the child fragment with a new StudentScheduleFragment. The observer
      * waits for the shared flag to turn true, then stops the spinner, marks the load done,
      * rechecks coachmarks and shows the live-lecture banner.
      */
     fun addScheduleWorkFragment(){
        binding.pullToRefresh?.isRefreshing = true
        val currentdate = DateUtils.getInstance().getDateString(DateUtils.getInstance().currentSchoolTime,"MMM dd")
        val title = getString(R.string.tws_schedule_for_today_)+" "+currentdate
        binding.todaySchedule?.text = title
        viewModel.setScheduleForTodayAPICompleted(false)
        // The shared flag is reset before observing, so a true left over from an earlier load does
        // not end this one immediately.
        nlpHomeViewModel.isScheduleForTodayAPICompleted().value = false
        nlpHomeViewModel.isScheduleForTodayAPICompleted().observe(viewLifecycleOwner){
            // The observer also receives the false just set; only true ends the load.
            if (it != true) return@observe
            binding.pullToRefresh?.isRefreshing = false
            viewModel.setScheduleForTodayAPICompleted(true)
            checkToShowCoachMarks()
            showLiveLectureBanner()
        }
        childFragmentManager.beginTransaction().apply {
            studentScheduleFragment = StudentScheduleFragment(false)
            replace(R.id.schedule_work_fragment_viewer,studentScheduleFragment)
            // commitAllowingStateLoss lets this run after state is saved, for example from
            // onActivityResult, without IllegalStateException. The change can be lost if the
            // activity is then recreated.
            commitAllowingStateLoss()
        }
    }

    /**
     * Refreshes the current child fragment in place, but only when it is added and has a view. The
     * spinner is turned on either way and is turned off by the completion observer set up in
     * addScheduleWorkFragment.
     */
    private fun refreshScheduleWorkFragment(){
        binding.pullToRefresh?.isRefreshing = true
        if (studentScheduleFragment.view != null && studentScheduleFragment.isAdded) {
            studentScheduleFragment.refreshUpUI()
        }
    }

    /*COACHMARK*/
    private fun checkToShowCoachMarks() {
        // Starts the chain at index 0 only once all tracked loads are done and no chain is marked
        // as running. showCoachmarks sets that mark on its first call.
        if(!nlpHomeViewModel.isCoachMarksShowing() && viewModel.areAllAPICompleted())
            showCoachmarks(0,getTotalCoachmarks())
    }

    /**
     * Order matters here. showCoachmarks steps by index, and the bottom-navigation step expects
     * HOMEWORK through FEED to sit together before PROFILE, which is always last. The list is
     * empty once the home-screen flag is false or for a training branch. Example: with live
     * lectures, school workspace and quizzer only, the list is SFT, SCHOOL_COURSE, SCHOOL_CORNER,
     * LL_BANNER, HOMEWORK, QUIZZER, PROFILE.
     */
    private fun getTotalCoachmarks(): List<StudentCoachmark> {
        val coachmarks = mutableListOf<StudentCoachmark>()

        //Remove this if condition to show this every time when app runs
        if(SharedPreferences.getBoolean(SharedPrefKeys.COACHMARK_HOMESCREEN,true, SharedPreferences.SharedPrefMode.GLOBAL) &&
                    !nlpHomeViewModel.isTrainingBranch()
        ) {
            if(nlpHomeViewModel.isLLAvailable())
                coachmarks.add(StudentCoachmark.SFT)
            if(nlpHomeViewModel.isSWSAvailable())
                coachmarks.add(StudentCoachmark.SCHOOL_COURSE)
            coachmarks.add(StudentCoachmark.SCHOOL_CORNER)
            if(nlpHomeViewModel.isLLAvailable())
                coachmarks.add(StudentCoachmark.LL_BANNER)
            if(nlpHomeViewModel.isSWSAvailable())
                coachmarks.add(StudentCoachmark.HOMEWORK)
            if(viewModel.isQuizzerAllowed())
                coachmarks.add(StudentCoachmark.QUIZZER)
            if(!ModulePermissionUtils.b2BLoginHasModule(ModulePermissionConstants.ModuleEnum.M_LMS) && ModulePermissionUtils.b2BLoginHasPermission(ModulePermissionConstants.ModuleEnum.M_COMMUNICATION,ModulePermissionConstants.PermissionEnum.INBOX))
                coachmarks.add(StudentCoachmark.INBOX)
            if(nlpHomeViewModel.isExamCornerAvailable())
                coachmarks.add(StudentCoachmark.EXAM_CORNER)
            if(nlpHomeViewModel.isCommonFeedsAvailable())
                coachmarks.add(StudentCoachmark.FEED)
            coachmarks.add(StudentCoachmark.PROFILE)
        }

        return coachmarks
    }

    /**
     * Shows the coachmark at currentIndex and passes currentIndex + 1 on; the count texts show
     * that value as a 1-based position. Each spotlight's onEnded calls back here with the next
     * index. Past the end, the home-screen flag is stored as false only when there were marks.
     */
    internal fun showCoachmarks(currentIndex: Int, coachmarks :List<StudentCoachmark>){
        // Set before any return, so even an empty list stops checkToShowCoachMarks from starting
        // again on later emissions.
        nlpHomeViewModel.setCoachMarksShowing(true)
        if (currentIndex >= coachmarks.size) {
            if (coachmarks.isNotEmpty()) {
                SharedPreferences.storeBoolean(SharedPrefKeys.COACHMARK_HOMESCREEN,
                    false,
                    SharedPreferences.SharedPrefMode.GLOBAL)
            }
            return
        }
        val nextIndex = currentIndex + 1
        when (coachmarks[currentIndex]) {
            StudentCoachmark.SFT ->{
                showSFTandSchoolCoursesCoachMarks(coachmarks, nextIndex)
            }
            StudentCoachmark.SCHOOL_COURSE ->{
                showSchoolCourseSpotlight(coachmarks, nextIndex)
            }
            StudentCoachmark.SCHOOL_CORNER -> {
                showErpModulesCoachmarks(coachmarks, nextIndex)
            }
            StudentCoachmark.LL_BANNER -> {
                // LL_BANNER and the bottom group are shown in one spotlight. That method computes
                // the index to resume from by itself.
                showLiveLectureAndBottomNavigationCoachMarks(StudentCoachmark.LL_BANNER, nextIndex, coachmarks)
            }
            StudentCoachmark.HOMEWORK, StudentCoachmark.QUIZZER, StudentCoachmark.INBOX, StudentCoachmark.EXAM_CORNER,StudentCoachmark.FEED -> {
                showLiveLectureAndBottomNavigationCoachMarks(null, nextIndex, coachmarks)
            }
            // Profile is the last mark. The recursive call follows at once, reaches the end case
            // and stores the home-screen flag.
            StudentCoachmark.PROFILE -> {
                showProfileCoachmark(binding.titleLayout.userProfileLayout, nextIndex, coachmarks.size)
                showCoachmarks(nextIndex,coachmarks)
            }
            else -> {}
        }
    }

    /**
     * Highlights today's schedule title after 500 ms, giving layout time to measure it. The
     * callback quits if the fragment is detached or hidden, or its activity is finishing or
     * destroyed. In that case, or when no target is built, the chain stops here and later marks
     * are not shown.
     */
    private fun showSFTandSchoolCoursesCoachMarks(coachmarks: List<StudentCoachmark>, nextIndex: Int) {
        // Show the spotlight after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            if(this@HomeFragment.activity == null || !this@HomeFragment.isVisible ){
                return@postDelayed
            }
            if (activity != null && activity?.isFinishing == true || activity?.isDestroyed == true){
                return@postDelayed
            }

            val targets = ArrayList<com.takusemba.spotlight.Target>()
            val sftblurView = binding.todaySchedule?.let {
                CoachmarksView(context = requireContext(),
                    anchor = it, layoutPosition =  CoachmarksView.LayoutPosition.BOTTOM, topPadding = 0.1f)
            }
            if(sftblurView != null){
                sftblurView.setText(getString(R.string.coachmarks_schedule_today))
                sftblurView.setCountText(String.format(getString(R.string.cu_out_of),nextIndex,coachmarks.size  ))
                // The rounded rectangle is padded by 50 px in height and width, with a corner
                // radius of width plus 25 px. For example, a 300x40 px title gives a 350x90 px
                // highlight.
                val scheduleTarget = binding.todaySchedule?.let {todaySchedule->
                    com.takusemba.spotlight.Target.Builder()
                        .setAnchor(todaySchedule)
                        .setShape(
                            RoundedRectangle(
                                todaySchedule.height.toFloat()+50,
                                todaySchedule.width+50f,
                                todaySchedule.width.toFloat()+25
                            )
                        )
                        .setOverlay(sftblurView)
                        .build()
                }
                scheduleTarget?.let { targets.add(it) }
            }

            if (targets.size < 1) {
                return@postDelayed
            }
            // create the spotlight builder that hosts the coachmarks.
            val spotlightBuilder = Spotlight.Builder(requireActivity())
                .setTargets(targets)
                .setBackgroundColor(R.color.dialogBackground)
                .setDuration(500L)
                .setAnimation(DecelerateInterpolator(2F))
                .setOnSpotlightListener(object :
                    OnSpotlightListener{
                    override fun onStarted() {
                    }

                    // Stops the chain if the fragment's view or activity is gone by the time the
                    // spotlight ends.
                    override fun onEnded() {
                        activity?.let {
                            if (view == null || it.isFinishing || it.isDestroyed)
                                return
                            showCoachmarks(nextIndex,coachmarks)
                        }
                    }
                })

            // start the spotlight!
            val spotlight = spotlightBuilder.build()
            spotlight.start()

            sftblurView?.let {_sftblurView->
                addListersToCoachmarks(_sftblurView,spotlight)
            }

            // Tapping anywhere on the overlay root advances the spotlight, in addition to the
            // listeners from addListersToCoachmarks.
            sftblurView?.findViewById<View>(R.id.coachmarks_parent_view)?.setOnClickListener {
                spotlight.next()
            }

        }, 500L)
    }

    /**
     * Same as the schedule step but without the delay, anchored on school_courses_title. The cast
     * requires that view to be present; a null lookup throws before any spotlight starts.
     */
    private fun showSchoolCourseSpotlight(coachmarks: List<StudentCoachmark>, nextIndex: Int) {
        val targets = ArrayList<com.takusemba.spotlight.Target>()
        val schoolCourses =  view?.findViewById<TextView>(R.id.school_courses_title)
        val blurView = CoachmarksView(context = requireContext(),anchor = schoolCourses as View, layoutPosition =CoachmarksView.LayoutPosition.BOTTOM, topPadding = 0.1f).apply {
            setText(getString(R.string.coachmarks_school_courses))
            setCountText(String.format(getString(R.string.cu_out_of),nextIndex,coachmarks.size))
        }
        val builder = com.takusemba.spotlight.Target.Builder()
            .setAnchor(schoolCourses)
            .setShape(
                RoundedRectangle(
                    schoolCourses.height.toFloat()+50,
                    schoolCourses.width+50f,
                    schoolCourses.width.toFloat()+25
                )
            )
            .setOverlay(blurView)
            .build()

        targets.add(builder)

        if (targets.size < 1) {
            return
        }

        // create the spotlight builder that hosts the coachmarks.
        val spotlightBuilder = Spotlight.Builder(requireActivity())
            .setTargets(targets)
            .setBackgroundColor(R.color.dialogBackground)
            .setDuration(500L)
            .setAnimation(DecelerateInterpolator(2F))
            .setOnSpotlightListener(object :
                OnSpotlightListener{
                override fun onStarted() {
                }

                override fun onEnded() {
                    activity?.let {
                        if (view == null || it.isFinishing || it.isDestroyed)
                            return
                        showCoachmarks(nextIndex,coachmarks)
                    }

                }
            })

        // start the spotlight!
        val spotlight = spotlightBuilder.build()
        spotlight.start()
        addListersToCoachmarks(blurView, spotlight)
        blurView.findViewById<View>(R.id.coachmarks_parent_view).setOnClickListener {
            spotlight.next()
        }
    }

    /**
     * Scrolls the ERP widget into view first, then waits 500 ms so the scroll can settle before
     * its title is measured as the anchor. Without an attached, live activity and a view, nothing
     * is shown and the chain stops.
     */
    private fun showErpModulesCoachmarks(coachmarks: List<StudentCoachmark>, nextIndex: Int) {
        if(activity == null){
            return
        }
        activity?.let {  activity ->
            if (view == null || activity.isFinishing || activity.isDestroyed){
                return
            }
            binding.apply { parentScrollview.smoothScrollTo(0, erpWidget.top) }
        }

        Handler(Looper.getMainLooper()).postDelayed({
            if(activity == null){
                return@postDelayed
            }
            // The labeled return inside let leaves the whole delayed callback, not just the let
            // block.
            activity?.let {  activity ->
                if (view == null || activity.isFinishing || activity.isDestroyed){
                    return@postDelayed
                }
            }

            val targets = ArrayList<com.takusemba.spotlight.Target>()
            val blurView = CoachmarksView(context = requireContext(),anchor = binding.erpWidget.binding.erpModulesTitle, layoutPosition =CoachmarksView.LayoutPosition.BOTTOM, topPadding = 0.1f).apply {
                setText(getString(R.string.coachmarks_erp_modules))
                setCountText(String.format(getString(R.string.cu_out_of),nextIndex,coachmarks.size))
            }
            val builder = com.takusemba.spotlight.Target.Builder()
                .setAnchor(binding.erpWidget.binding.erpModulesTitle)
                .setShape(
                    RoundedRectangle(
                        binding.erpWidget.binding.erpModulesTitle.height.toFloat()+50,
                        binding.erpWidget.binding.erpModulesTitle.width+50f,
                        binding.erpWidget.binding.erpModulesTitle.width.toFloat()+25
                    )
                )
                .setOverlay(blurView)
                .build()

            targets.add(builder)

            if (targets.size < 1) {
                return@postDelayed
            }

            // create the spotlight builder that hosts the coachmarks.
            val spotlightBuilder = Spotlight.Builder(requireActivity())
                .setTargets(targets)
                .setBackgroundColor(R.color.dialogBackground)
                .setDuration(500L)
                .setAnimation(DecelerateInterpolator(2F))
                .setOnSpotlightListener(object :
                    OnSpotlightListener{
                    override fun onStarted() {
                    }

                    override fun onEnded() {
                        activity?.let {
                            if (view == null || it.isFinishing || it.isDestroyed)
                                return
                            showCoachmarks(nextIndex,coachmarks)
                        }
                    }
                })

            // start the spotlight!
            val spotlight = spotlightBuilder.build()
            spotlight.start()
            addListersToCoachmarks(blurView, spotlight)
            blurView.findViewById<View>(R.id.coachmarks_parent_view).setOnClickListener {
                spotlight.next()
            }
        }, 500L)
    }

    /**
     * Combines the live-lecture card (when llMark is given) and the bottom-navigation marks into
     * one spotlight, then resumes the chain after the last of them. Trace with SFT, SCHOOL_COURSE,
     * SCHOOL_CORNER, LL_BANNER, HOMEWORK, QUIZZER, PROFILE: at index 3, nextIndex is 4 and
     * newNextIndex becomes 5. The scan covers indexes 4 to 6 and collects two titles counted 5 and
     * 6. newNextIndex ends at 6, which is PROFILE.
     */
    private fun showLiveLectureAndBottomNavigationCoachMarks(llMark:StudentCoachmark?, nextIndex: Int, coachmarks: List<StudentCoachmark>) {
        val targets = ArrayList<com.takusemba.spotlight.Target>()
        val views = ArrayList<View>()

        var newNextIndex = nextIndex

        if(llMark != null) {
            // The banner takes the 1-based position nextIndex, so the bottom marks start one
            // position further on.
            newNextIndex++
            val overlayLayout =
                layoutInflater.inflate(R.layout.coachmarks_livelecture, FrameLayout(requireContext()))
            val arrowCanvasLayout = overlayLayout.findViewById<ViewGroup>(R.id.arrow_canvas_layout)
            overlayLayout.findViewById<TextView>(R.id.count_text).text = String.format(getString(R.string.cu_out_of),nextIndex,coachmarks.size)
            arrowCanvasLayout.addView(ArrowCanvas(requireActivity()))
            arrowCanvasLayout.rotation = 180f
            val builder = com.takusemba.spotlight.Target.Builder()
                .setAnchor(binding.joinLectureCardView.liveLectureCard)
                .setShape(
                    RoundedRectangle(
                        binding.joinLectureCardView.liveLectureCard.height.toFloat(),
                        binding.joinLectureCardView.liveLectureCard.width.toFloat(),
                        30f
                    )
                )
                .setOverlay(overlayLayout)
                .setOnTargetListener(object : OnTargetListener {
                    // The join card is forced visible while it is highlighted and hidden again
                    // afterwards, unless a live session is running.
                    override fun onStarted() {
                        binding.joinLectureCardView?.let {
                            it.joinLectureCard.visibility = View.VISIBLE
                        }
                    }

                    override fun onEnded() {
                        if(nlpHomeViewModel.getCurrentLiveSession() == null && binding.joinLectureCardView != null) {
                            binding.joinLectureCardView.joinLectureCard.visibility = View.GONE
                        }

                    }
                })
                .build()

            targets.add(builder)
            views.add(overlayLayout)
        }

        val mTitle = mutableListOf<String>()

        // newNextIndex - 1 is the 0-based index of the first mark after the banner, or of the
        // current mark when there is no banner. PROFILE and the earlier kinds add no title.
        for(index in (newNextIndex-1)..(coachmarks.size -1)){
            if(coachmarks[index] == StudentCoachmark.HOMEWORK){
                mTitle.add(getString(R.string.coachmarks_homework))
            }
            else if(coachmarks[index] == StudentCoachmark.INBOX){
                mTitle.add(getString(R.string.coachmarks_inbox))
            }
            else if(coachmarks[index] == StudentCoachmark.QUIZZER){
                mTitle.add(getString(R.string.coachmarks_quizzer))
            }
            else if(coachmarks[index] == StudentCoachmark.EXAM_CORNER){
                mTitle.add(getString(R.string.coachmarks_examcorner))
            }
            else if(coachmarks[index] == StudentCoachmark.FEED){
                mTitle.add(getString(R.string.coachmarks_pp_lms_feed))
            }
        }



        // Each bottom mark gets its own inflated menu overlay, counted from newNextIndex upward.
        for(index in 0 until mTitle.size ){
            val title = mTitle[index]
            val countText = String.format(getString(R.string.cu_out_of),newNextIndex+index,coachmarks.size)
            val customItem = layoutInflater.inflate(R.layout.coachmarks_bottom_menu, FrameLayout(requireContext()))
            customItem.findViewById<TextView>(R.id.custom_text).text = title
            customItem.findViewById<TextView>(R.id.count_text).text = countText

            //To place it properly at bottom, width calculation is used.
            val intervalForMultipleTargets = (view?.width ?: 0).toFloat() / (mTitle.size+1)
            // The view width is split into mTitle.size + 1 intervals, and each target sits one and
            // a half intervals past its slot start, mirrored for right-to-left layouts. Example:
            // width 1080 with two titles gives an interval of 360 and x positions 540 and 900
            // left-to-right, or 540 and 180 right-to-left. y is 150 px below the view's bottom
            // edge.
            val viewWidth: Int = view?.width ?: 0

            val xPosition: Float = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR){
                ((index+1) * intervalForMultipleTargets )+ (intervalForMultipleTargets /2)
            }else{
                (viewWidth - ((index+1) * intervalForMultipleTargets) - (intervalForMultipleTargets /2))
            }

            val builder = com.takusemba.spotlight.Target.Builder()
                .setAnchor(
                    xPosition,
                    requireView().height.toFloat() + 150
                )
                .setShape(Circle(100f))
                .setEffect(RippleEffect(100f, 180f, Color.argb(255, 255, 255, 255)))
                .setOverlay(customItem)
                .build()

            targets.add(builder)
            views.add(customItem)
        }

        // Moves to the 1-based position of the last bottom mark, which as a 0-based index is the
        // mark after it. Without a banner, and with HOMEWORK, QUIZZER, PROFILE after
        // SCHOOL_CORNER: newNextIndex 2 plus 1 gives 3, which is PROFILE.
        newNextIndex += mTitle.size-1


        if (targets.size < 1) {
            return
        }

        // create the spotlight builder that hosts the coachmarks.
        val spotlightBuilder = Spotlight.Builder(requireActivity())
            .setTargets(targets)
            .setBackgroundColor(R.color.dialogBackground)
            .setDuration(500L)
            .setAnimation(DecelerateInterpolator(2F))
            .setOnSpotlightListener(object :
                OnSpotlightListener{
                override fun onStarted() {
                }

                // Unlike the other steps, this end callback does not check the view or activity
                // before continuing the chain.
                override fun onEnded() {
                    showCoachmarks(newNextIndex,coachmarks)
                }
            })

        // start the spotlight!
        val spotlight = spotlightBuilder.build()
        spotlight.start()
        for(view in views){
            addListersToCoachmarks(view, spotlight)
        }
    }

    /**
     * Binds navigation on an overlay: next_mark and a tap on the overlay root advance, and
     * close_marks would finish the spotlight but is hidden.
     */
    private fun addListersToCoachmarks(markView: View, spotlight: Spotlight){
        markView.findViewById<View>(R.id.next_mark)?.apply {
            setOnClickListener {
                spotlight.next()
            }
        }
        markView.findViewById<View>(R.id.close_marks)?.apply {
            setOnClickListener {
                spotlight.finish()
            }
        }
        markView.findViewById<View>(R.id.close_marks)?.visibility = View.GONE
        markView.setOnClickListener {
            spotlight.next()
        }
    }

    /**
     * Collects at most two events from the shared schedule view model, the live lecture and the
     * Next Academy event, and either may be absent.
     */
    private fun showLiveLectureBanner(){
        val llList = mutableListOf<ScheduledEvent>()
        studentSFTVM.liveLectureScheduledEvent?.let { llList.add(it) }
        studentSFTVM.nextAcademyScheduledEvent?.let { llList.add(it) }
        showLLViewPagerBanner(llList)
    }

    /**
     * An empty list hides the banner. Otherwise a new adapter is set on each call and up to two
     * off-screen pages are kept. The TabLayoutMediator with an empty configurator creates one
     * unlabeled tab per page as a page indicator. The lateinit pager and tab layout must have been
     * assigned in onActivityCreated.
     */
    private fun showLLViewPagerBanner(activeEventList: List<ScheduledEvent>){
        if(activeEventList.isEmpty()){
            llBannerBinding?.root?.apply { visibility =View.GONE }
            return
        }
        llBannerBinding?.root?.apply { visibility =View.VISIBLE }
        val adapter = LLBannerViewPagerAdapter(activeEventList, ::onLectureSelected)
        llBannerViewPager.apply {
            visibility = View.VISIBLE
            this.adapter = adapter
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 2
            setPadding(Utils.dpToPx(0), 0, Utils.dpToPx(0), 0)
            setPageTransformer(MarginPageTransformer(Utils.dpToPx(0)))
        }
        TabLayoutMediator(llBannerTabLayout,llBannerViewPager){ tab, pos ->

        }.attach()
    }

    /**
     * Next Academy events open through the host's StudentEventOpener. Any other event logs an
     * analytics event and opens as a live lecture. requireActivity throws if the fragment is
     * detached.
     */
    private fun onLectureSelected(event : ScheduledEvent){
        if(event.isNextAcademyEvent){
            (requireActivity() as StudentEventOpener).openNextAcademyFromStudentSFT()
        }else{
            AppAnalytics.getInstance().logAppEvent(getString(R.string.event_live_lecture_from_banner),null)
            (requireActivity() as StudentEventOpener).openStudentEvent(event,"LIVE_LECTURE")
        }
    }
}
