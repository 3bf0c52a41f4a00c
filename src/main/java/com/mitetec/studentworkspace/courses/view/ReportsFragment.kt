/*
 * Shows the reports corner of the course plan. onViewCreated binds the list and toolbar, then
 * launches a coroutine in the view's lifecycle scope. That coroutine calls
 * CoursesRepository.getReports with the course id and type from the activity-scoped view model. A
 * failure shows the error text and stops. Otherwise the reports are sorted and shown. Nothing is
 * cached here, so each view creation fetches again.
 */
package com.mitetec.studentworkspace.courses.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.courses.repository.CoursesRepository
import com.mitetec.studentworkspace.courses.viewmodel.CoursePlanDetailViewModel
import com.mitetec.studentworkspace.databinding.AdapterSwsreportAssessmentItemBinding
import com.mitetec.swsutils.dto.Assessment
import com.next.common.base.BaseFragment
import com.next.common.utils.DateUtils
import kotlinx.coroutines.launch
import mitetec.networklibrary.utils.NetworkUtils

/** The course's reports corner: the assessments the student attempted in the course, newest first. */
class ReportsFragment : BaseFragment() {

    /**
     * The view model is shared with the other fragments of the activity, which supplies courseId
     * and courseType.
     */
    private val coursePlanDetailViewModel: CoursePlanDetailViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sws_resource_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.rv_resource_groups).apply { layoutManager = LinearLayoutManager(context) }
        val message = view.findViewById<TextView>(R.id.tv_resource_list_message)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(R.string.sws_corner_reports)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        // The view lifecycle scope is cancelled when the view is destroyed, so list and message
        // are never touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            val reports = try {
                // A null result becomes an empty list.
                CoursesRepository.getReports(coursePlanDetailViewModel.courseId, coursePlanDetailViewModel.courseType).orEmpty()
            } catch (e: Exception) {
                message.text = NetworkUtils.getErrorMsg(e)
                message.visibility = View.VISIBLE
                // Leaving here sets no adapter, so only the error message shows.
                return@launch
            }
            if (reports.isEmpty()) {
                message.setText(R.string.cu_no_data_available)
                message.visibility = View.VISIBLE
            }
            // Null dates count as 0 and so sort last. For example, dates 200, null and 500 become
            // 500, 200, null. The sort is stable, so equal dates keep their server order.
            list.adapter = ReportAdapter(reports.sortedByDescending { it.attemptedDate ?: 0L })
        }
    }

    private class ReportAdapter(private val reports: List<Assessment>) : RecyclerView.Adapter<ReportAdapter.Holder>() {

        class Holder(val binding: AdapterSwsreportAssessmentItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AdapterSwsreportAssessmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = reports.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val report = reports[position]
            // Serial numbers are 1-based positions in the sorted list.
            holder.binding.assessmentSerialNumber.text = (position + 1).toString()
            holder.binding.assessmentName.text = report.name
            // A null date yields null text, so the field shows empty.
            holder.binding.assessmentDate.text = report.attemptedDate?.let { DateUtils.getDateString(it, "dd MMM yyyy") }
        }
    }
}
