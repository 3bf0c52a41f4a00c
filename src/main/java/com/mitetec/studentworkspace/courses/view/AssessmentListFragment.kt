/*
 * Lists a chapter's assessments and lets each be played or, once attempted, reported.
 * onViewCreated binds the views and the toolbar, then uses
 * AssessmentsRepository.assessmentListPair when its chapter id matches the view model's. Otherwise
 * it observes viewModel.resourceGroupsLiveData, flattens every group's resources, keeps those
 * whose resourceType is "Assessment" in any case, caches them with the chapter id and shows them.
 * Rows play through ResourceBaseFragment.validateAndPlayResource, and the report button goes
 * through UsesReportHelper.
 */
package com.mitetec.studentworkspace.courses.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.resoruceplayer.reports.UsesReportHelper
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.courses.repository.AssessmentsRepository
import com.mitetec.studentworkspace.databinding.AdapterAssessmentListBinding
import com.next.common.constants.AppContstants
import com.next.common.model.Resource
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.SharedPrefUtil
import com.next.common.utils.ToastUtils
import com.next.nlp.login.enums.Role
import mitetec.networklibrary.utils.NetworkUtils

/**
 * The Practise tab of ChapterDetailActivity: the chapter's assessments, taken from the sessions
 * the Learn tab loaded (kept in AssessmentsRepository while the chapter is open). A row plays its
 * assessment; an attempted one opens its report.
 */
class AssessmentListFragment : ResourceBaseFragment() {

    /**
     * View references are held only between onViewCreated and onDestroyView, where they are
     * cleared.
     */
    private var list: RecyclerView? = null
    private var loadingIcon: ImageView? = null
    private var message: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sws_resource_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = view.findViewById<RecyclerView>(R.id.rv_resource_groups).apply {
            layoutManager = LinearLayoutManager(context)
        }
        loadingIcon = view.findViewById(R.id.loading_icon)
        message = view.findViewById(R.id.tv_resource_list_message)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            title = viewModel.chapterName
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        // The cache is keyed by chapter id. For example, a pair stored for chapter 12 is ignored
        // while chapterId is 15, and the list is rebuilt from the LiveData instead.
        val cached = AssessmentsRepository.assessmentListPair
        if (cached != null && cached.first == viewModel.chapterId) {
            showAssessments(cached.second)
            // Returning here means the LiveData is never observed, so later emissions do not
            // update a list shown from the cache.
            return
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each
        // success replaces both the cache and the adapter.
        viewModel.resourceGroupsLiveData.observe(viewLifecycleOwner) { result ->
            result.onSuccess { groups ->
                val assessments = groups.flatMap { it.resources }
                    .filter { it.resourceType.equals("Assessment", true) }
                // The pair is stored before display, so reopening the tab for the same chapter
                // skips the filtering.
                AssessmentsRepository.assessmentListPair = Pair(viewModel.chapterId, assessments)
                showAssessments(assessments)
            }.onFailure { showMessage(NetworkUtils.getErrorMsg(it as Exception)) }
        }
    }

    private fun showMessage(text: String) {
        message?.text = text
        message?.visibility = View.VISIBLE
    }

    private fun showAssessments(assessments: List<Resource>) {
        // The adapter is set even for an empty list, so rows from an earlier result are cleared.
        if (assessments.isEmpty()) showMessage(getString(R.string.sws_no_assessments)) else message?.visibility = View.GONE
        list?.adapter = AssessmentAdapter(assessments)
    }

    private fun openReport(assessment: Resource) {
        // Students see their own reports; a parent sees the kid's
        val userId = if (SharedPrefUtil.getString(AppContstants.P_TYPE).equals(Role.STUDENT.name, true))
            SharedPreferences.getLong(SharedPrefKeys.LUID) else SharedPreferences.getLong(SharedPrefKeys.LSTUID)
        try {
            // Both ids are passed as strings. A failure to launch becomes a snackbar instead of an
            // uncaught exception.
            UsesReportHelper.getInstance().launchReports(
                requireContext(), assessment.assessmentAttemptId.toString(), assessment.id.toString(),
                assessment.subType, userId.toString(), false
            )
        } catch (e: Exception) {
            ToastUtils.showSnackBar(view, e.message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        list = null
        loadingIcon = null
        message = null
    }

    private inner class AssessmentAdapter(private val assessments: List<Resource>) :
        RecyclerView.Adapter<AssessmentAdapter.Holder>() {

        inner class Holder(val binding: AdapterAssessmentListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AdapterAssessmentListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = assessments.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val assessment = assessments[position]
            // Both the completed flag and a non-zero attempt id are required. A completed
            // assessment with attempt id 0 gets no report button, since openReport would pass "0"
            // as its attempt.
            val attempted = assessment.attemptCompleted && assessment.assessmentAttemptId != 0L
            holder.binding.apply {
                assessmentName.text = assessment.name
                assessmentDuration.text = getString(R.string.sws_assessment_duration, assessment.duration.toInt())
                // The label is always the same text; only its visibility depends on the attempt.
                assessmentScore.setText(R.string.sws_assessment_attempted)
                assessmentScore.visibility = if (attempted) View.VISIBLE else View.GONE
                // The separator follows the score label, so both are visible or both are gone.
                assessmentDetailScoreSeperator.visibility = assessmentScore.visibility
                assessmentLocked.visibility = if (assessment.isLocked) View.VISIBLE else View.GONE
                assessmentReport.visibility = if (attempted) View.VISIBLE else View.GONE
                assessmentReport.setOnClickListener { openReport(assessment) }
                assessmentAdapterParent.setOnClickListener {
                    // A tap anywhere on the row plays the assessment with the course, subject and
                    // chapter ids held in the view model.
                    validateAndPlayResource(
                        loadingIcon!!, assessment, viewModel.courseId, viewModel.masterSubjectId,
                        viewModel.chapterId, viewModel.courseType
                    )
                }
            }
        }
    }
}
