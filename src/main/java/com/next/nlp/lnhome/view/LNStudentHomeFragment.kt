/*
 * A fragment inflates the home layout and wires up the drawer, the bell and the courses widget.
 * Once the view exists, it loads the courses and reads the unread count. loadCourses shows the
 * loading state, fetches on the IO dispatcher through the overridable fetchCourses, and passes
 * success or failure to the widget. The widget's second callback runs loadCourses again. The
 * binding exists only between onCreateView and onDestroyView, so work that finishes later goes
 * through _binding and does nothing once the view is gone.
 */
package com.next.nlp.lnhome.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import com.next.common.ApplicationCommon
import com.next.common.base.BaseFragment
import com.next.common.database.DBHelper
import com.next.common.enums.CourseType
import com.next.common.model.Course
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.nlp.R
import com.next.nlp.common.BaseHomeActivity
import com.next.nlp.databinding.FragmentLnStudentHomeBinding
import com.next.nlp.nlphome.interface_.ModuleOpener
import com.mitetec.studentworkspace.courses.repository.CoursesRepository
import com.mitetec.studentworkspace.courses.view.CoursePlanDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The LN_PLUS and NC student home (start screen of NLPHomeActivity for those products): the
 * student's LearnNext courses, the ☰ that opens the drawer, and the bell with the unread count.
 * The parent home's LearnNext tab (ParentLNFragment) is the same screen over the kid's courses.
 */
open class LNStudentHomeFragment(screenName: String = "Student Home (LN)") : BaseFragment(screenName) {

    private var _binding: FragmentLnStudentHomeBinding? = null
    /**
     * Throws if read outside the view's lifetime; code that may finish after onDestroyView reads
     * _binding instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLnStudentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a BaseHomeActivity here and a ModuleOpener on the next line, or the tap
        // throws ClassCastException. A null drawer makes the tap do nothing.
        binding.hamburgerIcon.setOnClickListener { (activity as BaseHomeActivity).mDrawerLayout?.openDrawer(GravityCompat.START) }
        binding.bellNotification.setOnClickListener { (activity as ModuleOpener).openNotificationList() }
        // The first lambda opens a tapped course; the trailing one reloads the list.
        binding.lnCoursesWidget.addListeners({ course, courseType -> openCourse(course, courseType) }) { loadCourses() }
        loadCourses()
        showUnreadNotificationCount()
    }

    private fun loadCourses() {
        binding.lnCoursesWidget.showLoading(getSpanCountOnScreenType(), getString(R.string.homes_learnnext_courses))
        // Read on the main thread before the launch. With no login result or profile, both ids
        // fall back to 0.
        val profile = ApplicationCommon.getInstance().b2CLoginResult?.profileDetails
        // The view's lifecycle scope cancels a pending load when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = try {
                // Any Exception from the fetch is wrapped as a failure, so the widget receives one
                // Result in both cases.
                Result.success(withContext(Dispatchers.IO) {
                    fetchCourses(profile?.masterClassId ?: 0L, profile?.masterBoardId ?: 0L)
                })
            } catch (e: Exception) {
                Result.failure(e)
            }
            _binding?.lnCoursesWidget?.handleResponse(result)
        }
    }

    /**
     * Runs on the IO dispatcher; a subclass overrides it to load a different course list for the
     * same widget.
     */
    protected open suspend fun fetchCourses(masterClassId: Long, masterBoardId: Long): List<Course> =
        CoursesRepository.getNextEdCourses(masterClassId, masterBoardId)

    private fun openCourse(course: Course, courseType: CourseType) {
        // CoursePlanDetailActivity must read the extras under these exact string keys. CourseType
        // goes in as a Serializable enum.
        val intent = Intent(requireActivity(), CoursePlanDetailActivity::class.java)
        intent.putExtra("master_subject_id", course.mastersubId)
        intent.putExtra("course_id", course.id)
        intent.putExtra("course_name", course.name)
        intent.putExtra("course_type", courseType)
        intent.putExtra("boardId", course.boardId)
        intent.putExtra("bookId", course.bookId)
        intent.putExtra("master_class_id", course.masterClassId)
        intent.putExtra("subject_id", course.subId)
        startActivity(intent)
    }

    /**
     * Public so the host can refresh the badge. It returns quietly when there is no view and reads
     * the database on the calling thread.
     */
    fun showUnreadNotificationCount() {
        val binding = _binding ?: return
        val count = DBHelper.getInstance(activity)
            .getUnreadNotificationsCount(SharedPreferences.getLong(SharedPrefKeys.B2C_LUPID), false)
        // A count of zero hides the indicator; its text is still set to the number.
        binding.unreadNotificationIndicator.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.unreadNotificationIndicator.text = count.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed views.
        _binding = null
    }
}
