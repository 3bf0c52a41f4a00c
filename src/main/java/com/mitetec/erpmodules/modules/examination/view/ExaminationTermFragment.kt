/*
 * Lists the terms of the student's class for the academic session stored in shared preferences
 * under AppContstants.LASID, fetched through ExamInfoRepository when the view is created. Tapping
 * a term opens ExamInfoFragment with this screen's arguments plus the session and that term's id,
 * so the exam screen starts on the tapped term.
 */
package com.mitetec.erpmodules.modules.examination.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.next.common.AppConstants
import com.next.common.constants.AppContstants
import com.next.common.fragment.BaseFragment
import com.next.common.utils.SharedPrefUtil
import com.mitetec.erpmodules.R
import com.mitetec.erpmodules.modules.examination.model.Term
import com.mitetec.erpmodules.modules.examination.repository.ExamInfoRepository
import com.next.nlp.util.Util
import kotlinx.coroutines.launch

/**
 * The terms of a student's class in the current academic session (the report card's terms); a term
 * opens its exam information. Arguments as User 360 passes them: userId, studentClassId.
 */
class ExaminationTermFragment : BaseFragment() {

    private val repository = ExamInfoRepository()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_examination_term, container, false)
        val termList: ListView = view.findViewById(R.id.exam_term_list)
        val emptyText: TextView = view.findViewById(R.id.exam_term_empty)
        val classId = arguments?.getLong(ExamInfoFragment.STUDENT_CLASS_ID) ?: 0L
        val academicSessionId = SharedPrefUtil.getLong(AppContstants.LASID)
        arguments?.getString(AppConstants.FRAGMENT_TITLE)?.let { Util.showCollapsingToolbar(false, activity, it, arguments?.getString(AppConstants.FRAGMENT_SUBTITLE)) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Any failure gives an empty list, so only the empty text shows.
            val terms: List<Term> = try {
                repository.getTermList(academicSessionId, classId)
            } catch (e: Exception) {
                emptyList()
            }
            termList.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, terms.map { it.name ?: "" })
            emptyText.visibility = if (terms.isEmpty()) View.VISIBLE else View.GONE
            // The click listener is set only after loading finishes. Positions match terms because
            // the adapter is built from the same list, in the same order.
            termList.setOnItemClickListener { _, _, position, _ -> openTerm(terms[position], academicSessionId) }
        }
        return view
    }

    private fun openTerm(term: Term, academicSessionId: Long) {
        val fragment = ExamInfoFragment()
        // Copies this screen's arguments, such as studentClassId and the title, into the new
        // bundle so ExamInfoFragment gets them too.
        fragment.arguments = Bundle(arguments ?: Bundle()).apply {
            putLong(ExamInfoFragment.ACADEMIC_SESSION_ID, academicSessionId)
            // A term without an id is passed as 0. Because that term's own id is null,
            // ExamInfoFragment finds no match and stays on its first term.
            putLong(ExamInfoFragment.TERM_ID, term.id ?: 0L)
        }
        mNavigationListener.navigateTo(fragment, true, ExamInfoFragment::class.java.name)
    }
}
