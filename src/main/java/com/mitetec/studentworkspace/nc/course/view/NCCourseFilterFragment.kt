/*
 * Shows a screen where the user picks course series and class filters, loads the options, lets the
 * user edit them in a bottom sheet, and returns the choice to the calling activity. After the view
 * is created, setUpUI wires the clicks and loadNCCourseFilters fetches the options through the
 * activity-scoped NCCourseViewModel. On success each field starts with the earlier selection, or
 * with every option. A sheet's callback feeds setSelectedOptions, which writes
 * selectedSeries/selectedClass on the view model and updates the field labels and errors. Apply
 * checks that both selections are non-null, then sets an OK result whose intent carries both
 * lists, and finishes the activity.
 */
package com.mitetec.studentworkspace.nc.course.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.common.base.BaseFragment
import com.next.common.model.NCClass
import com.next.common.model.NCSeries
import com.next.common.utils.ToastUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.FragmentNcCourseFilterBinding
import com.mitetec.studentworkspace.nc.course.viewmodel.NCCourseViewModel
import mitetec.networklibrary.utils.NetworkUtils

class NCCourseFilterFragment : BaseFragment(null, true) {

    private var _binding: FragmentNcCourseFilterBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so selections outlive this fragment's view and any fragment of the
     * same activity that asks for this view model shares them.
     */
    private val ncCoursesViewModel by activityViewModels<NCCourseViewModel>()

