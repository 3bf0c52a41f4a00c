/*
 * Hosts the course screens: it inflates the layout, stores any NGCourseCategory passed in the
 * launching intent in the shared NGCourseViewModel, then fetches the controller of the
 * fragment_course_list navigation host.
 */
package com.mitetec.studentworkspace.ng.course.view

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.next.common.activity.BaseActivity
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.ActivityNgCourseBinding
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategory
import com.mitetec.studentworkspace.ng.course.viewmodel.NGCourseViewModel

class NGCourseActivity : BaseActivity() {

    /**
     * Scoped to this activity, so fragments using activityViewModels, such as the filter sheet,
     * get this same instance.
     */
    private val ngCourseViewModel by viewModels<NGCourseViewModel>()
    private lateinit var navController: NavController
    private lateinit var binding: ActivityNgCourseBinding

    companion object {
        const val SELECTED_NG_COURSE_CATEGORY = "SELECTED_NG_COURSE_CATEGORY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNgCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUIBasedOnData()
    }

    private fun setUIBasedOnData() {
        if(intent?.hasExtra(SELECTED_NG_COURSE_CATEGORY) == true) {
            try {
                // API 33 and later use the class-typed getParcelableExtra; older releases only
                // offer the generic overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ngCourseViewModel.setSelectedNGCourseCategory(intent.getParcelableExtra(SELECTED_NG_COURSE_CATEGORY, NGCourseCategory::class.java))
                } else {
                    ngCourseViewModel.setSelectedNGCourseCategory( intent.getParcelableExtra<NGCourseCategory>(SELECTED_NG_COURSE_CATEGORY))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        navController = Navigation.findNavController(
            this, R.id.fragment_course_list
        )
    }
}
