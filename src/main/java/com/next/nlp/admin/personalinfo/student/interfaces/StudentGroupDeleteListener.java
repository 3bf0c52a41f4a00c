package com.next.nlp.admin.personalinfo.student.interfaces;

import com.next.nlp.nextstudent.model.StatusResponse;
import com.next.nlp.nextstudent.model.StudentResponse;

/** The outcome of removing a student from a group (StudentPersonalInfoModel). */
public interface StudentGroupDeleteListener {
    void onDeleteSuccess(StatusResponse response);

    void onFailure();

    void onInfoFetch(StudentResponse response);

    void onNoConnection();
}
