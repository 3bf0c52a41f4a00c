/*
 * Hosts a chapter screen in a navigation host, with a footer of Learn and Practise tabs that moves
 * between a resource list and an assessment list. onCreate inflates the layout before setting up
 * the graph. The footer is shown only when the launching intent asks for the practice test. Tab
 * clicks, back presses and the tab highlight all read the nav controller's current destination, so
 * the highlight is redrawn after each move.
 */
package com.mitetec.studentworkspace.courses.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.next.common.activity.BaseActivity
import com.next.common.enums.CourseType
import com.next.common.utils.Themes
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.courses.repository.AssessmentsRepository
import com.mitetec.studentworkspace.courses.repository.CoursesRepository
import com.mitetec.studentworkspace.databinding.ActivityChapterDetailBinding

class ChapterDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityChapterDetailBinding
    private lateinit var mNavController: NavController
    private lateinit var mCourseType: CourseType
    /**
     * Read once from the intent in setUpNavigation and never changed after that.
     */
    private var showPracticeTest = false

    companion object {
        const val SHOW_PRACTICE_TEST = "show_practice_test"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChapterDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpNavigation()
    }

    private fun setUpNavigation() {
        mNavController = Navigation.findNavController(this, R.id.chapter_detail_host_fragment)
        mNavController.setGraph(R.navigation.chapter_detail_nav_graph)

        mCourseType = intent.extras?.getSerializable("course_type") as CourseType
        showPracticeTest = intent?.getBooleanExtra(SHOW_PRACTICE_TEST, false) ?: false
        // Without this flag the footer is hidden and no tab listeners are attached, so the user
        // moves between screens with back navigation only.
        if (!showPracticeTest) {
            binding.bottomFooter.visibility = View.GONE
            return
        }
        binding.bottomFooter.visibility = View.VISIBLE

        /* set the first icon selected */
        setViewBasedOnDestination()
        // Learn goes back rather than navigating forward; onBackPressed pops the assessment list
        // and redraws the highlight from the new destination.
        binding.tvLearn.setOnClickListener {
            if (mNavController.currentDestination?.id == R.id.resourceListFragment)
                return@setOnClickListener
            onBackPressed()
        }

        binding.tvPractise.setOnClickListener {
            val currentDestination = mNavController.currentDestination
            if (currentDestination?.id == R.id.assessmentListFragment)
                return@setOnClickListener
            // The forward action is only valid from the resource list; from any other destination
            // only the highlight changes.
            if (currentDestination?.id == R.id.resourceListFragment) {
                mNavController.navigate(R.id.resource_list_to_assessment_list)
            }
            updateSelectedViewInNavigation(binding.tvLearn, binding.tvPractise)
        }
    }

    /**
     * The selected tab gets the themed tint background with white text and icons. The other tab
     * gets a white background with the unselected colour for text and icons.
     */
    private fun updateSelectedViewInNavigation(
        inactiveText: TextView,
        activeText: TextView
    ) {
        /* update inactive text to not been selected */
        inactiveText.backgroundTintList = ColorStateList.valueOf(getColor(android.R.color.white))
        inactiveText.setTextColor(getColor(R.color.ng_nav_item_unselected))
        TextViewCompat.setCompoundDrawableTintList(
            inactiveText,
            ColorStateList.valueOf(getColor(R.color.ng_nav_item_unselected))
        )

        activeText.backgroundTintList =
            ColorStateList.valueOf(Themes.getColorFromAttr(this, R.attr.tColorLogoTint))
        activeText.setTextColor(getColor(android.R.color.white))
        TextViewCompat.setCompoundDrawableTintList(
            activeText,
            ColorStateList.valueOf(getColor(android.R.color.white))
        )
    }

    override fun onBackPressed() {
        // popBackStack returns false when there is nothing left to pop, so the activity finishes
        // instead.
        if (mNavController.popBackStack()) {
            setViewBasedOnDestination()
        } else {
            // RESULT_OK is set only when the caller passed "RefreshChapterList" as true; otherwise
            // the default result is left.
            val refreshChapterList = intent?.getBooleanExtra("RefreshChapterList", false) == true
            if (refreshChapterList)
                setResult(RESULT_OK)
            finish()
        }
    }

    private fun setViewBasedOnDestination() {
        // Any destination other than the assessment list, including the start screen, highlights
        // Learn.
        if (mNavController.currentDestination?.id == R.id.assessmentListFragment) {
            updateSelectedViewInNavigation(
                binding.tvLearn,
                binding.tvPractise
            )
        } else {
            updateSelectedViewInNavigation(
                binding.tvPractise,
                binding.tvLearn
            )
        }
    }

    /**
     * clears the data cached in the repositories once this activity is gone
     */
    override fun onDestroy() {
        super.onDestroy()
        CoursesRepository.clearResourceGroupPair()
        AssessmentsRepository.clearAssessmentListPair()
    }

}
