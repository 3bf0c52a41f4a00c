/*
 * Hosts the course screens. It reads the navigation type and the selected groups, series and
 * classes from the launching intent into the activity-scoped NCCourseViewModel. It then inflates
 * the course navigation graph, picks the start destination from that type and attaches the graph
 * to the nav host. The view-model fields are written before the graph is set, so they are in place
 * when the start fragment is created.
 */
package com.mitetec.studentworkspace.nc.course.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import com.next.common.activity.BaseActivity
import com.next.common.utils.ToastUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ActivityNcCourseBinding
import com.mitetec.studentworkspace.nc.course.enums.NCCourseNavigationEnum
import com.mitetec.studentworkspace.nc.course.viewmodel.NCCourseViewModel

class NCCourseActivity : BaseActivity() {
    private lateinit var binding: ActivityNcCourseBinding
    private val ncCoursesViewModel: NCCourseViewModel by viewModels()
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNcCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUIBasedOnData()
    }

    private fun setUIBasedOnData() {
        // A missing extra gives null, which falls to the else branch below; an extra of another
        // type makes the cast throw.
        ncCoursesViewModel.ncCourseNavigationEnum =
            intent.getSerializableExtra(NC_COURSE_NAVIGATION) as NCCourseNavigationEnum?
        ncCoursesViewModel.selectedGroups = intent?.extras?.getParcelableArrayList(SELECTED_GROUPS)
        ncCoursesViewModel.selectedSeries = intent?.extras?.getParcelableArrayList(SELECTED_SERIES)
        ncCoursesViewModel.selectedClass = intent?.extras?.getParcelableArrayList(SELECTED_CLASS)


        // Must run after setContentView, because the nav host with this id lives in the inflated
        // layout.
        navController = Navigation.findNavController(this, R.id.fragment_course_list)
        val graph: NavGraph =
            navController.navInflater.inflate(R.navigation.nc_course_nav_graph)

        // Pick the start screen from the navigation type passed in the intent
        when {
            // Three list modes share the same start screen; only FILTER opens the filter screen
            // first.
            ncCoursesViewModel.ncCourseNavigationEnum == NCCourseNavigationEnum.GROUP_COURSE_LIST -> {
                graph.setStartDestination(R.id.ncCourseListFragment)
            }


            ncCoursesViewModel.ncCourseNavigationEnum == NCCourseNavigationEnum.ALL_COURSE_LIST -> {
                graph.setStartDestination(R.id.ncCourseListFragment)
            }

            ncCoursesViewModel.ncCourseNavigationEnum == NCCourseNavigationEnum.SEARCH -> {
                graph.setStartDestination(R.id.ncCourseListFragment)
            }

            ncCoursesViewModel.ncCourseNavigationEnum == NCCourseNavigationEnum.FILTER -> {
                graph.setStartDestination(R.id.ncCourseFilterFragment)
            }

            else -> {
                // Any other value, including null, shows an error and closes the activity.
                ToastUtils.showSnackBar(
                    this.findViewById(android.R.id.content),
                    getString(R.string.sws_something_went_wrong_please_try_later)
                )
                finish()
            }
        }

        navController.graph = graph


    }


    /**
     * Intent extra keys that launchers of this activity must use; the three list extras are read
     * as parcelable array lists.
     */
    companion object {
        const val NC_COURSE_NAVIGATION = "nc_course_navigation"
        const val SELECTED_GROUPS = "selected_groups"
        const val SELECTED_SERIES = "selected_series"
        const val SELECTED_CLASS = "selected_class"
    }
}
