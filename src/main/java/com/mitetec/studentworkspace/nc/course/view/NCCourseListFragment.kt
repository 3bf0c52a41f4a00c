/*
 * Shows a grid of courses fetched through an activity-scoped view model and opens a chapter screen
 * when one is tapped. onViewCreated sets up the toolbar and loader, then loadCourses observes
 * getNCCourses(): success goes to setUpNCCourseList, and failure shows an error panel whose retry
 * calls loadCourses again. The view model's navigation value decides between a filterable search
 * adapter wired to a SearchView and a plain adapter. Its available and selected group counts shape
 * the titles and empty messages. The binding and the search adapter exist only between
 * onCreateView and onDestroyView.
 */
package com.mitetec.studentworkspace.nc.course.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.next.common.base.BaseFragment
import com.next.common.model.Course
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.FragmentNcCourseListBinding
import com.mitetec.studentworkspace.nc.chapter.view.NCChapterActivity
import com.mitetec.studentworkspace.nc.course.adapter.NCCourseAdapter
import com.mitetec.studentworkspace.nc.course.adapter.NCCourseSearchAdapter
import com.mitetec.studentworkspace.nc.course.enums.NCCourseNavigationEnum
import com.mitetec.studentworkspace.nc.course.viewmodel.NCCourseViewModel
import mitetec.networklibrary.utils.NetworkUtils

class NCCourseListFragment : BaseFragment(isFullScreen = true) {
    private var _binding: FragmentNcCourseListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding: FragmentNcCourseListBinding
        get() = _binding!!
    /**
     * Shared with the host activity, so selectedGroups, availableGroups and the navigation value
     * can be set outside this fragment before it loads.
     */
    private val ncCoursesViewModel: NCCourseViewModel by activityViewModels()
    /**
     * Kept so the onFiltration callback can quote the typed text in its empty message; only
     * onQueryTextChange updates it.
     */
    private var searchQuery: String? = ""
    private var ncCourseSearchAdapter: NCCourseSearchAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentNcCourseListBinding.inflate(inflater, container, false).apply {
            // Binding to the view lifecycle rather than the fragment stops data-bound observers
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        loadCourses()
    }

