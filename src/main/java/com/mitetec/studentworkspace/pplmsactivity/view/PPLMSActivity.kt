/*
 * Opens the learning-activity screen: the "activity_action" intent extra picks which fragment the
 * navigation graph starts on, and that choice is recorded in the shared view model. onCreate sets
 * the content view first, because the NavController is looked up from the fragment container
 * inside that layout. setData then copies the captured files and filter settings from the intent
 * into two view models scoped to this activity. The companion constants are the intent extra keys
 * that callers use to launch this screen.
 */
package com.mitetec.studentworkspace.pplmsactivity.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.next.common.activity.BaseActivity
import com.next.common.activitycapturer.CaptureInfo
import com.next.common.utils.ToastUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ActivityPpLmsBinding
import com.mitetec.studentworkspace.pplmsactivity.model.FilterInfo
import com.mitetec.studentworkspace.pplmsactivity.viewmodel.ActivityFilterViewModel
import com.mitetec.studentworkspace.pplmsactivity.viewmodel.PPLMSActivityViewModel
import com.mitetec.studentworkspace.pplmsfeeds.enum_.ActivityActionEnum

class PPLMSActivity : BaseActivity() {

    private lateinit var binding: ActivityPpLmsBinding
    /**
     * Both view models are scoped to this activity, so their state survives configuration changes.
     */
    private val viewModel: PPLMSActivityViewModel by viewModels()
    private val filterViewModel: ActivityFilterViewModel by viewModels()
    private lateinit var navController: NavController

    companion object {
        const val ACTIVITY_TYPE="activity_type"
        const val ACTIVITY_ID = "activity_id"
        const val FEED_ID = "feed_id"
        const val MASTER_SUBJECT_ID="masterSubjectId"
        const val CP_ID="cpId"
        const val CLASS_ID="classId"
        const val SECTION_ID="sectionId"
        const val FROM_COURSES="fromCourses"
        const val ACTIVITY = "activity"
        const val ACTIVITY_ACTION = "activity_action"
        const val ALLOWED_FORMATS = "allowedFormats"
        const val FEED_POST = "feed_post"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPpLmsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUIBasedOnActivityAction()
        setData()
    }

    private fun setUIBasedOnActivityAction(){
        // This only works after setContentView, because the lookup searches the inflated layout
        // for the nav host fragment.
        navController = (Navigation.findNavController(this, R.id.fragment_pp_lms))
        val navGraph = navController.navInflater.inflate(R.navigation.pp_lms_nav_graph)
        val activityAction = intent?.getStringExtra(ACTIVITY_ACTION)
        // Matching ignores case, so "list" and "LIST" both start on the list fragment. A null or
        // empty extra fails every branch and falls through to the final else.
        if (!activityAction.isNullOrEmpty() && activityAction.equals("List",true)) {
            navGraph.setStartDestination(R.id.activityListFragment)
            viewModel.selectedActivityActionEnum = ActivityActionEnum.List
        } else if (!activityAction.isNullOrEmpty() && activityAction.equals("EditActivity",true)) {
            // Edit and Add share one fragment; only the enum stored in the view model tells them
            // apart.
            navGraph.setStartDestination(R.id.createOrEditActivityFragment)
            viewModel.selectedActivityActionEnum = ActivityActionEnum.EditActivity
        } else if (!activityAction.isNullOrEmpty() && activityAction.equals("AddActivity",true)) {
            navGraph.setStartDestination(R.id.createOrEditActivityFragment)
            viewModel.selectedActivityActionEnum = ActivityActionEnum.AddActivity
        } else if (!activityAction.isNullOrEmpty() && activityAction.equals("Filter",true)) {
            navGraph.setStartDestination(R.id.activityFilterFragment)
            viewModel.selectedActivityActionEnum = ActivityActionEnum.Filter
        }else if (!activityAction.isNullOrEmpty() && activityAction.equals("Detail",true)) {
            navGraph.setStartDestination(R.id.activityDetailFragment)
            viewModel.selectedActivityActionEnum = ActivityActionEnum.Detail
        }
        else if (!activityAction.isNullOrEmpty() && activityAction.equals("AddAnnouncement", true)) {
            // The announcement actions likewise share one fragment, and the stored enum tells them
            // apart.
            navGraph.setStartDestination(R.id.createOrEditAnnouncementFragment)
            viewModel.selectedActivityActionEnum = ActivityActionEnum.AddAnnouncement
        }
        else if (!activityAction.isNullOrEmpty() && activityAction.equals("EditAnnouncement", true)) {
            navGraph.setStartDestination(R.id.createOrEditAnnouncementFragment)
            viewModel.selectedActivityActionEnum = ActivityActionEnum.EditAnnouncement
        }
        else {
            // Any unrecognised action shows a snackbar and finishes the activity; the graph below
            // is still set, using the start destination declared in the navigation XML.
            ToastUtils.showSnackBar(findViewById(android.R.id.content),getString(R.string.sws_activity_type_not_found))
            finish()
        }
        // The start destination is changed on the inflated graph before it is handed to the
        // controller, so the first fragment shown is the one chosen above.
        navController.setGraph(navGraph)
    }

    private fun setData(){
        // "data" carries the serializable list of captured files.
        if(intent.hasExtra("data")){
            viewModel.capturedFileList = intent.getSerializableExtra("data") as ArrayList<CaptureInfo>
        }
        // The master subject id and the course-level flag are read only when filter data is
        // present. Otherwise they default to 0 and false.
        if(intent.hasExtra("filterdata")){
            filterViewModel.selectedFilterParams = intent.getParcelableExtra<FilterInfo>("filterdata")
            filterViewModel.masterSubjectId = intent.getLongExtra("masterSubjectId",0)
            filterViewModel.setCourseLevelLaunch(intent.getBooleanExtra("courseLevel",false))
        }
    }

}
