package com.mitetec.studentworkspace.examcorner.view

import com.mitetec.studentworkspace.examcorner.enums.ContextType

/** The exam corner's practice tab: the practice tests, listed as the exams are. */
class PracticeListFragment : ExaminationListFragment() {
    override val defaultContextType = ContextType.Practice
}
