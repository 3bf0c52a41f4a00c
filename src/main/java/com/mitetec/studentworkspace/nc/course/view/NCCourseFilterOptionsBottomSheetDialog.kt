/*
 * Shows a bottom sheet that lists series or classes for a course filter, where the user ticks
 * items, toggles all of them and confirms. The adapter holds the current selection in
 * prevSelectedItems. Each change goes through setSelectedItems, which refreshes the list, the
 * select-all label and the count line, and rebinds Done so it reports the latest selection along
 * with the sheet itself. Until the first change, Done reports the constructor's prevSelectedItems.
 * Dismissal is reported to the caller once per showing, whether it came from a cancel or a
 * dismiss.
 */
package com.mitetec.studentworkspace.nc.course.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.common.base.BaseBottomSheetDialogFragment
import com.next.common.model.NCClass
import com.next.common.model.NCSeries
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.DialogNcCourseFilterOptionsBottomSheetBinding
import com.mitetec.studentworkspace.nc.course.adapter.NCCourseFilterOptionsAdapter

class NCCourseFilterOptionsBottomSheetDialog(
    val originalList: List<Any>? = null,
    private val prevSelectedItems: List<Any>? = null,
    private val onOptionsSelected: (List<Any>, BottomSheetDialogFragment) -> Unit = { _, _ -> },
    private val onDialogDismissed: () -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    private var _binding: DialogNcCourseFilterOptionsBottomSheetBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws.
    private val binding get() = _binding!!
    private var adapter: NCCourseFilterOptionsAdapter? = null
    // Set once onDialogDismissed has run; onStart clears it so a re-shown sheet reports again.
    private var dismissalReported = false

    override fun onStart() {
        super.onStart()
        dismissalReported = false
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(requireView().parent as View)

        // Opens the sheet fully instead of at its peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // Re-created by the framework (rotation, process restore) through the no-argument
        // constructor: the caller's callbacks are gone, so the sheet closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding =
            DialogNcCourseFilterOptionsBottomSheetBinding.inflate(
                inflater,
                container,
                false
            )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The list type is judged by its first element only; a null, empty or other-typed list
            // leaves the title as laid out.
            if (!originalList.isNullOrEmpty() && originalList[0] is NCSeries) {
                optionTitle.text = getString(R.string.sws_series)
            } else if (!originalList.isNullOrEmpty() && originalList[0] is NCClass) {
                optionTitle.text = getString(R.string.class_string)
            }

            optionList.layoutManager = GridLayoutManager(context, 1)
            adapter =
                NCCourseFilterOptionsAdapter(prevSelectedItems) { setSelectedItems(it) }

            adapter?.submitList(originalList)
            optionList.adapter = adapter

            // Equal sizes stand for everything being selected: 5 of 5 shows unselect-all and 3 of
            // 5 shows select-all. When both lists are null the sizes also match.
            if (adapter?.prevSelectedItems?.size == originalList?.size)
                tvSelectAll.text = getString(R.string.sws_unselect_all)
            else
                tvSelectAll.text = getString(R.string.sws_select_all)

            if (adapter?.prevSelectedItems?.size ?: 0 > 0) {
                // Class lists use the class format; everything else, series included, uses the
                // series format, filled with the selected count.
                val selectedFormat =
                    if (!originalList.isNullOrEmpty() && originalList[0] is NCClass) R.string.sws_class_selected
                    else R.string.sws_series_selected
                tvSelectedItems.text =
                    String.format(
                        getString(selectedFormat),
                        adapter?.prevSelectedItems?.size ?: 0
                    )
                tvSelectedItems.visibility = View.VISIBLE
            } else {
                tvSelectedItems.visibility = View.GONE
            }

            tvSelectAll.setOnClickListener {
                // Toggles: a full selection is cleared with an empty list, otherwise the whole
                // original list becomes the selection.
                if (adapter?.prevSelectedItems?.size == originalList?.size)
                    setSelectedItems(emptyList())
                else
                    setSelectedItems(originalList)
            }

            tvCancel.setOnClickListener { dismissAllowingStateLoss() }
            tvDone.setOnClickListener {
                if (prevSelectedItems != null)
                    // The fragment is passed so the caller decides when to dismiss; this listener
                    // is replaced once setSelectedItems runs.
                    onOptionsSelected(prevSelectedItems, this@NCCourseFilterOptionsBottomSheetDialog)
                else
                    onOptionsSelected(ArrayList(), this@NCCourseFilterOptionsBottomSheetDialog)
            }

        }
    }

    private fun setSelectedItems(list: List<Any>?) {
        with(binding) {
            // Dispatches on the first element's type; a non-empty list of another type changes
            // nothing but still rebinds Done below.
            if (!list.isNullOrEmpty() && list[0] is NCSeries) {
                adapter?.prevSelectedItems = list
                adapter?.notifyDataSetChanged()
                if (adapter?.prevSelectedItems?.size == originalList?.size)
                    tvSelectAll.text = getString(R.string.sws_unselect_all)
                else
                    tvSelectAll.text = getString(R.string.sws_select_all)

                // Uses the list's size, so selecting 2 series shows the series format filled with
                // 2.
                tvSelectedItems.text =
                    String.format(getString(R.string.sws_series_selected), list.size)
                tvSelectedItems.visibility = View.VISIBLE

            } else if (!list.isNullOrEmpty() && list[0] is NCClass) {
                adapter?.prevSelectedItems = list
                adapter?.notifyDataSetChanged()
                if (adapter?.prevSelectedItems?.size == originalList?.size)
                    tvSelectAll.text = getString(R.string.sws_unselect_all)
                else
                    tvSelectAll.text = getString(R.string.sws_select_all)

                tvSelectedItems.text =
                    String.format(getString(R.string.sws_class_selected), list.size)
                tvSelectedItems.visibility = View.VISIBLE

            } else if (list.isNullOrEmpty()) {
                // Null and empty both clear the selection and hide the count line.
                adapter?.prevSelectedItems = emptyList()
                adapter?.notifyDataSetChanged()
                tvSelectAll.text = getString(R.string.sws_select_all)
                tvSelectedItems.visibility = View.GONE
            }
            // Rebinding captures this list, so Done reports exactly what was last applied; null is
            // reported as an empty list.
            tvDone.setOnClickListener {
                onOptionsSelected(list ?: ArrayList(), this@NCCourseFilterOptionsBottomSheetDialog)
            }
        }
    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel by back press or outside tap also leads to onDismiss, so both paths go through
        // the one-shot guard.
        reportDismissed()
    }

    private fun reportDismissed() {
        if (dismissalReported) return
        dismissalReported = true
        onDialogDismissed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        reportDismissed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

}
