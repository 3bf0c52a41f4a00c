package com.mitetec.studentworkspace.examcorner.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.mitetec.resoruceplayer.ResourcePlayerHelper
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.examcorner.viewmodel.ExamCornerDetailViewmodel
import com.mitetec.studentworkspace.homework.model.HomeworkDetail
import com.mitetec.studentworkspace.homework.view.HomeworkActivity
import com.next.common.base.BaseFragment
import com.next.common.utils.ToastUtils
import mitetec.networklibrary.utils.NetworkUtils

/**
 * An exam's or practice test's detail: title, subject, status and instructions, its Start test
 * (the test's resource in the resource player) and its reports once an attempt exists. Its
 * arguments are the ones the exam lists, the test series and the student schedule hand in
 * (homework id, title, subject, context type).
 */
class ExamCornerDetailFragment : BaseFragment() {

    private val viewModel: ExamCornerDetailViewmodel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_exam_corner_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        viewModel.id = args.getLong(HomeworkActivity.HOMEWORK_ID)
        viewModel.contextType = args.getSerializable(ExamCornerActivity.CONTEXT_TYPE) as? ContextType ?: ContextType.Examination
        viewModel.assessmentTitle = args.getString(HomeworkActivity.HOMEWORK_TITLE) ?: ""
        viewModel.subjectName = args.getString(HomeworkActivity.SUBJECT_NAME) ?: ""
        val title = view.findViewById<TextView>(R.id.tv_exam_detail_title)
        val status = view.findViewById<TextView>(R.id.tv_exam_detail_status)
        val description = view.findViewById<TextView>(R.id.tv_exam_detail_description)
        val reports = view.findViewById<View>(R.id.btn_exam_detail_reports)
        val start = view.findViewById<View>(R.id.btn_exam_detail_start)
        title.text = viewModel.assessmentTitle
        view.findViewById<TextView>(R.id.tv_exam_detail_subject).text = viewModel.subjectName
        reports.setOnClickListener { viewModel.openReports(it) }
        viewModel.assessment.observe(viewLifecycleOwner) { detail ->
            if (!detail.name.isNullOrEmpty()) title.text = detail.name
            status.text = detail.homeworkStatus?.value
            description.text = HtmlCompat.fromHtml(detail.description ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            reports.isVisible = viewModel.reportsEnabled != false && detail.assessmentAttemptId > 0
            // the test is its first resource, the one the test series decides its access by
            val resource = detail.homeworkResourceResponseList?.firstOrNull()
            start.isVisible = resource != null
            start.setOnClickListener { resource?.let { openResource(it) } }
        }
        viewModel.getAssessmentDetail().observe(viewLifecycleOwner) { result ->
            view.findViewById<View>(R.id.pb_exam_detail).isVisible = false
            result.onFailure { status.text = NetworkUtils.getErrorMsg(it as Exception) }
        }
    }

    /** The server validates the attempt first; then the resource opens in the resource player. */
    private fun openResource(resource: HomeworkDetail.HomeworkResource) {
        viewModel.validateHomeworkResource(resource).observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                ResourcePlayerHelper.getInstance().loadRSPlayerToPlayByUrl(activity, resource.url, resource.type, resource.name, true)
            }
            result.onFailure { ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(it as Exception)) }
        }
    }
}
