/*
 * Loads the student's assessments for one context type and shows them as rows under category
 * headers, or shows a message when the list is empty or the load fails. onViewCreated starts a
 * coroutine on the view's lifecycle and runs the repository call on the IO dispatcher. It then
 * hides the spinner and fills the views. withCategoryHeaders turns the server rows into header and
 * card rows, and open routes a tapped card by context type, which is re-read from the arguments on
 * each use.
 */
package com.mitetec.studentworkspace.examcorner.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.examcorner.enums.ContextType
import com.mitetec.studentworkspace.homework.adapter.HomeworkListAdapter
import com.mitetec.studentworkspace.homework.enums.HomeworkListItemType
import com.mitetec.studentworkspace.homework.model.Homework
import com.mitetec.studentworkspace.homework.repository.HomeworkRepository
import com.mitetec.studentworkspace.homework.view.HomeworkActivity
import com.next.common.base.BaseFragment
import mitetec.networklibrary.utils.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The exam corner's exams tab (and, through PracticeListFragment, its practice tab): the student's
 * assessments of the tab's context type under Active and Past headers. A card opens the exam
 * detail. With the Assignment context it is the homes' homework list, whose cards open the homework.
 */
open class ExaminationListFragment : BaseFragment() {

    protected open val defaultContextType = ContextType.Examination

    /**
     * Falls back to defaultContextType when the argument is missing or is not a ContextType.
     * PracticeListFragment overrides that default with Practice.
     */
    private val contextType: ContextType
        get() = arguments?.getSerializable(ExamCornerActivity.CONTEXT_TYPE) as? ContextType ?: defaultContextType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_exam_corner_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.rv_exam_corner_list)
        val message = view.findViewById<TextView>(R.id.tv_exam_corner_message)
        val loading = view.findViewById<View>(R.id.pb_exam_corner_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        // Scoped to the view lifecycle, so the coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // A null homeworkList becomes an empty list, which shows the no-tests message
                    // instead of a failure.
                    HomeworkRepository.fetchHomeworkList(
                        arrayListOf(), null, androidx.core.util.Pair(0L, 0L), "", 1, androidx.core.util.Pair(0L, 0L), contextType, null
                    ).homeworkList.orEmpty()
                }
            }
            loading.isVisible = false
            result.onSuccess { assessments ->
                message.isVisible = assessments.isEmpty()
                message.text = getString(R.string.sws_no_tests)
                list.adapter = HomeworkListAdapter(withCategoryHeaders(assessments), contextType) { open(it) }
            }.onFailure {
                message.isVisible = true
                message.text = NetworkUtils.getErrorMsg(it as Exception)
            }
        }
    }

    /** The server's rows are cards; each category (Active, then Past) gets a header above its cards. */
    private fun withCategoryHeaders(assessments: List<Homework>): List<Homework> {
        val rows = ArrayList<Homework>()
        // Groups the cards by category and orders the groups by enum ordinal, with the null group
        // last. Example: with categories A (ordinal 0) and B (ordinal 1), the cards [B1, A1, x,
        // A2], where x has no category, become header A, A1, A2, header B, B1, x. groupBy keeps
        // each group's order, and the null group gets no header, so its cards sit under the last
        // header.
        assessments.groupBy { it.homeworkCategory }.toSortedMap(nullsLast(compareBy { it.ordinal })).forEach { (category, cards) ->
            if (category != null) rows.add(Homework(HomeworkListItemType.CATEGORY_HEADER, category.name).also { it.homeworkCategory = category })
            // This changes the returned Homework objects themselves, marking each server row as a
            // card.
            cards.forEach { it.viewType = HomeworkListItemType.HOMEWORK_CARD }
            rows.addAll(cards)
        }
        return rows
    }

    private fun open(assessment: Homework) {
        // Assignment cards start HomeworkActivity instead, and the return keeps them from also
        // navigating to the detail screen.
        if (contextType == ContextType.Assignment) {
            // The homes' and course plan's homework list: a card opens the homework's own screen
            startActivity(Intent(requireContext(), HomeworkActivity::class.java).apply {
                putExtra(HomeworkActivity.HOMEWORK_ID, assessment.id)
                putExtra(HomeworkActivity.HOMEWORK_TITLE, assessment.name)
                putExtra(HomeworkActivity.MASTER_SUBJECT_ID, assessment.masterSubjectId)
                putExtra(HomeworkActivity.SUBJECT_NAME, assessment.subName)
            })
            return
        }
        // The keys and types must match what ExamCornerDetailFragment reads: the id with getLong
        // and the context type with getSerializable. A mismatch would leave it with id 0 or with
        // Examination.
        findNavController().navigate(R.id.examCornerDetailFragment, Bundle().apply {
            putLong(HomeworkActivity.HOMEWORK_ID, assessment.id)
            putString(HomeworkActivity.HOMEWORK_TITLE, assessment.name)
            putSerializable(ExamCornerActivity.CONTEXT_TYPE, contextType)
            putLong(HomeworkActivity.MASTER_SUBJECT_ID, assessment.masterSubjectId)
            putString(HomeworkActivity.SUBJECT_NAME, assessment.subName)
        })
    }
}
