/*
 * Shows the detail screen of one course plan: a shimmer skeleton while loading, then the summary
 * fields, a grid of navigation corners and, for the NG product type only, a free-trial banner and
 * an enroll panel. onViewCreated sets up the toolbar and loader, waits for startLocalServer, then
 * loads the detail through the activity-scoped CoursePlanDetailViewModel. A successful load fills
 * the summary views and then the access-dependent views, which in turn fetch the corners. Tapping
 * a corner goes through navigate. Enrolling, the store result and free-trial activation all end by
 * reloading the detail. The binding and skeleton exist only between onCreateView and
 * onDestroyView, so every view access must happen inside that window.
 */
package com.mitetec.studentworkspace.courses.view

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.next.common.base.BaseFragment
import com.next.common.customviews.CustomTypefaceSpan
import com.next.common.enums.AppProductType
import com.next.common.model.Chapter
import com.next.common.model.CoursePlanAccessDetails
import com.next.common.model.CoursePlanSummaryDetails
import com.next.common.utils.CoursesImageMapper
import com.next.common.utils.DateUtils
import com.next.common.utils.SkeletonViewUtil
import com.next.common.utils.ToastUtils
import com.mitetec.store.Store
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.courses.adapter.CoursePlanDetailCornerAdapter
import com.mitetec.studentworkspace.courses.model.CoursePlanDetailCorner
import com.mitetec.studentworkspace.courses.model.CoursePlanDetailNavigationType
import com.mitetec.studentworkspace.courses.viewmodel.CoursePlanDetailViewModel
import com.mitetec.studentworkspace.databinding.FragmentCoursePlanDetailBinding
import com.mitetec.studentworkspace.dependencies.ModuleDependencies
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.examcorner.view.ExamCornerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mitetec.networklibrary.utils.NetworkUtils
import java.util.Calendar

/**
 * Fragment that renders the course plan detail and routes the user to the corner screens; its
 * state is shared with the activity through the activity-scoped ViewModel.
 */
class CoursePlanDetailFragment : BaseFragment() {

    /*****************************************************
     * Companion Object
     ****************************************************/
    companion object {
        /**
         * Log tag for the two debug messages about the local server.
         */
        private const val TAG = "CoursePlanDetailFragment"
    }

    /*****************************************************
     * ViewBinding variables
     ****************************************************/
    private var _binding: FragmentCoursePlanDetailBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView or after
     * onDestroyView, because _binding is null outside that window.
     */
    private val binding get() = _binding!!

    /*****************************************************
     * SkeletonScreen variables
     ****************************************************/
    private var loaderSkeleton: SkeletonScreen? = null

    /*****************************************************
     * ViewModel variables
     ****************************************************/
    private val coursePlanDetailViewModel: CoursePlanDetailViewModel by activityViewModels()

