/*
 * Bottom sheet that lists months from the WeeklyPlanViewModel shared with the host activity,
 * reports the tapped month through a callback, then closes. The sheet only reads monthList, so the
 * activity must have loaded that list first. If the list is null or empty, it shows a toast and
 * dismisses.
 */
package com.mitetec.studentworkspace.weeklyplan.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.next.common.base.BaseBottomSheetDialogFragment
import com.next.common.utils.ToastUtils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.MonthFilterBottomSheetBinding
import com.mitetec.studentworkspace.weeklyplan.adapter.MonthSelectionAdapter
import com.mitetec.studentworkspace.weeklyplan.model.MonthFilter
import com.mitetec.studentworkspace.weeklyplan.viewmodel.WeeklyPlanViewModel

/**
 * The no-arg constructor lets Android recreate the fragment; a sheet built that way has no
 * callback, so tapping a month only dismisses it.
 */
class MonthSelectionBottomSheet() : BaseBottomSheetDialogFragment() {

    private var binding: MonthFilterBottomSheetBinding? = null
    lateinit var onMonthSelected: (MonthFilter) -> Unit
    lateinit var viewModel: WeeklyPlanViewModel

    constructor(onMonthSelected: (MonthFilter) -> Unit) : this() {
        this.onMonthSelected = onMonthSelected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.next.nlp.login.R.style.BottomSheetDialogTheme)
        // Scoping to requireActivity() returns the activity's own view-model instance, so
        // monthList is the list the host screen filled.
        viewModel = ViewModelProvider(requireActivity())[WeeklyPlanViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MonthFilterBottomSheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding there is no view to fill, so setup stops here.
        binding ?: return
        if (viewModel.monthList.isNullOrEmpty()) {
            ToastUtils.showToast(
                activity,
                context?.getString(R.string.cu_no_data_available)
            )
            dismiss()
            return
        }
        binding?.monthsRv?.apply {
            layoutManager = LinearLayoutManager(this@MonthSelectionBottomSheet.context)
            // monthList is known non-empty at this point because of the check above; the click
            // handler calls onMonthSelected only if it was set.
            adapter = MonthSelectionAdapter(viewModel.monthList!!) { selectedMonth ->
                if (::onMonthSelected.isInitialized) onMonthSelected(selectedMonth)
                dismiss()
            }
        }
    }
}
