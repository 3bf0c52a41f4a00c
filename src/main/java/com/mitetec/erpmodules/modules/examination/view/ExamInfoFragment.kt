/*
 * Loads three levels in a chain: the class's terms for the session, the selected term's
 * assessments, and the selected assessment's subjects for the student, each fetched from
 * ExamInfoRepository in a coroutine tied to the view's lifecycle. Filling a spinner lets it select
 * an item, and its listener starts the next level, so choosing a term reloads assessments and then
 * subjects. The loaded terms and assessments are kept so a spinner position can be turned back
 * into its item. One empty text serves all three levels, and the last load decides whether it
 * shows.
 */
package com.mitetec.erpmodules.modules.examination.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.next.common.AppConstants
import com.next.common.fragment.BaseFragment
import com.next.common.utils.DateUtils
import com.mitetec.erpmodules.R
import com.mitetec.erpmodules.modules.examination.model.Assessment
import com.mitetec.erpmodules.modules.examination.model.Subject
import com.mitetec.erpmodules.modules.examination.model.Term
import com.mitetec.erpmodules.modules.examination.repository.ExamInfoRepository
import com.mitetec.erpmodules.util.ERPUtil
import com.next.nlp.util.Util
import kotlinx.coroutines.launch

/**
 * A student's exam information: choose a term, then one of its assessments, and see the subjects
 * with their exam dates and, once published, the marks. Arguments: the student (userId), the class
 * (studentClassId), the academic session (academicSessionId) and optionally the term to open
 * (termId).
 */
class ExamInfoFragment : BaseFragment() {

    companion object {
        const val USER_ID = "userId"
        const val STUDENT_CLASS_ID = "studentClassId"
        const val ACADEMIC_SESSION_ID = "academicSessionId"
        const val TERM_ID = "termId"
    }

    private val repository = ExamInfoRepository()
    private lateinit var termSpinner: Spinner
    private lateinit var assessmentSpinner: Spinner
    private lateinit var subjectList: ListView
    private lateinit var emptyText: TextView
    /**
     * Kept in the same order as the spinner's items, so a selected position indexes straight into
     * these lists.
     */
    private var terms: List<Term> = emptyList()
    private var assessments: List<Assessment> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_exam_info, container, false)
        termSpinner = view.findViewById(R.id.exam_term_spinner)
        assessmentSpinner = view.findViewById(R.id.exam_assessment_spinner)
        subjectList = view.findViewById(R.id.exam_subject_list)
        emptyText = view.findViewById(R.id.exam_info_empty)
        // A spinner calls its listener with the position whenever it selects an item, including
        // its first item after an adapter is set; that is what carries loading from terms to
        // assessments to subjects.
        termSpinner.onItemSelectedListener = selected { loadAssessments(terms[it]) }
        assessmentSpinner.onItemSelectedListener = selected { loadSubjects(assessments[it]) }
        arguments?.getString(AppConstants.FRAGMENT_TITLE)?.let { Util.showCollapsingToolbar(false, activity, it, arguments?.getString(AppConstants.FRAGMENT_SUBTITLE)) }
        loadTerms()
        return view
    }

    /**
     * A missing key and a missing bundle both read as 0.
     */
    private fun arg(key: String): Long = arguments?.getLong(key) ?: 0L

    private fun loadTerms() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Any failure is treated like an empty result: the spinner gets no items and the empty
            // text shows.
            terms = try {
                repository.getTermList(arg(ACADEMIC_SESSION_ID), arg(STUDENT_CLASS_ID))
            } catch (e: Exception) {
                emptyList()
            }
            termSpinner.adapter = names(terms.map { it.name })
            showEmpty(terms.isEmpty())
            // Preselects the term passed in TERM_ID. When none matches, indexOfFirst gives -1 and
            // the spinner keeps its first term. Example: terms with ids 7 and 9 and a TERM_ID of 9
            // select position 1.
            val wanted = terms.indexOfFirst { it.id == arg(TERM_ID) }
            if (wanted >= 0) termSpinner.setSelection(wanted)
        }
    }

    private fun loadAssessments(term: Term) {
        viewLifecycleOwner.lifecycleScope.launch {
            assessments = try {
                repository.getAssessmentList(term.id ?: 0L, arg(STUDENT_CLASS_ID))
            } catch (e: Exception) {
                emptyList()
            }
            assessmentSpinner.adapter = names(assessments.map { it.name })
            // Old subjects are cleared here; the subjects for the new list's selected assessment
            // arrive through the assessment spinner's listener.
            subjectList.adapter = null
            showEmpty(assessments.isEmpty())
        }
    }

    private fun loadSubjects(assessment: Assessment) {
        // Read when the assessment is chosen, before the coroutine starts, so subjects are fetched
        // for the term selected at that moment.
        val termId = terms.getOrNull(termSpinner.selectedItemPosition)?.id ?: 0L
        viewLifecycleOwner.lifecycleScope.launch {
            val subjects = try {
                repository.getSubjectList(assessment.id ?: 0L, arg(USER_ID), termId)
            } catch (e: Exception) {
                emptyList()
            }
            subjectList.adapter = names(subjects.map { subjectLine(it) })
            showEmpty(subjects.isEmpty())
        }
    }

    /** "Maths  12 Mar 2025  45/50": the name, the exam date and the marks when they are there. */
    private fun subjectLine(subject: Subject): String {
        val parts = mutableListOf(subject.name ?: "")
        subject.examDate?.let { parts.add(DateUtils.getInstance().getDateString(it, "dd MMM yyyy")) }
        // Marks appear only when both numbers are present, so an unpublished result shows the name
        // and date alone.
        if (subject.marksObtained != null && subject.maxMarks != null) {
            parts.add(ERPUtil.getDoubleString(subject.marksObtained) + "/" + ERPUtil.getDoubleString(subject.maxMarks))
        }
        return parts.joinToString("  ")
    }

    /**
     * Null labels become empty strings, so every position keeps a row and stays aligned with its
     * list.
     */
    private fun names(items: List<String?>) =
        ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, items.map { it ?: "" })

    private fun showEmpty(empty: Boolean) {
        emptyText.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /**
     * Nothing is done when the selection clears, so the lower levels keep what they last showed.
     */
    private fun selected(onSelected: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position)
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
