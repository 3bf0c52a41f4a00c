/*
 * Hosts the exam corner screens in a navigation host with a two-tab bottom bar for exams and
 * practice. onCreate inflates the binding and then calls setUpNavigation. That method either
 * starts the graph at the detail page with the intent's bundle and hides the bar, or starts the
 * graph's default destination with an Examination context type and wires up the tabs. Tab
 * highlighting is redrawn after every back-stack pop and on each practice-tab click. A destination
 * listener hides the bar on the filter and detail pages.
 */
package com.mitetec.studentworkspace.examcorner.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.next.common.activity.BaseActivity
import com.next.common.utils.Themes
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ActivityExamCornerBinding
import com.mitetec.studentworkspace.examcorner.enums.ContextType

class ExamCornerActivity : BaseActivity() {
    private lateinit var binding: ActivityExamCornerBinding
    companion object {
        /**
         * Keys shared by intent extras and navigation argument bundles.
         */
        val CONTEXT_TYPE = "context_type"
        val ASSESSMENT_ID = "AssessmentId"
        val ASSESSMENT_NAME = "AssessmentName"
        val OPEN_EXAM_DETAILS = "openExamDetails"
    }

    /**
     * Assigned in setUpNavigation, so every use goes through a safe call.
     */
    var mNavController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExamCornerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpNavigation()
    }

    private fun setUpNavigation() {
        /*1. If the intent asks to open exam details, launch the exam detail page directly*/
        intent?.getBooleanExtra(OPEN_EXAM_DETAILS, false)?.let { openExamDetailPage ->
            if (openExamDetailPage) {
                // Passed to setGraph as the start destination's arguments; it is null when the
                // extra is absent.
                val dataBundle = intent.getBundleExtra("dataBundle")
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.examcorner_host_fragment) as NavHostFragment
                val inflater = navHostFragment.navController.navInflater
                val graph = inflater.inflate(R.navigation.exam_corner_nav_graph)
                mNavController = navHostFragment.navController
                // The start destination is changed before setGraph, so the detail page becomes the
                // root; back from it pops nothing and finishes the activity.
                graph.setStartDestination(R.id.examCornerDetailFragment)
                mNavController?.setGraph(graph, dataBundle)
                binding.bottomNav.visibility = View.GONE
                // Returning here skips the tab wiring and the destination listener, so the bottom
                // bar stays hidden.
                return
            }
        }

        /*2. In normal flow, default exam corner list will be opened based on context type*/
        mNavController = Navigation.findNavController(this, R.id.examcorner_host_fragment)
        // The graph's own start destination receives the Examination context type as its argument.
        mNavController?.setGraph(
            R.navigation.exam_corner_nav_graph,
            getBundleBasedOnContextType(ContextType.Examination)
        )
        setUIBasedOnDestination()
        binding.examTabLayout.setOnClickListener(View.OnClickListener {
            // Already on the exam list, so nothing happens. Otherwise the code goes back through
            // onBackPressed, which relies on the exam list lying beneath the current page in the
            // back stack and also refreshes the tab styling.
            if (mNavController?.currentDestination?.id == R.id.examinationListFragment) {
                return@OnClickListener
            }
            onBackPressed()
        })
        binding.practiceTabLayout.setOnClickListener {
            getBundleBasedOnContextType(ContextType.Practice)
            if (mNavController?.currentDestination?.id == R.id.practiceListFragment) {
                return@setOnClickListener
            }
            // Navigation happens only from the exam list; from any other destination the styling
            // below still switches to practice without navigating.
            if (mNavController?.currentDestination?.id == R.id.examinationListFragment) {
                mNavController?.navigate(
                    R.id.action_examinationList_to_practiceList,
                    getBundleBasedOnContextType(ContextType.Practice)
                )
            }
            val examButtonLayout = binding.examButtonLayout
            val practiceButtonLayout = binding.practiceButtonLayout
            val examsIcon = binding.examsIcon
            val practiceIcon = binding.practiceIcon
            val examsText = binding.examsText
            val practiceText = binding.practiceText
            // The practice views go in as the selected group.
            updateSelectedViewInNavigation(btnExams = examButtonLayout, btnPractice = practiceButtonLayout,
                examsIcon = examsIcon, practiceIcon = practiceIcon, examsText = examsText, practiceText = practiceText)
        }

        bottomNavigationVisibilityController()
    }

    private fun getBundleBasedOnContextType(type: ContextType): Bundle {
        val bundle = Bundle()
        // Kotlin enums are Serializable, so the value can be stored directly in the bundle under
        // CONTEXT_TYPE.
        bundle.putSerializable(CONTEXT_TYPE, type)

        return bundle
    }

    private fun setUIBasedOnDestination() {
        val navButtonLayout = binding
        // On the practice list, the practice group is passed as selected. For every other
        // destination the views are swapped, so the exam group gets the selected styling. For
        // example, on the exam list, btnPractice receives examButtonLayout and gets the gradient
        // background.
        if (mNavController?.currentDestination?.id == R.id.practiceListFragment) {
            val examButtonLayout = navButtonLayout.examButtonLayout
            val practiceButtonLayout = navButtonLayout.practiceButtonLayout
            val examsIcon = navButtonLayout.examsIcon
            val practiceIcon = navButtonLayout.practiceIcon
            val examsText = navButtonLayout.examsText
            val practiceText = navButtonLayout.practiceText
            updateSelectedViewInNavigation(btnExams = examButtonLayout, btnPractice = practiceButtonLayout,
                examsIcon = examsIcon, practiceIcon = practiceIcon, examsText = examsText, practiceText = practiceText)
        } else {
            // Exam and practice views are deliberately crossed here, so the exam group fills the
            // selected role.
            val examButtonLayout = navButtonLayout.practiceButtonLayout
            val practiceButtonLayout = navButtonLayout.examButtonLayout
            val examsIcon = navButtonLayout.practiceIcon
            val practiceIcon = navButtonLayout.examsIcon
            val examsText = navButtonLayout.practiceText
            val practiceText = navButtonLayout.examsText
            updateSelectedViewInNavigation(btnExams = examButtonLayout, btnPractice = practiceButtonLayout,
                examsIcon = examsIcon, practiceIcon = practiceIcon, examsText = examsText, practiceText = practiceText)
        }
    }

    // The btnPractice group is shown as the selected tab, the btnExams group as unselected
    private fun updateSelectedViewInNavigation(
        btnExams: LinearLayout,
        btnPractice: LinearLayout,
        examsIcon: ImageView,
        practiceIcon: ImageView,
        examsText: TextView,
        practiceText: TextView,
    ) {
        btnPractice.background = ContextCompat.getDrawable(this, R.drawable.button_actionable_gradient_chip_background)
        btnExams.background = ContextCompat.getDrawable(this, R.drawable.button_white_chip_background)
        // Both colours come from the current theme's attributes, so the tabs follow the active
        // theme.
        val colorOnPrimary = Themes.getColorFromAttr(this, R.attr.tColorOnPrimary)
        val colorSecondary = Themes.getColorFromAttr(this, R.attr.tColorSecondaryText)
        practiceIcon.setColorFilter(colorOnPrimary)
        examsIcon.setColorFilter(colorSecondary)

        // The setTextAppearance(int) overload needs API 23, so older devices get only the two text
        // colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            examsText.setTextAppearance(R.style.tab_navigation_inActive_text_style)
            practiceText.setTextAppearance(R.style.tab_navigation_active_text_style)
        } else {
            practiceText.setTextColor(colorOnPrimary)
            examsText.setTextColor(colorSecondary)
        }
    }


    private fun bottomNavigationVisibilityController() {
        // NavController calls a newly added listener right away for the current destination, and
        // again for every later change, however it was reached.
        mNavController?.addOnDestinationChangedListener { _: NavController, navDestination: NavDestination, _: Bundle? ->
            when(navDestination.id){
                R.id.examCornerFilterFragment -> binding.bottomNav.visibility = View.GONE
                R.id.examCornerDetailFragment -> binding.bottomNav.visibility = View.GONE
                else -> binding.bottomNav.visibility = View.VISIBLE
            }
        }
    }

    override fun onBackPressed() {
        // popBackStack returns false when there is nothing to pop, and a null controller is
        // treated the same way, so the activity finishes.
        val isPopped = mNavController?.popBackStack() ?: false
        if (isPopped) {
            // The destination has changed, so the tab highlighting is recomputed to match it.
            setUIBasedOnDestination()
        } else {
            finish()
        }
    }
}