    /**
     * Holds the latest sheet; setSelectedOptions reads its originalList to tell which field an
     * empty selection should clear.
     */
    private var optionsBottomSheet: BottomSheetDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentNcCourseFilterBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        // Loading runs each time a view is created, after the listeners are in place.
        loadNCCourseFilters()
    }

    private fun setUpUI() {
        binding.apply {
            createLoader(loading)
            toolbar.setNavigationOnClickListener {
                activity?.finish()
            }

            tvResetFilter.setOnClickListener {
                resetFieldsAndInputs()
            }
            tvSeries.setOnClickListener { setSeriesClickListener() }
            // The text and the end icon both open the same chooser for that field.
            lytSeriesInput.setEndIconOnClickListener { setSeriesClickListener() }
            tvClass.setOnClickListener { setClassClickListener() }
            lytClassInput.setEndIconOnClickListener { setClassClickListener() }
            tvApplyFilter.setOnClickListener {
                // areInputsValid shows inline errors and stops the result from being sent when a
                // field has no selection.
                if (areInputsValid()) {
                    applyFilterAndNavigate()
                }
            }
        }
    }

    private fun loadNCCourseFilters() {
        binding.apply {
            // Keeps the form hidden until a result arrives; a retry comes back here and hides it
            // again.
            loading.visibility = View.VISIBLE
            lytSeries.visibility = View.GONE
            lytClass.visibility = View.GONE
            tvApplyFilter.visibility = View.GONE
            tvResetFilter.visibility = View.GONE
            lytNcCourseError.visibility = View.GONE
        }

        // The observer is tied to the view lifecycle, so no UI updates reach a destroyed binding.
        ncCoursesViewModel.getNCCoursesFilters().observe(viewLifecycleOwner) {
            binding.apply {
                it.onSuccess { result ->
                    if (result) {
                        // True means options were loaded; false is shown below as "no books"
                        // without a retry button.
                        loading.visibility = View.GONE
                        lytSeries.visibility = View.VISIBLE
                        lytClass.visibility = View.VISIBLE
                        tvApplyFilter.visibility = View.VISIBLE
                        tvResetFilter.visibility = View.VISIBLE

                        // Restores the earlier choice; with none, every option counts as selected,
                        // which setSelectedOptions labels as "all" because the sizes match.
                        if (ncCoursesViewModel.selectedSeries.isNullOrEmpty()) {
                            setSelectedOptions(ncCoursesViewModel.availableSeries)
                        } else {
                            setSelectedOptions(ncCoursesViewModel.selectedSeries)
                        }

                        if (ncCoursesViewModel.selectedClass.isNullOrEmpty()) {
                            setSelectedOptions(ncCoursesViewModel.availableClass)
                        } else {
                            setSelectedOptions(ncCoursesViewModel.selectedClass)
                        }

                    } else {
                        loading.visibility = View.GONE
                        lytNcCourseError.visibility = View.VISIBLE
                        tvNcCourseError.text = getString(R.string.sws_no_books_available)
                        tvNcCourseRetry.visibility = View.GONE
                    }
                }
                it.onFailure { throwable ->
                    loading.visibility = View.GONE
                    lytNcCourseError.visibility = View.VISIBLE
                    // NetworkUtils turns the failure into the message; retry reruns the whole
                    // load, including the visibility reset.
                    tvNcCourseError.text = NetworkUtils.getErrorMsg(throwable as Exception)
                    tvNcCourseRetry.visibility = View.VISIBLE
                    tvNcCourseRetry.setOnClickListener {
                        loadNCCourseFilters()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used as the fragment tag when the options sheet is shown.
         */
        private const val TAG = "NCCourseFilterFragment"
    }

    /**
     * Goes through setSelectedOptions, so both labels become "all" and both errors clear.
     */
    private fun resetFieldsAndInputs() {
        // Set all categories as selected programmatically
        setSelectedOptions(ncCoursesViewModel.availableSeries)
        setSelectedOptions(ncCoursesViewModel.availableClass)
    }

    private fun setSeriesClickListener() {
        // With no options loaded a snackbar appears instead of an empty sheet.
        when (ncCoursesViewModel.availableSeries.isNotEmpty()) {
            true -> {
                // The current view model selection is passed so the sheet opens with it checked;
                // null means none was chosen.
                showBottomSheetWithOptions(
                    selectedItems = ncCoursesViewModel.selectedSeries,
                    originalList = ncCoursesViewModel.availableSeries
                )
            }
            false -> {
                ToastUtils.showSnackBar(this.view, getString(R.string.sws_series_options_not_available))
            }
        }
    }

    private fun setClassClickListener() {
        when (ncCoursesViewModel.availableClass.isNotEmpty()) {
            true -> {
                showBottomSheetWithOptions(
                    selectedItems = ncCoursesViewModel.selectedClass,
                    originalList = ncCoursesViewModel.availableClass
                )
            }
            false -> {
                ToastUtils.showSnackBar(this.view, getString(R.string.sws_class_options_not_available))
            }
        }
    }

    private fun showBottomSheetWithOptions(
        selectedItems: List<Any>? = null,
        originalList: List<Any>
    ) {
        // A null sheet makes the safe call do nothing, so in effect only a sheet still added is
        // dismissed before a new one is made.
        if (optionsBottomSheet == null || optionsBottomSheet?.isAdded == true) {
            optionsBottomSheet?.dismissAllowingStateLoss()
        }

        // A new dialog is built on each open; only the chosen items reach setSelectedOptions, and
        // filterOptions goes unused.
        optionsBottomSheet = NCCourseFilterOptionsBottomSheetDialog(
            originalList = originalList,
            prevSelectedItems = selectedItems,
            onOptionsSelected = { newlySelectedItems, filterOptions ->
                setSelectedOptions(newlySelectedItems)
            },
            onDialogDismissed = {
                // No additional action needed on reset
            }
        )
        (optionsBottomSheet as NCCourseFilterOptionsBottomSheetDialog).show(
            childFragmentManager,
            TAG
        )
    }

    /**
     * Picks the field from the runtime type of the first item. A null or empty list gets its type
     * from the last sheet's first option instead; that field's selection is set to null and it
     * shows an error. If no sheet was ever shown, nothing changes.
     */
    private fun setSelectedOptions(selectedItems: List<Any>?) {
        if (selectedItems.isNullOrEmpty()) {
            optionsBottomSheet.let {
                if (it != null && it is NCCourseFilterOptionsBottomSheetDialog && !it.originalList.isNullOrEmpty()) {
                    if (it.originalList?.get(0) is NCSeries) {
                        ncCoursesViewModel.selectedSeries = null
                        binding.tvSeries.text = ""
                        binding.lytSeriesInput.isErrorEnabled = true
                        binding.lytSeriesInput.error =
                            getString(R.string.sws_please_select_atleast_one_series)
                    } else if (it.originalList?.get(0) is NCClass) {
                        ncCoursesViewModel.selectedClass = null
                        binding.tvClass.text = ""
                        binding.lytClassInput.isErrorEnabled = true
                        binding.lytClassInput.error =
                            getString(R.string.sws_please_select_atleast_one_class)
                    }
                }
            }
        }

        // Closes the sheet once a choice has been applied.
        if (optionsBottomSheet == null || optionsBottomSheet?.isAdded == true) {
            optionsBottomSheet?.dismissAllowingStateLoss()
        }

        if (!selectedItems.isNullOrEmpty() && selectedItems[0] is NCSeries) {
            // Only the first item's type is checked, so the cast assumes every item is an
            // NCSeries.
            ncCoursesViewModel.selectedSeries = selectedItems as MutableList<NCSeries>
            // Example with 5 series available: 5 chosen shows "all", 3 chosen shows the first name
            // plus a count of 2, 1 chosen shows just its name.
            binding.tvSeries.text = when (selectedItems.size == ncCoursesViewModel.availableSeries.size) {
                true -> getString(R.string.ll_all)
                false -> if (selectedItems.size > 1) getString(
                    R.string.sws_plus_more,
                    (selectedItems[0] as NCSeries).seriesName,
                    selectedItems.size - 1
                ) else (selectedItems[0] as NCSeries).seriesName
            }
            // A valid choice clears any error from an earlier empty selection.
            binding.lytSeriesInput.isErrorEnabled = false
            binding.lytSeriesInput.error = ""
        } else if (!selectedItems.isNullOrEmpty() && selectedItems[0] is NCClass) {
            // Same labelling rule as series, compared against availableClass.
            ncCoursesViewModel.selectedClass = selectedItems as MutableList<NCClass>
            binding.tvClass.text = when (selectedItems.size == ncCoursesViewModel.availableClass.size) {
                true -> getString(R.string.ll_all)
                false -> if (selectedItems.size > 1) getString(
                    R.string.sws_plus_more,
                    (selectedItems[0] as NCClass).className,
                    selectedItems.size - 1
                ) else (selectedItems[0] as NCClass).className
            }
            binding.lytClassInput.isErrorEnabled = false
            binding.lytClassInput.error = ""
        }
    }

    /**
     * Checks only for null, because setSelectedOptions stores null rather than an empty list.
     * Series is checked first, so when both are missing only the series error shows on this tap.
     */
    private fun areInputsValid(): Boolean {
        return when {
            ncCoursesViewModel.selectedSeries == null -> {
                binding.tvSeries.text = ""
                binding.lytSeriesInput.isErrorEnabled = true
                binding.lytSeriesInput.error = getString(R.string.sws_please_select_atleast_one_series)
                false
            }
            ncCoursesViewModel.selectedClass == null -> {
                binding.tvClass.text = ""
                binding.lytClassInput.isErrorEnabled = true
                binding.lytClassInput.error = getString(R.string.sws_please_select_atleast_one_class)
                false
            }
            else -> true
        }
    }

    private fun applyFilterAndNavigate() {
        val intent = Intent()
        setIntentData(intent)
        // The result is set before finishing, so the caller gets RESULT_OK with this intent.
        activity?.setResult(RESULT_OK, intent)
        activity?.finish()
    }

    private fun setIntentData(intent: Intent) {
        // Extras are added only when at least one field is a strict subset. Example: 4 of 4 series
        // and 2 of 3 classes adds both lists, while all and all sends an intent with no extras.
        if (ncCoursesViewModel.selectedSeries != null && ncCoursesViewModel.selectedClass != null) {
            if (ncCoursesViewModel.selectedSeries!!.size != ncCoursesViewModel.availableSeries.size || ncCoursesViewModel.selectedClass!!.size != ncCoursesViewModel.availableClass.size) {
                // The cast relies on the stored selection being an ArrayList at runtime.
                intent.putParcelableArrayListExtra("selected_series", ncCoursesViewModel.selectedSeries as ArrayList<out Parcelable>)
                intent.putParcelableArrayListExtra("selected_class", ncCoursesViewModel.selectedClass as ArrayList<out Parcelable>)
            }
        }
    }
}
