/*
 * Shows a full-height bottom sheet of course filter groups fetched through the shared
 * NGCourseViewModel, with values the caller passed in shown as already chosen. onViewCreated wires
 * the Clear and Apply buttons and starts loading. The fetched groups are merged with
 * selectedFilters and handed to NGCourseFilterGroupAdapter, whose items then carry the selected
 * flags. Clear resets those flags in place. Apply gathers the flagged values per group, passes
 * them to onNGCourseCategoryFiltersSelected and closes the sheet.
 */
package com.mitetec.studentworkspace.ng.course.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.next.common.base.BaseBottomSheetDialogFragment
import com.next.common.utils.ToastUtils
import com.next.nlp.login.R
import com.mitetec.studentworkspace.databinding.FragmentNgCourseFilterBinding
import com.mitetec.studentworkspace.ng.course.adapter.NGCourseFilterGroupAdapter
import com.mitetec.studentworkspace.ng.course.model.NGCourseCategoryFilter
import com.mitetec.studentworkspace.ng.course.model.NGCourseFilter
import com.mitetec.studentworkspace.ng.course.viewmodel.NGCourseViewModel
import mitetec.networklibrary.utils.NetworkUtils

class NGCourseFilterFragment(
    private val selectedFilters : List<NGCourseCategoryFilter>? = null,
    private val onNGCourseCategoryFiltersSelected : (List<NGCourseCategoryFilter>) -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentNgCourseFilterBinding? = null
    private val binding get() = _binding!!
    private val ngCourseViewModel by activityViewModels<NGCourseViewModel>()
    // Stays null until filters load, so before then Clear does nothing and Apply passes an empty
    // list.
    private var ngCourseFilterGroupAdapter: NGCourseFilterGroupAdapter? = null

    override fun onStart() {
        super.onStart()

        // The view's parent is the sheet container that BottomSheetBehavior attaches to, and by
        // onStart the dialog has attached it.
        val parent = requireView().parent as View

        //Set full height
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built in onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // Re-created by the framework (rotation, process restore) through the no-argument
        // constructor: the caller's callback is gone, so the sheet closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentNgCourseFilterBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    private fun setUpUI()
    {
        createLoader(binding.imgLoading)

        binding.tvClearFilter.setOnClickListener {
            val currentList = ngCourseFilterGroupAdapter?.currentList
            // Flags are cleared on the adapter's own item objects rather than by submitting a new
            // list, so the adapter sees no change and notifyDataSetChanged is needed to redraw.
            currentList?.forEach {
                it?.values?.forEach {
                    it.selected = false
                }
            }

            ngCourseFilterGroupAdapter?.notifyDataSetChanged()
        }

        binding.tvApplyFilter.setOnClickListener {
            val currentList = ngCourseFilterGroupAdapter?.currentList
            // A missing adapter yields an empty list, so the callback always runs before the sheet
            // is dismissed.
            onNGCourseCategoryFiltersSelected(getSelectedFilters(currentList?: listOf()))
            dismissAllowingStateLoss()
        }

        loadNGFilters()
    }

    private fun loadNGFilters()
    {
        binding.imgLoading.visibility = View.VISIBLE
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after onDestroyView.
        ngCourseViewModel.getNGCourseFilters().observe(viewLifecycleOwner) {
            it
                .onSuccess {
                    binding.imgLoading.visibility = View.GONE
                    setUpNGFilters(it)
                }
                .onFailure {
                    binding.imgLoading.visibility = View.GONE
                    ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(it as Exception))
                }
        }
    }

    private fun setUpNGFilters(actualNGFilters: List<NGCourseCategoryFilter>?)
    {
        // On a null or empty result, show a message and leave the list hidden with no adapter set.
        if(actualNGFilters.isNullOrEmpty()) {
            ToastUtils.showSnackBar(view, "Filters are not available")
            return
        }

        binding.rvNgCourseFilterList.visibility = View.VISIBLE
        binding.rvNgCourseFilterList.layoutManager = LinearLayoutManager(context)
        ngCourseFilterGroupAdapter = NGCourseFilterGroupAdapter {

        }.apply {
            // A non-null but empty selectedFilters still goes through the merge, which also drops
            // groups lacking a type or values.
            submitList(
                if(selectedFilters != null) getMergedNGFilters(actualNGFilters) else actualNGFilters
            )
        }
        binding.rvNgCourseFilterList.adapter = ngCourseFilterGroupAdapter
    }

    // Overlays the caller's chosen values on the fetched groups, matched by filterType and then
    // valueName. Example: fetched group level holds A and B, and the selected level holds B
    // marked. The map gets A and B, then B is replaced at its original position, giving A followed
    // by the selected B. Selected names missing from the fetched group are appended at the end,
    // and values without a name are dropped.
    private fun getMergedNGFilters( actualFilters : List<NGCourseCategoryFilter>) : List<NGCourseCategoryFilter>
    {
        val mergeNGFilters = mutableListOf<NGCourseCategoryFilter>()
        val selectedFiltersMap = mutableMapOf<String, List<NGCourseFilter>?>()
        selectedFilters?.takeIf { it.isNotEmpty() }?.forEach { selectedFilter ->
            if(selectedFilter.values.isNullOrEmpty()) return@forEach
            val filterType = selectedFilter.filterType
            if(filterType.isNullOrEmpty()) return@forEach
            // If two selected groups share a filterType, the later one wins.
            selectedFiltersMap[filterType] = selectedFilter.values
        }

        actualFilters.forEach { filter ->
            if(filter.values.isNullOrEmpty()) return@forEach
            val filterType = filter.filterType
            if(filterType.isNullOrEmpty()) return@forEach

            val mergedValues = linkedMapOf<String, NGCourseFilter>().apply {
                filter.values?.forEach { value ->
                    if(value.valueName.isNullOrEmpty()) return@forEach
                    put(value.valueName!!, value)
                }

                selectedFiltersMap[filterType]?.forEach {
                    if(it.valueName.isNullOrEmpty()) return@forEach
                    put(it.valueName!!, it)
                }
            }.values.toList()

            mergeNGFilters.add(NGCourseCategoryFilter(filter.filterType, mergedValues))
        }

        return mergeNGFilters
    }

    // Keeps, in the given order, each group with at least one selected value, holding only those
    // values. For example, X with a selected and b not, plus Y with nothing selected, give just X
    // with a.
    private fun getSelectedFilters( filters: List<NGCourseCategoryFilter> ) : List<NGCourseCategoryFilter>
    {
        val selectedNGCourseCategoryFilters = mutableListOf<NGCourseCategoryFilter>()

        if(filters.isEmpty()) return selectedNGCourseCategoryFilters

        filters.forEach {
            val selectedFilters = mutableListOf<NGCourseFilter>()
            it.values?.forEach {
                if (it.selected) {
                    selectedFilters.add(it)
                }
            }
            if(selectedFilters.isNotEmpty()) {
                selectedNGCourseCategoryFilters.add(NGCourseCategoryFilter(it.filterType, selectedFilters))
            }
        }

        return selectedNGCourseCategoryFilters
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