    /*****************************************************
     * LifeCycle
     ****************************************************/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCoursePlanDetailBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view lifecycle, so bound expressions stop updating
        // when the view is destroyed even if the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The UI is set up first because loading immediately shows the skeleton, which binds over
     * views that must already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        // Loading waits for the server callback; isStarted is only logged, and the detail is
        // loaded with refreshData true in both outcomes.
        startLocalServer { isStarted ->
            Log.d(TAG, "onCreate: Local Server -> isStarted : $isStarted")
            loadCoursePlanDetail(true)
        }
    }

    /*****************************************************
     * Methods
     ****************************************************/
    private fun startLocalServer(onLocalServer: (Boolean) -> Unit) {
        // Only NG and NC start the local server before loading; every other product type continues
        // at once.
        when (AppProductType.productType) {
            AppProductType.NG, AppProductType.NC -> {
                // The owner is captured now because reading viewLifecycleOwner from a callback
                // that arrives after the view is destroyed would throw; launching in its
                // lifecycleScope means the continuation does not run once that scope has been
                // cancelled.
                val owner = viewLifecycleOwner
                ModuleDependencies.startLocalServer(activity) {
                    owner.lifecycleScope.launch(Dispatchers.Main) {
                        onLocalServer(true)
                    }
                }
            }

            else -> {
                Log.d(TAG, "startLocalServer: not required")
                // The callback runs synchronously here, so the load starts within onViewCreated.
                onLocalServer(false)
            }
        }
    }

    private fun setUpUI() {

        //Set Up loader
        createLoader(binding.loading)

        //Set Up toolbar
        binding.toolbar.apply {
            // The title is read once from the ViewModel and is not observed, so later changes to
            // courseName do not update the toolbar.
            title = coursePlanDetailViewModel.courseName
            setNavigationOnClickListener {
                // Routing through the back dispatcher lets any registered back callbacks handle
                // the press before the default pop.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

    }

    /**
     * Shows the skeleton, hides the enroll and error panels so stale state is not visible during a
     * reload, then observes the ViewModel result. Every caller in this class passes true, so the
     * false default is not used here.
     */
    private fun loadCoursePlanDetail(refreshData: Boolean = false) {
        getLoaderSkeleton().show()
        binding.lytEnroll.visibility = View.GONE
        binding.lytCoursePlanDetailError.visibility = View.GONE
        // The result arrives as a Kotlin Result; success fills the summary first and then the
        // access-dependent views, and failure shows the error panel.
        coursePlanDetailViewModel.getCoursePlanDetailData(refreshData)
            .observe(viewLifecycleOwner) { result ->
                result.onSuccess { data ->
                    getLoaderSkeleton().hide()
                    //Set Data based on course plan details
                    setUpDataBasedOnCoursePlanDetails(
                        coursePlanSummary = data.coursePlanSummaryDetails,
                        chapterList = data.chapterList
                    )
                    //Set Data based on course plan access
                    setUpDataBasedOnCoursePlanAccess(data.coursePlanAccessDetails)
                }.onFailure {
                    // The skeleton is hidden on both paths; otherwise it would cover the error
                    // panel.
                    getLoaderSkeleton().hide()
                    binding.lytCoursePlanDetailError.visibility = View.VISIBLE
                    // The message depends on connectivity: when online it is derived from the
                    // exception, and when offline the generic no-internet text is used.
                    val errorMsg = if (NetworkUtils.isOnline(context)) {
                        NetworkUtils.getErrorMsg(it as Exception)
                    } else {
                        getString(R.string.no_internet_msg)
                    }
                    binding.tvCoursePlanDetailError.text = errorMsg
                    binding.tvCoursePlanDetailRetry.visibility = View.VISIBLE
                    // Each failure replaces the retry listener, so one tap starts exactly one
                    // refreshing reload.
                    binding.tvCoursePlanDetailRetry.setOnClickListener {
                        loadCoursePlanDetail(true)
                    }
                }
            }
    }

    /**
     * Builds the skeleton lazily over lytData and caches it in loaderSkeleton. The first call
     * binds and already shows it; later calls return the cached screen. NLP uses its own skeleton
     * layout.
     */
    private fun getLoaderSkeleton(): SkeletonScreen {
        return loaderSkeleton ?: Skeleton.bind(binding.lytData).shimmer(SkeletonViewUtil.isShimmer)
            .color(R.color.shimmerColor).angle(SkeletonViewUtil.angle).duration(SkeletonViewUtil.duration).load(
                when (AppProductType.productType) {
                    AppProductType.NLP -> R.layout.layout_course_plan_detail_skeleton_nlp
                    else -> R.layout.layout_course_plan_detail_skeleton
                }
            ).show().also { loaderSkeleton = it }
    }

    /**
     * Either argument may be null; every text view whose value is missing or empty is hidden
     * rather than left blank.
     */
    private fun setUpDataBasedOnCoursePlanDetails(
        coursePlanSummary: CoursePlanSummaryDetails?,
        chapterList: List<Chapter>?
    ) {

        //set Cover Image
        when (AppProductType.productType) {
            AppProductType.NLP -> {
                // NLP shows no cover image or divider.
                binding.imgCover.visibility = View.GONE
                binding.dividerLine.visibility = View.GONE
            }

            else -> {
                binding.imgCover.visibility = View.VISIBLE
                binding.dividerLine.visibility = View.VISIBLE
                // A missing URL is passed to Glide as an empty string, and the error drawable
                // stands in when the load fails.
                val coverImageUrl = coursePlanSummary?.coverImageUrl ?: ""
                Glide.with(binding.imgCover).load(coverImageUrl)
                    .error(R.drawable.ic_ng_course_fallback_icon)
                    .into(binding.imgCover)
            }
        }

        //set course name
        binding.tvCourseName.apply {
            val courseName = coursePlanSummary?.courseName
            // Null or empty names hide the view, so no empty gap remains in the layout.
            if (courseName.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = courseName
                visibility = View.VISIBLE
            }
        }

        //set Subject
        binding.tvSubjectName.apply {
            val subName = coursePlanSummary?.subName
            if (subName.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = subName
                // The subject text colour comes from the mapper keyed by masterSubjectId; 0 is
                // passed when no id is available.
                setTextColor(
                    CoursesImageMapper.getCourseBackgroundColor(
                        coursePlanSummary?.masterSubjectId ?: 0
                    )
                )
                visibility = View.VISIBLE
            }
        }

        //set Course Type
        binding.tvCourseType.apply {
            // The course type only picks a start drawable; a null summary or any other type hides
            // the label.
            when (coursePlanSummary?.courseType) {
                CoursePlanSummaryDetails.CourseType.Teacherdriven -> {
                    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_tutor_led, 0, 0, 0
                    )
                    visibility = View.VISIBLE
                }

                CoursePlanSummaryDetails.CourseType.Selflearning -> {
                    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_self_learning, 0, 0, 0
                    )
                    visibility = View.VISIBLE
                }

                else -> visibility = View.GONE
            }
        }

        //set description
        binding.tvDescription.apply {
            if (coursePlanSummary?.description.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                // On API 24 and above the compact HTML mode is used; older devices fall back to
                // the single-argument fromHtml.
                text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        coursePlanSummary?.description,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml(coursePlanSummary?.description)
                }
                visibility = View.VISIBLE
            }
        }

        //set chapters count and resources count
        when (AppProductType.productType) {
            // NLP never shows the chapter and resource counts.
            AppProductType.NLP -> {
                binding.tvChapterResourceCountLabel.visibility = View.GONE
            }

            else -> {
                binding.tvChapterResourceCountLabel.visibility = View.VISIBLE
                binding.tvChapterResourceCountLabel.apply {
                    // The label is first made visible and is hidden again here when there are no
                    // chapters, so an empty list shows no "0 Chapters" line.
                    if (chapterList.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        // Only the number is bolded: with 12 chapters the text is "12 Chapters\n"
                        // and the bold span covers indices 0 to 2.
                        val chaptersCount = SpannableStringBuilder(
                            "${chapterList.size} Chapters\n"
                        ).apply {
                            setSpan(
                                CustomTypefaceSpan(
                                    "",
                                    ResourcesCompat.getFont(binding.tvChapterResourceCountLabel.context, R.font.lato_bold)
                                ), 0, chapterList.size.toString().length,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                        // Sums resCount over every chapter, converting the running total to Int at
                        // each step; chapters with 3 and 5 resources give "8 Resources", with only
                        // the "8" bolded.
                        var resourceCount = 0
                        chapterList.forEach {
                            resourceCount = (resourceCount + it.resCount).toInt()
                        }
                        val resCount = SpannableStringBuilder(
                            "$resourceCount Resources"
                        ).apply {
                            setSpan(
                                CustomTypefaceSpan(
                                    "", ResourcesCompat.getFont(
                                        binding.tvChapterResourceCountLabel.context,
                                        R.font.lato_bold
                                    )
                                ), 0, resourceCount.toString().length,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                        // concat keeps both spans, producing two lines: chapters above resources.
                        text = TextUtils.concat(chaptersCount, resCount)
                        visibility = View.VISIBLE
                    }
                }
            }
        }

    }

    /**
     * Corners are loaded for every product type, but the free-trial banner and the enroll panel
     * are handled only for NG. For other types, lytEnroll stays hidden from loadCoursePlanDetail.
     */
    private fun setUpDataBasedOnCoursePlanAccess(coursePlanAccessDetails: CoursePlanAccessDetails?) {
        //Set Up Course Plan Detail Corner
        loadCoursePlanDetailCorner(coursePlanAccessDetails)

        //Set Data based on access type
        if (AppProductType.productType == AppProductType.NG) {
            showFreeTrialBanner(coursePlanAccessDetails)
            showEnrollView(coursePlanAccessDetails)
        }

    }

    private fun loadCoursePlanDetailCorner(coursePlanAccessDetails: CoursePlanAccessDetails?) {

        // Corners other than chapters are enabled when the plan has all content or lists any
        // allowed resource; a null access object gives false. showEnrollView uses the same
        // condition to hide the enroll panel.
        val enableOtherThanChaptersCorner =
            coursePlanAccessDetails?.hasAllContent == true || !coursePlanAccessDetails?.allowedResources.isNullOrEmpty()

        //Set Loader
        binding.loading.visibility = View.VISIBLE
        // A separate progress view, not the skeleton, covers this request.
        coursePlanDetailViewModel.getCoursePlanDetailCorners()
            .observe(viewLifecycleOwner) { result ->
                result.onSuccess { list ->
                    binding.loading.visibility = View.GONE
                    // A null or empty corner list is treated as an error and shown as a toast
                    // instead of an empty grid.
                    if (list.isNullOrEmpty()) {
                        ToastUtils.showToast(context,
                            context?.getString(R.string.something_went_wrong) ?: "")
                    } else {
                        setUpCoursePlanDetailCorners(list, enableOtherThanChaptersCorner)
                    }
                }.onFailure {
                    binding.loading.visibility = View.GONE
                    // Failures are reported only by toast; the summary already shown stays on
                    // screen.
                    ToastUtils.showToast(context, NetworkUtils.getErrorMsg(it as Exception))
                }
            }
    }

    private fun setUpCoursePlanDetailCorners(
        coursePlanDetailCorners: List<CoursePlanDetailCorner>,
        enableOtherThanChaptersCorner: Boolean
    ) {
        // The grid span count comes from the screen type when the corners are set.
        binding.rvCoursePlanDetailCorner.apply {
            layoutManager = GridLayoutManager(context, getSpanCountOnScreenType())
            // A new adapter is created on every load, carrying the enable flag and routing taps to
            // navigate.
            adapter =
                CoursePlanDetailCornerAdapter(enableOtherThanChaptersCorner) {
                    //on CoursePlanDetailCorner Selected
                    onCoursePlanDetailCornerSelected(it)
                }.apply {
                    submitList(coursePlanDetailCorners)
                }
        }
    }

    private fun onCoursePlanDetailCornerSelected(coursePlanDetailCorner: CoursePlanDetailCorner) {
        // The Boolean from navigate is not used here.
        navigate(coursePlanDetailCorner.navigationType)
    }

    /**
     * Returns true only when a navigation action was issued. It returns false when the current
     * destination already is the target, or when a network-dependent target is chosen while
     * offline. The detail, chapter list and reports targets do not check connectivity.
     */
    private fun navigate(coursePlanDetailNavigationType: CoursePlanDetailNavigationType): Boolean {
        val navController = findNavController()
        return when (coursePlanDetailNavigationType) {
            CoursePlanDetailNavigationType.CoursePlanDetailNavigation -> {
                // Checking the current destination keeps a repeated tap from pushing a duplicate
                // entry of the same screen onto the back stack.
                if (navController.currentDestination?.id == R.id.CoursePlanDetailFragment) {
                    //already on this fragment
                    false
                } else {
                    navController.navigate(R.id.action_CoursePlanDetailFragment_self)
                    true
                }
            }

            CoursePlanDetailNavigationType.ChapterListNavigation -> {
                if (navController.currentDestination?.id == R.id.CourseViewPagerFragment) {
                    //already on this fragment
                    false
                } else {
                    navController.navigate(R.id.action_CoursePlanDetailFragment_to_CourseViewPagerFragment)
                    true
                }
            }

            CoursePlanDetailNavigationType.AssignmentNavigation -> {
                // The offline check comes before the destination check and leaves navigate
                // directly with false after the toast.
                if (!NetworkUtils.isOnline(context)) {
                    ToastUtils.showToast(context, getString(R.string.no_internet_msg))
                    return false
                }
                if (navController.currentDestination?.id == R.id.home_work_fragment) {
                    //already on this fragment
                    false
                } else {
                    val bundle = Bundle()
                    // CONTEXT_TYPE tells the destination which list to show; here it is
                    // Assignment, and the exam corner branch passes Examination.
                    bundle.putSerializable(
                        ExamCornerActivity.CONTEXT_TYPE,
                        ContextType.Assignment
                    )
                    // The course id comes from the hosting activity's intent; a missing extra or a
                    // detached activity yields 0.
                    val courseId =
                        activity?.intent?.getLongExtra("course_id",
                            0L) ?: 0L
                    bundle.putLong("course_id", courseId)
                    navController.navigate(
                        R.id.action_CoursePlanDetailFragment_to_home_work_nav_graph,
                        bundle
                    )
                    true
                }
            }

            CoursePlanDetailNavigationType.ExamCornerNavigation -> {
                if (!NetworkUtils.isOnline(context)) {
                    ToastUtils.showToast(context, getString(R.string.no_internet_msg))
                    return false
                }
                if (navController.currentDestination?.id == R.id.examinationListFragment) {
                    //already on this fragment
                    false
                } else {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        ExamCornerActivity.CONTEXT_TYPE,
                        ContextType.Examination
                    )
                    val courseId =
                        activity?.intent?.getLongExtra("course_id",
                            0L) ?: 0L
                    bundle.putLong("course_id", courseId)
                    navController.navigate(
                        R.id.action_CoursePlanDetailFragment_to_exam_corner_nav_graph,
                        bundle
                    )
                    true
                }
            }

            CoursePlanDetailNavigationType.FeedsNavigation -> {
                if (!NetworkUtils.isOnline(context)) {
                    ToastUtils.showToast(context, getString(R.string.no_internet_msg))
                    return false
                }
                if (navController.currentDestination?.id == R.id.FeedListFragment) {
                    //already on this fragment
                    false
                } else {
                    // The feed list receives the course id, the master subject id (both from the
                    // activity intent, 0 when absent) and a flag marking the student flow.
                    val bundle = bundleOf().apply {
                        putLong(
                            "course_id",
                            activity?.intent?.getLongExtra("course_id", 0L) ?: 0L
                        )
                        putBoolean(
                            "launchingFromStudentFlow",
                            true
                        )
                        putLong(
                            "master_subject_id",
                            activity?.intent?.getLongExtra(
                                "master_subject_id",
                                0L
                            ) ?: 0L
                        )
                    }
                    navController.navigate(
                        R.id.action_CoursePlanDetailFragment_to_FeedListFragment,
                        bundle
                    )
                    true
                }
            }

            CoursePlanDetailNavigationType.QAForumNavigation -> {
                if (!NetworkUtils.isOnline(context)) {
                    ToastUtils.showToast(context, getString(R.string.no_internet_msg))
                    return false
                }
                if (navController.currentDestination?.id == R.id.QAForumFragment) {
                    //already on this fragment
                    false
                } else {
                    // The course id is inserted into the fragment part of a relative web path;
                    // with id 42 it ends in "/coursedashboard/42/11//".
                    val url =
                        "nlp/nlp/v1/workspace/student?urlgroup=Student%20Workspace#" +
                                "/coursedashboard/${activity?.intent?.getLongExtra("course_id",
                                    0L) ?: 0L}/11//"
                    val bundle = bundleOf(
                        "web_view_url" to url
                    )
                    navController.navigate(
                        R.id.action_CoursePlanDetailFragment_to_QAForumFragment,
                        bundle
                    )
                    true
                }
            }

            CoursePlanDetailNavigationType.ReportsNavigation -> {
                if (!NetworkUtils.isOnline(context)) {
                    ToastUtils.showToast(context, getString(R.string.no_internet_msg))
                    return false
                }
                if (navController.currentDestination?.id == R.id.ReportsFragment) {
                    //already on this fragment
                    false
                } else {
                    // Reports is reached without arguments or a connectivity check.
                    navController.navigate(R.id.action_CoursePlanDetailFragment_to_ReportsFragment)
                    true
                }
            }
        }
    }

    /**
     * The banner is shown only when ifFreeTrail is true; false or a null access object hides it.
     */
    private fun showFreeTrialBanner(coursePlanAccess: CoursePlanAccessDetails?) {
        if (coursePlanAccess?.ifFreeTrail == true) {

            // "Today" comes from DateUtils' school time, and Calendar adds one day to get
            // tomorrow, rolling over month and year ends correctly.
            val todayDate = DateUtils.getInstance().currentSchoolTime.time
            val tomorrowDate = Calendar.getInstance().apply {
                timeInMillis = todayDate
                add(Calendar.DAY_OF_MONTH, 1)
            }.timeInMillis
            // The expiry label is chosen in order: same day as today, then same day as tomorrow,
            // otherwise the date formatted as "dd MMM yyyy".
            val expireOn = if (DateUtils.isSameDay(todayDate, coursePlanAccess.expiryDate)) {
                getString(R.string.sws_today_small)
            } else if (DateUtils.isSameDay(tomorrowDate, coursePlanAccess.expiryDate)) {
                getString(R.string.sws_tomorrow)
            } else {
                getString(
                    R.string.sws_expire_on_,
                    DateUtils.getDateString(coursePlanAccess.expiryDate, "dd MMM yyyy")
                )
            }
            // The trial message and the expiry label are joined with a single space.
            binding.tvFreeTrialMsg.text = "${getString(R.string.sws_free_trial_msg)} $expireOn"
            binding.lytFreeTrial.visibility = View.VISIBLE
            binding.tvUpgrade.setOnClickListener {
                openSubscriptionsFlow()
            }
        } else {
            binding.lytFreeTrial.visibility = View.GONE
        }
    }

    /**
     * Shows the enroll panel only when access details exist but grant neither all content nor any
     * allowed resource, which is the inverse of the corner enable flag.
     */
    private fun showEnrollView(coursePlanAccessDetails: CoursePlanAccessDetails?) {
        if (coursePlanAccessDetails == null) {
            binding.lytEnroll.visibility = View.GONE
        } else if (coursePlanAccessDetails.hasAllContent || !coursePlanAccessDetails.allowedResources.isNullOrEmpty()) {
            binding.lytEnroll.visibility = View.GONE
        } else {
            binding.lytEnroll.visibility = View.VISIBLE
            binding.tvEnroll.visibility = View.VISIBLE
            //Enroll
            binding.tvEnroll.setOnClickListener {
                openSubscriptionsFlow()
            }
            //Activate Free Trial
            if (coursePlanAccessDetails.eligibleForFreeTrail == null || coursePlanAccessDetails.eligibleForFreeTrail == false) {
                binding.tvActivateFreeTrial.visibility = View.GONE
            } else {
                binding.tvActivateFreeTrial.visibility = View.VISIBLE
                binding.tvActivateFreeTrial.setOnClickListener {
                    //Call activate free trial api
                    activateFreeTrial()
                }
            }
        }
    }

    /**
     * Offline taps show a snackbar and send no request. On success the server message is shown and
     * the detail is reloaded with refresh, so the banner and enroll panel reflect the new access.
     */
    private fun activateFreeTrial() {
        if (!NetworkUtils.isOnline(context)) {
            ToastUtils.showSnackBar(view, getString(R.string.no_internet_msg))
            return
        }
        binding.loading.visibility = View.VISIBLE
        coursePlanDetailViewModel.activateFreeTrial().observe(viewLifecycleOwner) {
            it.onSuccess { jsonResponse ->
                binding.loading.visibility = View.GONE
                ToastUtils.showSnackBar(view, jsonResponse.message)
                //Refresh Data
                loadCoursePlanDetail(true)
            }.onFailure { throwable ->
                binding.loading.visibility = View.GONE
                ToastUtils.showSnackBar(requireView(), throwable.message)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during fragment construction,
     * before the fragment is created, as the Activity Result API requires. The result code is
     * ignored, and every return from the store reloads the detail.
     */
    private val storeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            //Refresh Data
            loadCoursePlanDetail(true)
        }

    /**
     * If this activity was opened from the store (the isFromStore extra), it goes back instead of
     * launching the store again. Otherwise it launches the store for the current course and
     * returns through storeLauncher.
     */
    fun openSubscriptionsFlow() {
        if (!NetworkUtils.isOnline(context)) {
            ToastUtils.showSnackBar(view, getString(R.string.no_internet_msg))
            return
        }

        activity?.let { activity ->
            if (activity.intent?.getBooleanExtra("isFromStore", false) == true) {
                activity.onBackPressedDispatcher.onBackPressed()
            } else {
                Store.launchForResult(
                    activity,
                    storeLauncher,
                    coursePlanDetailViewModel.courseId,
                    "playLockedResource"
                )
            }
        }
    }

    /**
     * Both references are cleared because they point into the destroyed view hierarchy; the next
     * getLoaderSkeleton call binds a fresh skeleton to the new lytData.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        loaderSkeleton = null
    }


}
