package com.next.nlp.admin.choosekid.interfaces;

import com.next.nlp.nextacademics.model.AcademicSessionResponse;
import com.next.nlp.nextstudent.model.ParentListResponse;

import java.util.List;

/** What ChooseKidModel reports: the parent's children, the academic sessions, or a failure. */
public interface ChooseKidListener {
    void onKidsFetched(ParentListResponse parentListResponse);

    void onAcademicSessionsFetched(List<AcademicSessionResponse> academicSessionList);

    void onFailure();
}
