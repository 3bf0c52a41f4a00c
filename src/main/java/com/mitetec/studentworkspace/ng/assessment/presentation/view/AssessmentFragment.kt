/*
 * Shows NG assessments in one list that switches between two modes. onViewCreated loads the
 * subjects once and showSubjects draws them. Tapping a subject runs openSubject, which fetches
 * that subject's assessments, and showAssessments flattens them into header and item rows. The
 * shared view model carries hideBottomMenu to the host, the back callback is enabled only while a
 * subject is open, and subjectRequest acts as a token so that a late response for a subject
 * already left is dropped.
 */
package com.mitetec.studentworkspace.ng.assessment.presentation.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.common.ApplicationCommon
import com.next.common.base.BaseFragment
import com.next.common.utils.Utils
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.ng.assessment.data.bo.SubjectWiseAssessment
import com.mitetec.studentworkspace.ng.assessment.data.dto.AssessmentDTO
import com.mitetec.studentworkspace.ng.assessment.presentation.viewmodel.AssessmentViewModel
import mitetec.networklibrary.utils.NetworkUtils

/**
 * The Assessments tab of the NG home: the subjects of the learner's board and class, then a
 * subject's assessments by type and chapter. While a subject is open the home's bottom bar hides,
 * and back returns to the subjects.
 */
class AssessmentFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the hideBottomMenu flag set here is the one the host observes.
     */
    private val viewModel: AssessmentViewModel by activityViewModels()
    private lateinit var title: TextView
    private lateinit var loading: ImageView
    private lateinit var error: TextView
    private lateinit var list: RecyclerView
    /**
     * Kept so that going back redraws the subjects without another request.
     */
    private var subjects: List<SubjectWiseAssessment> = listOf()
    private var subjectRequest = 0
    /**
     * Starts disabled, so back on the subject list falls through to the activity.
     */
    private val backToSubjects = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = showSubjects()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_ng_assessment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = view.findViewById(R.id.tv_ng_assessment_title)
        loading = view.findViewById(R.id.img_ng_assessment_loading)
        error = view.findViewById(R.id.tv_ng_assessment_error)
        list = view.findViewById(R.id.rv_ng_assessment)
        createLoader(loading)
        list.layoutManager = LinearLayoutManager(context)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backToSubjects)
        loading.visibility = View.VISIBLE
        // Each call builds a new LiveData and so makes a new request; this one runs once per view.
        viewModel.getSubjectWiseAssessments(boardId(), classId()).observe(viewLifecycleOwner) { result ->
            loading.visibility = View.GONE
            result.onSuccess { subjects = it; showSubjects() }.onFailure { showError(it) }
        }
    }

    private fun profile() = ApplicationCommon.getInstance()?.b2CLoginResult?.profileDetails
    /**
     * With no login profile, board and class fall back to 0 and are still sent.
     */
    private fun boardId() = profile()?.masterBoardId ?: 0L
    private fun classId() = profile()?.masterClassId ?: 0L

    private fun showSubjects() {
        // Bumping the token invalidates any chapter request still in flight. Hiding the loader
        // covers leaving a subject before it answered.
        subjectRequest++
        loading.visibility = View.GONE
        backToSubjects.isEnabled = false
        viewModel.hideBottomMenu.value = false
        title.setText(R.string.assessment_widget_title)
        error.visibility = View.GONE
        list.adapter = RowAdapter(subjects.map { subject ->
            Row("${subject.subjectName ?: ""}\n${subject.categories.orEmpty().joinToString(", ")}", false) { openSubject(subject) }
        })
        // When no subjects came back, the list stays empty and the message appears.
        if (subjects.isEmpty()) showMessage(getString(R.string.ncng_no_assessments))
    }

    private fun openSubject(subject: SubjectWiseAssessment) {
        backToSubjects.isEnabled = true
        viewModel.hideBottomMenu.value = true
        title.text = subject.subjectName
        list.adapter = RowAdapter(listOf())
        loading.visibility = View.VISIBLE
        // This request's token. If the learner goes back or opens another subject first, the
        // counter moves on and this response is ignored.
        val request = ++subjectRequest
        viewModel.getChapterWiseAssessments(boardId(), classId(), subject.subjectId, null).observe(viewLifecycleOwner) { result ->
            if (request != subjectRequest) return@observe
            loading.visibility = View.GONE
            result.onSuccess { showAssessments(it) }.onFailure { showError(it) }
        }
    }

    private fun showAssessments(types: List<AssessmentDTO>) {
        val rows = mutableListOf<Row>()
        types.forEach { type ->
            rows.add(Row(type.type, true, null))
            type.chapterAssessments.forEach { chapter ->
                if (chapter.assessmentList.isEmpty()) return@forEach
                chapter.chapterName?.let { rows.add(Row("${getString(R.string.ncng_chapter_no, chapter.chapterNo ?: 0)}: $it", true, null)) }
                chapter.assessmentList.forEach {
                    rows.add(Row("${it.name ?: ""} · ${getString(R.string.ncng_minutes, it.duration)}", false, null))
                }
            }
        }
        list.adapter = RowAdapter(rows)
        // Header rows alone, such as one type whose chapters are all empty, count as nothing to
        // show.
        if (rows.none { !it.header }) showMessage(getString(R.string.ncng_no_assessments))
    }

    /**
     * Throwables that are not Exceptions are wrapped so the network library can build its message.
     */
    private fun showError(throwable: Throwable) = showMessage(NetworkUtils.getErrorMsg(throwable as? Exception ?: Exception(throwable)))

    private fun showMessage(message: String) {
        error.text = message
        error.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the bottom bar in case the view is destroyed while a subject is open.
        viewModel.hideBottomMenu.value = false
    }

    private class Row(val text: String, val header: Boolean, val onClick: (() -> Unit)?)

    private class RowAdapter(private val rows: List<Row>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                setPadding(Utils.dpToPx(16), Utils.dpToPx(10), Utils.dpToPx(16), Utils.dpToPx(10))
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            (holder.itemView as TextView).apply {
                text = row.text
                setTypeface(null, if (row.header) Typeface.BOLD else Typeface.NORMAL)
                // A null listener clears any listener a recycled view had from a subject row, so
                // headers and assessments are not clickable.
                setOnClickListener(row.onClick?.let { click -> View.OnClickListener { click() } })
            }
        }

        override fun getItemCount() = rows.size
    }
}