    private fun setUpUI() {
        // Setup internal loader
        createLoader(binding.loading)

        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    private fun loadCourses() {
        // Hides the list and the error panel and shows the loader before each request, including
        // retries, so stale content never shows during a reload.
        binding.apply {
            rvNcCourses.visibility = View.GONE
            lytNcCourseError.visibility = View.GONE
            loading.visibility = View.VISIBLE
        }
        // The observer is tied to viewLifecycleOwner, so results arriving after onDestroyView are
        // not delivered to a null binding.
        ncCoursesViewModel.getNCCourses().observe(viewLifecycleOwner) { resource: Result<List<Course>> ->

            resource.onSuccess { data ->
                binding.loading.visibility = View.GONE
                setUpNCCourseList(data)
            }
            resource.onFailure { exception: Throwable ->
                binding.apply {
                    toolbar.title = getString(R.string.sws_search)
                    loading.visibility = View.GONE
                    lytNcCourseError.visibility = View.VISIBLE
                    tvNcCourseError.text = NetworkUtils.getErrorMsg(exception as Exception)
                    tvNcCourseRetry.visibility = View.VISIBLE
                    // Retry re-enters loadCourses, which resets the panels and requests again.
                    tvNcCourseRetry.setOnClickListener { loadCourses() }
                }
            }
        }
    }

    private fun setUpNCCourseList(courseList: List<Course>?) {
        if (courseList.isNullOrEmpty()) {
            binding.apply {
                toolbar.title = getString(R.string.sws_search)
                lytNcCourseError.visibility = View.VISIBLE
                tvNcCourseRetry.visibility = View.GONE

                // Differing counts mean the user narrowed the groups. For example, 5 available and
                // 2 selected shows the filter message, while 5 and 5 shows "no books". Null lists
                // count as 0, so both null also gives "no books".
                if ((ncCoursesViewModel.availableGroups?.size ?: 0) != (ncCoursesViewModel.selectedGroups?.size ?: 0))
                    tvNcCourseError.text =
                        getString(R.string.sws_selected_filter_combination_does_not_contain_any_books)
                else
                    tvNcCourseError.text = getString(R.string.sws_no_books_available)
            }
        } else {
            if (ncCoursesViewModel.ncCourseNavigationEnum == NCCourseNavigationEnum.SEARCH) {
                binding.apply {
                    toolbar.title = ""
                    searchNcCourse.visibility = View.VISIBLE
                    // Clears any old query without submitting it, and drops focus so the keyboard
                    // does not open on load.
                    searchNcCourse.setQuery("", false)
                    searchNcCourse.clearFocus()
                    searchNcCourse.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextChange(newText: String?): Boolean {
                            searchQuery = newText
                            // Filtering runs through the adapter's Filter, and its result reaches
                            // the onFiltration callback below rather than being returned here.
                            ncCourseSearchAdapter?.filter?.filter(newText)
                            return true
                        }

                        override fun onQueryTextSubmit(query: String?): Boolean {
                            searchNcCourse.clearFocus()
                            ncCourseSearchAdapter?.filter?.filter(query)
                            return true
                        }
                    })
                }
            }
            // Overrides the empty title set above. A group name shows only when exactly one group
            // is selected; zero or several give a blank title.
            binding.toolbar.title = if ((ncCoursesViewModel.selectedGroups?.size ?: 0) == 1)
                ncCoursesViewModel.selectedGroups?.get(0)?.groupName else ""
            binding.apply {
                rvNcCourses.visibility = View.VISIBLE

                // Setting Layout Manager
                rvNcCourses.layoutManager =
                    GridLayoutManager(context, getSpanCountOnScreenType() - 1)

                // The search adapter keeps the full list as originalList so each filter pass
                // starts from every course.
                if (ncCoursesViewModel.ncCourseNavigationEnum == NCCourseNavigationEnum.SEARCH) {
                    // setting adapter
                    ncCourseSearchAdapter = NCCourseSearchAdapter(
                        originalList = courseList as MutableList<Course>,
                        onCourseSelected = { course ->
                            onCourseSelected(course)
                        },
                        onFiltration = { filteredCourseList ->
                            if (filteredCourseList.isEmpty()) {
                                binding.rvNcCourses.visibility = View.GONE
                                binding.lytNcCourseError.visibility = View.VISIBLE
                                binding.tvNcCourseError.text =
                                    getString(R.string.sws_there_are_no_books_with_search_key) +
                                            " \" ${searchQuery ?: ""} \" " + if ((ncCoursesViewModel.availableGroups?.size ?: 0) != (ncCoursesViewModel.selectedGroups?.size ?: 0))
                                        getString(R.string.sws_as_per_your_filter)
                                    else ""
                            } else {
                                // A filtered result as large as the full list means the query was
                                // cleared, so the grid jumps back to the top.
                                if (filteredCourseList.size == courseList.size) {
                                    binding.rvNcCourses.scrollToPosition(0)
                                }
                                binding.lytNcCourseError.visibility = View.GONE
                                binding.rvNcCourses.visibility = View.VISIBLE
                            }
                        }
                    )
                    // The adapter starts out showing the unfiltered list.
                    ncCourseSearchAdapter?.submitList(courseList)
                    binding.rvNcCourses.adapter = ncCourseSearchAdapter
                } else {
                    val ncCourseAdapter =
                        NCCourseAdapter { course ->
                            onCourseSelected(course)
                        }
                    ncCourseAdapter.submitList(courseList)
                    binding.rvNcCourses.adapter = ncCourseAdapter
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter's callbacks reach the binding, so it is dropped along with the view.
        ncCourseSearchAdapter = null
        _binding = null
    }

    private fun onCourseSelected(course: Course) {
        startActivity(Intent(activity, NCChapterActivity::class.java).apply {
            // These keys are how NCChapterActivity receives the course. The name falls back to
            // course.name when coursePlanName is null.
            putExtra("course_plan_id", course.id)
            putExtra("course_plan_name", course.coursePlanName ?: course.name)
            putExtra("master_sub_id", course.mastersubId)
            putExtra("thumb_nail_url", course.thumbnailUrl)
            putExtra("system_types", course.systemType)
        })

    }
}
