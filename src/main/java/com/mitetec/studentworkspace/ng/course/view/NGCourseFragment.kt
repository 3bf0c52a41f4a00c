/*
 * Builds the NG catalogue screen once the local server is up. load asks the view model for the
 * learner's courses and then for the other categories, turns each result into a shelf pair in
 * shelves, and hands a copy to the adapter. The adapter calls back into openCategory, openCourse
 * and retryShelf. Searches and filter choices become ad hoc categories passed to the same
 * openCategory.
 */
package com.mitetec.studentworkspace.ng.course.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.common.base.BaseFragment
import com.next.common.model.Course
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.FragmentNgCourseBinding
import com.mitetec.studentworkspace.dependencies.ModuleDependencies
import com.mitetec.studentworkspace.ng.course.NGCourseNavigator
import com.mitetec.studentworkspace.ng.course.adapter.NGCourseCategoryAdapter
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategory
import com.mitetec.studentworkspace.ng.course.viewmodel.NGCourseViewModel
import com.mitetec.studentworkspace.ng.course.widget.NGCourseWidget
import mitetec.networklibrary.utils.NetworkUtils

/**
 * The NG course catalogue (the Courses tab of the NG home): the learner's courses and a shelf per
 * catalogue category, a search box and the filter sheet. A search, a filter or "View all" opens the
 * paged list (NGCourseActivity); a course opens its course plan.
 */
class NGCourseFragment : BaseFragment() {

    private var _binding: FragmentNgCourseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws.
     */
    private val binding get() = _binding!!
    private val ngCourseViewModel: NGCourseViewModel by activityViewModels()
    /**
     * Mirrors what the adapter shows, so retryShelf can replace one shelf's result by its
     * category.
     */
    private val shelves = mutableListOf<Pair<NGCourseCategory, Result<List<Course>>>>()
    private lateinit var adapter: NGCourseCategoryAdapter
    private lateinit var loading: ImageView
    private lateinit var error: TextView
    private lateinit var retry: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentNgCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loading = view.findViewById(R.id.img_ng_courses_loading)
        error = view.findViewById(R.id.tv_ng_courses_error)
        retry = view.findViewById(R.id.tv_ng_courses_retry)
        createLoader(loading)
        adapter = NGCourseCategoryAdapter(::openCategory, ::openCourse, ::retryShelf)
        view.findViewById<RecyclerView>(R.id.rv_ng_course_categories).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NGCourseFragment.adapter
        }
        view.findViewById<SearchView>(R.id.search_ng_course).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false for a blank query lets SearchView handle the submit itself.
                if (query.isNullOrBlank()) return false
                openCategory(NGCourseCategory(name = query.trim(), searchText = query.trim()))
                return true
            }

            override fun onQueryTextChange(newText: String?) = false
        })
        view.findViewById<View>(R.id.tv_ng_course_filter).setOnClickListener {
            // Nothing opens when the sheet returns no selected filters.
            NGCourseFilterFragment(null) { filters ->
                if (filters.isNotEmpty()) openCategory(NGCourseCategory(name = getString(R.string.ncng_filter), filters = filters))
            }.show(childFragmentManager, "NGCourseFilterFragment")
        }
        retry.setOnClickListener { load() }
        // The view may be gone by the time the server is ready, hence the binding check.
        ModuleDependencies.startLocalServer(activity) { if (_binding != null) load() }
    }

    private fun load() {
        loading.visibility = View.VISIBLE
        error.visibility = View.GONE
        retry.visibility = View.GONE
        val myCourses = NGCourseCategory(name = getString(R.string.app_my_course), isMyCourse = true)
        // The other categories are requested only after the learner's courses answer, and again on
        // each emission of that first LiveData.
        ngCourseViewModel.getNGCourses(myCourses).observe(viewLifecycleOwner) { mine ->
            ngCourseViewModel.getNGOtherCourses().observe(viewLifecycleOwner) { others ->
                loading.visibility = View.GONE
                shelves.clear()
                // The learner's shelf appears only when it loaded with at least one course; a
                // failure or an empty list hides it.
                if (!mine.second.getOrNull().isNullOrEmpty()) shelves.add(shelf(mine))
                // A failure here still shows the learner's shelf, alongside the error and the
                // retry button.
                others.onSuccess { list -> list.forEach { shelves.add(shelf(it)) } }.onFailure {
                    error.text = NetworkUtils.getErrorMsg(it as? Exception ?: Exception(it))
                    error.visibility = View.VISIBLE
                    retry.visibility = View.VISIBLE
                }
                // A copy, so later edits to shelves do not change the list the adapter holds.
                adapter.submitList(shelves.toList())
            }
        }
    }

    /**
     * A null course list becomes empty, and a failure stays a failure.
     */
    private fun shelf(pair: Pair<NGCourseCategory, Result<List<Course>?>>): Pair<NGCourseCategory, Result<List<Course>>> =
        pair.first to pair.second.map { it.orEmpty() }

    private fun retryShelf(category: NGCourseCategory, widget: NGCourseWidget?) {
        ngCourseViewModel.getNGCourses(category).observe(viewLifecycleOwner) { result ->
            val index = shelves.indexOfFirst { it.first == category }
            if (index >= 0) shelves[index] = shelf(result)
            // The widget is updated directly; updating shelves as well keeps a later submit
            // consistent with it.
            widget?.setUpLoadedData(category, result.second)
        }
    }

    private fun openCategory(category: NGCourseCategory) {
        activity?.let { NGCourseNavigator.openCategoryWiseCourseList(it, category) }
    }

    private fun openCourse(course: Course) {
        activity?.let { NGCourseNavigator.openChapterList(it, course) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view's binding is not held.
        _binding = null
    }
}
