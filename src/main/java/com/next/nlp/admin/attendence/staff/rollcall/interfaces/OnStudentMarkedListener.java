package com.next.nlp.admin.attendence.staff.rollcall.interfaces;

import com.next.nlp.admin.attendence.staff.rollcall.fragment.RollCallFragment;

/** What a roll-call card reports to the roll-call screen once a student is marked. */
public interface OnStudentMarkedListener {

    void onStudentClicked(boolean marked, int position, RollCallFragment.STATUS status);
}
