/*
 * Shows a nullable list of HomeworkDetail items as test cards. Each bind puts a date format, the
 * start date and the item on the card's binding, then hands status styling to TestListViewHolder.
 * It then wires the card and its report, remedial and retake buttons to the four constructor
 * callbacks. setData swaps in a new list and redraws every row.
 */
package com.mitetec.studentworkspace.testSeries.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.next.common.localization.LocalizationManager
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.databinding.AdapterTestListBinding
import com.mitetec.studentworkspace.homework.model.HomeworkDetail
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class TestListAdapter(
    var tests: ArrayList<HomeworkDetail>?,
    val onItemSelected: (item: HomeworkDetail) -> Unit,
    val onReportButtonClicked: (item: HomeworkDetail) -> Unit,
    val onRemedialButtonClicked: (item: HomeworkDetail) -> Unit,
    val onRetakeButtonClicked: (item: HomeworkDetail) -> Unit
) : RecyclerView.Adapter<TestListViewHolder>() {

    /**
     * A null list counts as zero rows, so an adapter built with null shows nothing until setData
     * supplies a list.
     */
    override fun getItemCount() = tests?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestListViewHolder {
        val dataBinding = DataBindingUtil.inflate<AdapterTestListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_test_list,
            parent, false
        )
        return TestListViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: TestListViewHolder, position: Int) {
        tests?.get(position)?.let { item ->
            holder.dataBinding.dateFormat =
                SimpleDateFormat("MMM dd, yyyy", LocalizationManager.getLocaleForDateFormat())
            // Date(long) reads submissionStartDate as epoch milliseconds.
            holder.dataBinding.date = Date(item.submissionStartDate)
            holder.dataBinding.test = item
            // Holders are reused, so status styling must run on every bind to reset the views left
            // over from an earlier item.
            holder.updateViewBasedOnStatus(item)

            // Listeners are set again on each bind so a recycled card reports its current item,
            // not one it showed before.
            holder.dataBinding.testCardParentLayout.setOnClickListener{
                onItemSelected(item)
            }
            holder.dataBinding.testReports.setOnClickListener{
                onReportButtonClicked(item)
            }
            holder.dataBinding.testRemedial.setOnClickListener{
                onRemedialButtonClicked(item)
            }
            holder.dataBinding.testRetake.setOnClickListener{
                onRetakeButtonClicked(item)
            }
        }
    }

    /**
     * Keeps the given list itself rather than a copy, and notifyDataSetChanged rebinds every row.
     * Passing null empties the list.
     */
    fun setData(it: java.util.ArrayList<HomeworkDetail>?) {
        this.tests = it
        notifyDataSetChanged()
    }
}
