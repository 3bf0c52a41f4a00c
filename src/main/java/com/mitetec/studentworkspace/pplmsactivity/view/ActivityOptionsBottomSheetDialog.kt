/*
 * Shows a bottom sheet listing options of one kind, choosing its title and which controls appear
 * from the runtime type of the list's first element. Single taps are forwarded to
 * onOptionSelected. Multi-selection changes go through setSelectedItems, which stores the new list
 * in the adapter, refreshes the select-all label and the count text, and rebinds Done so it
 * reports that list. The search field filters the adapter on every change. onCancel and onDismiss
 * share the dismissalReported flag so each close calls onDialogDismissed once.
 */
package com.mitetec.studentworkspace.pplmsactivity.view

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.common.base.BaseBottomSheetDialogFragment
import com.next.common.model.Course
import com.mitetec.livelecture.student.model.StudentResponse
import com.mitetec.studentworkspace.databinding.DialogActivityOptionsBottomSheetBinding
import com.mitetec.studentworkspace.pplmsactivity.adapter.CommonActivityOptionsAdapter
import com.mitetec.studentworkspace.pplmsactivity.model.AddedByResponse
import com.mitetec.studentworkspace.pplmsactivity.model.PPLMSActivityTypeModel
import com.mitetec.studentworkspace.pplmsactivity.model.StudentClassResponse
import com.mitetec.studentworkspace.pplmsactivity.model.StudentSectionResponse
import com.mitetec.studentworkspace.pplmsactivity.model.StudentSubjectResponse
import com.mitetec.studentworkspace.pplmsfeeds.enum_.CategoryTypeEnum
import com.mitetec.studentworkspace.pplmsfeeds.model.LearningObjective
import com.mitetec.swsutils.dto.CourseDTO
import android.content.DialogInterface

/**
 * All inputs arrive through the constructor and are kept only in these fields, never in the
 * arguments bundle. originalList decides the mode from element 0 alone. Both previous selections
 * are handed to the adapter unchanged.
 */
