/*
 * Shows one course category as a paged grid that can be narrowed by a search and by filters. The
 * category is a copy() of the one in the activity-scoped NGCourseViewModel, and the search and
 * filter handlers write their choices onto that copy. Setup happens in onActivityCreated. After
 * that, load() runs once the local server has started, and again on every search submit and every
 * filter apply. Each load cancels the previous collection and collects a new paging flow into the
 * adapter. The paging callbacks are pushed to the UI thread, and each one checks _binding first,
 * because the view may already be gone when they fire.
 */
package com.mitetec.studentworkspace.ng.course.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.common.base.BaseFragment
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.FragmentNgCourseListBinding
import com.mitetec.studentworkspace.dependencies.ModuleDependencies
import com.mitetec.studentworkspace.ng.course.NGCourseNavigator
import com.mitetec.studentworkspace.ng.course.adapter.NGCourseSearchAdapter
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategory
import com.mitetec.studentworkspace.ng.course.viewmodel.NGCourseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mitetec.networklibrary.utils.NetworkUtils

/**
 * The paged courses of the category NGCourseActivity opened with (all courses without one). The
 * search box and the filter sheet narrow the same category and page it again.
 */
class NGCourseListFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the UI-thread callbacks test it for null
     * rather than going through binding, which would throw.
     */
    private var _binding: FragmentNgCourseListBinding? = null
    private val binding get() = _binding!!
    private val ngCourseViewModel: NGCourseViewModel by activityViewModels()
    /**
     * Opens the chapter list only while the fragment is still attached to an activity.
     */
    private val adapter = NGCourseSearchAdapter { course -> activity?.let { NGCourseNavigator.openChapterList(it, course) } }
    private lateinit var category: NGCourseCategory
    private lateinit var loading: ImageView
    private lateinit var empty: TextView
    /**
     * The coroutine that feeds the adapter; load() cancels it first so that two flows never submit
     * pages into the same adapter.
     */
    private var paging: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentNgCourseListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** After the activity's onCreate, which puts the category it opened with into the view model. */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view = requireView()
        // Without a category in the view model, this falls back to a category whose name is the
        // generic courses string.
        category = ngCourseViewModel.selectedNGCourseCategory?.copy()
            ?: NGCourseCategory(name = getString(R.string.courses))
        loading = view.findViewById(R.id.img_ng_course_list_loading)
        empty = view.findViewById(R.id.tv_ng_course_list_empty)
        createLoader(loading)
        view.findViewById<Toolbar>(R.id.toolbar_ng_course_list).apply {
            title = category.name
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { activity?.finish() }
        }
        view.findViewById<RecyclerView>(R.id.rv_ng_course_list).apply {
            layoutManager = GridLayoutManager(context, getSpanCountOnScreenType())
            adapter = this@NGCourseListFragment.adapter
        }
        view.findViewById<SearchView>(R.id.search_ng_course_list).apply {
            // Shows the current searchText without submitting it; false means no query event fires
            // here.
            setQuery(category.searchText, false)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // A blank query is stored as null: "  " becomes null, and " maths " becomes
                    // "maths".
                    category.searchText = query?.trim()?.takeIf { it.isNotEmpty() }
                    load()
                    return true
                }

                // Returning false means typing alone never reloads; only a submit does.
                override fun onQueryTextChange(newText: String?) = false
            })
        }
        view.findViewById<View>(R.id.tv_ng_course_list_filter).setOnClickListener {
            // The sheet gets the current filters, or an empty list if there are none, and its
            // callback stores the chosen ones and reloads.
            NGCourseFilterFragment(category.filters ?: listOf()) { filters ->
                category.filters = filters
                load()
            }.show(childFragmentManager, "NGCourseFilterFragment")
        }
        // The first load waits for the local server; by the time it reports back, the view may
        // have been destroyed.
        ModuleDependencies.startLocalServer(activity) { if (_binding != null) load() }
    }

    /**
     * Hides any old message, cancels the previous paging, and asks the view model for a new flow
     * over the category's current searchText and filters.
     */
    private fun load() {
        empty.visibility = View.GONE
        paging?.cancel()
        val flow = ngCourseViewModel.getNGSearchResult(category,
            { showing -> activity?.runOnUiThread { if (_binding != null) loading.visibility = if (showing) View.VISIBLE else View.GONE } },
            { e -> activity?.runOnUiThread { if (_binding != null) showEmpty(NetworkUtils.getErrorMsg(e)) } },
            { activity?.runOnUiThread { if (_binding != null) showEmpty(getString(R.string.ncng_no_courses_found)) } })
        // The flow is collected in the view's lifecycle scope, so collection ends with the view,
        // and collectLatest drops a PagingData once a newer one arrives.
        paging = viewLifecycleOwner.lifecycleScope.launch { flow.collectLatest { adapter.submitData(it) } }
    }

    private fun showEmpty(message: String) {
        empty.text = message
        empty.visibility = View.VISIBLE
    }

    /**
     * The grid's views stay reachable through loading and empty, so callbacks that are still
     * pending rely on the null check.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