class ActivityOptionsBottomSheetDialog constructor(
    val originalList: List<Any> = emptyList(),
    private val prevSelectedItem: Any? = null,                                //used for single selection
    private val prevSelectedItems: List<Any>? = null,                            //use for multi-selection
    private val onOptionSelected: (Any, BottomSheetDialogFragment) -> Unit = { _, _ -> },
    private val onOptionsSelected: (List<Any>, BottomSheetDialogFragment) -> Unit = { _, _ -> },
    private val onDialogDismissed: () -> Unit = {},
) : BaseBottomSheetDialogFragment() {

    // Non-null only between onCreateView and onDestroyView; the binding getter throws with a null
    // pointer error outside that window.
    private var _binding: DialogActivityOptionsBottomSheetBinding? = null
    private var adapter: CommonActivityOptionsAdapter? = null
    // Set by onCancel so that the onDismiss which follows a cancel does not report the close a
    // second time; onDismiss resets it so the next close reports again.
    private var dismissalReported = false
    private val binding: DialogActivityOptionsBottomSheetBinding
        get() = _binding!!

    // The fragment's root view sits inside the sheet container, so its parent is the view carrying
    // the BottomSheetBehavior. Forcing STATE_EXPANDED opens the sheet fully on every start,
    // including when the app returns to the foreground.
    override fun onStart() {
        super.onStart()
        val sheetContainer = requireView().parent as View
        BottomSheetBehavior.from(sheetContainer).state= BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(
            STYLE_NORMAL,
            com.mitetec.studentworkspace.R.style.BottomSheetDialogTheme
        )
        // Re-created by the framework (rotation, process restore) through the no-argument
        // constructor: the caller's callbacks are gone, so the sheet closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored; the inflated binding root becomes the view instead.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DialogActivityOptionsBottomSheetBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view's lifecycle rather than the fragment's, which
        // outlives the view.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Every branch checks isNotEmpty first, so an empty list matches none and the controls
            // keep their layout defaults. Only the LearningObjective and StudentResponse branches
            // show select-all, the bottom bar and search, making them the multi-selection modes;
            // the rest hide all three.
            when {
                originalList.isNotEmpty() && originalList[0] is Course -> {
                    binding.optionTitle.text =
                        resources.getString(com.mitetec.studentworkspace.R.string.sws_course)
                    tvSelectAll.isVisible = false
                    lytBottom.isVisible = false
                    search.isVisible = false
                }

                originalList.isNotEmpty() && originalList[0] is LearningObjective -> {
                    binding.optionTitle.text =
                        resources.getString(com.mitetec.studentworkspace.R.string.sws_learning_objective)
                    tvSelectAll.isVisible = true
                    lytBottom.isVisible = true
                    search.isVisible = true
                    search.queryHint =
                        getString(com.mitetec.studentworkspace.R.string.sws_search_by_learning_objectives)

                    // The count text is filled only when a non-empty previous selection exists;
                    // for example, 3 preselected items formats the string with 3.
                    prevSelectedItems?.let { list ->
                        if (list.isNotEmpty()) {
                            val msg: String =
                                getString(com.mitetec.studentworkspace.R.string.sws_learning_objective_selected).format(
                                    list.size,
                                )
                            binding.tvSelectedItems.text = msg
                        }
                    }

                    // Until setSelectedItems runs, Done reports the constructor's selection, or an
                    // empty list when it was null; setSelectedItems later replaces this listener.
                    binding.tvDone.setOnClickListener {
                        onOptionsSelected.invoke(prevSelectedItems ?: arrayListOf(), this@ActivityOptionsBottomSheetDialog)
                    }
                }

                originalList.isNotEmpty() && originalList[0] is StudentResponse -> {
                    binding.optionTitle.text =
                        resources.getString(com.mitetec.studentworkspace.R.string.sws_student_list)
                    tvSelectAll.isVisible = true
                    lytBottom.isVisible = true
                    search.isVisible = true
                    // One specific application package gets its own hint string; every other
                    // package uses the default hint.
                    search.queryHint = if (requireActivity().packageName == "com.next.nlp.jolearn") {
                        getString(com.mitetec.studentworkspace.R.string.sws_jolearn_search_by_student_name_admission_no)
                    } else {
                        getString(com.mitetec.studentworkspace.R.string.sws_search_by_student_name_admission_no)
                    }

                    prevSelectedItems?.let { list ->
                        if (list.isNotEmpty()) {
                            val msg: String = getString(
                                com.mitetec.studentworkspace.R.string.sws_students_selected,
                            ).format(
                                list.size,
                            )
                            binding.tvSelectedItems.text = msg
                        }
                    }

                    binding.tvDone.setOnClickListener {
                        onOptionsSelected.invoke(
                            prevSelectedItems ?: arrayListOf(),
                            this@ActivityOptionsBottomSheetDialog,
                        )
                    }
                }

                originalList.isNotEmpty() && originalList[0] is StudentClassResponse -> {
                    binding.optionTitle.text =
                        resources.getString(com.mitetec.studentworkspace.R.string.ll_class)
                    tvSelectAll.isVisible = false
                    lytBottom.isVisible = false
                    search.isVisible = false
                }

                originalList.isNotEmpty() && originalList[0] is StudentSectionResponse -> {
                    binding.optionTitle.text =
                        resources.getString(com.mitetec.studentworkspace.R.string.sws_section)
                    tvSelectAll.isVisible = false
                    lytBottom.isVisible = false
                    search.isVisible = false
                }

                // The subject title covers two element types.
                originalList.isNotEmpty() && (originalList[0] is StudentSubjectResponse || originalList[0] is CourseDTO) -> {
                    binding.optionTitle.text =
                        resources.getString(com.mitetec.studentworkspace.R.string.sws_subject)
                    tvSelectAll.isVisible = false
                    lytBottom.isVisible = false
                    search.isVisible = false
                }

                originalList.isNotEmpty() && originalList[0] is PPLMSActivityTypeModel -> {
                    binding.optionTitle.text =
                        resources.getString(com.mitetec.studentworkspace.R.string.activity_type)
                    tvSelectAll.isVisible = false
                    lytBottom.isVisible = false
                    search.isVisible = false
                }

                originalList.isNotEmpty() && originalList[0] is AddedByResponse -> {
                    binding.optionTitle.text =
                        resources.getString(com.mitetec.studentworkspace.R.string.added_by)
                    tvSelectAll.isVisible = false
                    lytBottom.isVisible = false
                    search.isVisible = false
                }

                originalList.isNotEmpty() && originalList[0] is CategoryTypeEnum -> {
                    binding.optionTitle.text =
                        resources.getString(com.mitetec.studentworkspace.R.string.sws_feed_type)
                    tvSelectAll.isVisible = false
                    lytBottom.isVisible = false
                    search.isVisible = false
                }
            }

            // A grid with a span count of 1 lays the options out in a single column.
            optionList.layoutManager = GridLayoutManager(context, 1)
            // Single taps are passed on together with this dialog so the caller can close it.
            // Multi-selection changes are routed through setSelectedItems so the labels and Done
            // stay in step.
            adapter = CommonActivityOptionsAdapter(
                originalList = originalList,
                prevSelectedItem = prevSelectedItem,
                prevSelectedItems = prevSelectedItems,
                onItemClicked = { onOptionSelected.invoke(it, this@ActivityOptionsBottomSheetDialog) },
                onItemsClicked = ::setSelectedItems,
            )

            // The full list is submitted; the search filter narrows it later.
            adapter?.submitList(originalList)
            optionList.adapter = adapter
            // Only counts are compared, not contents: with 5 options and 5 preselected the label
            // reads unselect-all. A null previous selection compares null with the size, which is
            // false, so the label reads select-all.
            if (adapter?.prevSelectedItems?.size == originalList.size) {
                binding.tvSelectAll.text = getString(com.mitetec.studentworkspace.R.string.sws_unselect_all)
            } else {
                binding.tvSelectAll.text = getString(com.mitetec.studentworkspace.R.string.sws_select_all)
            }

            // Toggles on the same size test: when every option counts as selected it clears the
            // selection, otherwise it selects the whole of originalList, ignoring any search
            // filter.
            binding.tvSelectAll.setOnClickListener {
                if (adapter?.prevSelectedItems?.size == originalList.size) {
                    setSelectedItems(emptyList())
                } else {
                    setSelectedItems(originalList)
                }
            }

            // dismissAllowingStateLoss reaches onDismiss but not onCancel, so onDismiss reports
            // this close.
            binding.tvCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // Reaches the EditText inside the AppCompat SearchView through its internal
            // search_src_text id to set a 13sp size and font. Any exception is only logged, so a
            // styling failure never stops the rest of the setup.
            try {
                context?.let { ctx ->
                    val searchEditText: TextView? =
                        binding.search.findViewById(androidx.appcompat.R.id.search_src_text)
                    if (searchEditText != null) {
                        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        val typeface = ResourcesCompat.getFont(
                            ctx,
                            com.mitetec.studentworkspace.R.font.native_medium,
                        )
                        if (typeface != null) {
                            searchEditText.typeface = typeface
                        }
                    }
                }
            } catch (e: Exception) {
                Log.d("Search View", e.message ?: "")
            }

            // Clears the query without submitting it; dropping focus keeps the keyboard from
            // opening with the sheet.
            binding.search.setQuery("", false)
            binding.search.clearFocus()
            // Using the searchview for searching in the list
            binding.search.setOnQueryTextListener(object :
                android.widget.SearchView.OnQueryTextListener,
                SearchView.OnQueryTextListener {
                // Dropping focus on submit hides the keyboard before the filter runs. Returning
                // true marks the event as handled.
                override fun onQueryTextSubmit(text: String?): Boolean {
                    binding.search.clearFocus()
                    adapter?.filter?.filter(text)
                    return true
                }

                // Filters on each keystroke; a null query is passed to the filter unchanged.
                override fun onQueryTextChange(text: String?): Boolean {
                    adapter?.filter?.filter(text)
                    return true
                }
            })
        }
    }

    // Chooses a branch from the type of the list's first element. A non-empty list of any other
    // type changes nothing but still rebinds Done. Example: choosing 4 of 10 students stores the
    // 4, sets the label to select-all and formats the count with 4. An empty list clears the
    // selection and hides the count.
    private fun setSelectedItems(
        selectedList: List<Any>,
    ) {
        with(binding) {
            when {
                selectedList.isNotEmpty() && selectedList[0] is LearningObjective -> {
                    adapter?.prevSelectedItems = selectedList
                    // The whole selection is replaced, so every visible row is rebound to refresh
                    // its checked state.
                    adapter?.notifyDataSetChanged()

                    // Same size-only test as the initial label: 10 of 10 selected switches the
                    // label to unselect-all.
                    if (adapter?.prevSelectedItems?.size == originalList.size) {
                        binding.tvSelectAll.text = getString(com.mitetec.studentworkspace.R.string.sws_unselect_all)
                    } else {
                        binding.tvSelectAll.text = getString(com.mitetec.studentworkspace.R.string.sws_select_all)
                    }

                    val msg: String =
                        getString(com.mitetec.studentworkspace.R.string.sws_learning_objective_selected).format(
                            selectedList.size,
                        )
                    binding.tvSelectedItems.text = msg
                    binding.tvSelectedItems.visibility = View.VISIBLE
                }

                selectedList.isNotEmpty() && selectedList[0] is StudentResponse -> {
                    adapter?.prevSelectedItems = selectedList
                    adapter?.notifyDataSetChanged()

                    if (adapter?.prevSelectedItems?.size == originalList.size) {
                        binding.tvSelectAll.text = getString(com.mitetec.studentworkspace.R.string.sws_unselect_all)
                    } else {
                        binding.tvSelectAll.text = getString(com.mitetec.studentworkspace.R.string.sws_select_all)
                    }

                    val msg: String = getString(com.mitetec.studentworkspace.R.string.sws_students_selected).format(
                        selectedList.size,
                    )
                    binding.tvSelectedItems.text = msg
                    binding.tvSelectedItems.visibility = View.VISIBLE
                }

                // Clearing always resets the label to select-all, since nothing is selected.
                selectedList.isEmpty() -> {
                    adapter?.prevSelectedItems = emptyList()
                    adapter?.notifyDataSetChanged()
                    binding.tvSelectAll.text = getString(com.mitetec.studentworkspace.R.string.sws_select_all)
                    binding.tvSelectedItems.visibility = View.GONE
                }
            }

            // Rebound on every call so Done reports the list from the latest selection change
            // rather than the constructor's list.
            binding.tvDone.setOnClickListener {
                onOptionsSelected.invoke(selectedList, this@ActivityOptionsBottomSheetDialog)
            }
        }
    }

    // A back press or outside tap cancels first; the flag marks the close as reported before
    // onDismiss runs.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!dismissalReported) {
            dismissalReported = true
            onDialogDismissed.invoke()
        }
    }

    // Reports only when onCancel did not, then clears the flag for the next time the sheet is
    // shown.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissalReported) onDialogDismissed.invoke()
        dismissalReported = false
    }

    // The fragment can outlive its view, so the binding is dropped here to release the view
    // hierarchy.
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
