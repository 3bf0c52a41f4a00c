package com.next.nlp.securitydesk.bo;

import com.next.nlp.nextstudent.model.SectionShortResponse;
import com.next.nlp.nextstudent.model.StudyClassResponse;

/**
 * A class picked on the schedule-exit dialog, with one of its sections or none for all of them.
 */
public class SelectedClassSection {
    private StudyClassResponse studyClassResponse;
    private SectionShortResponse sectionShortResponse;

    public StudyClassResponse getStudyClassResponse() { return studyClassResponse; }

    public void setStudyClassResponse(StudyClassResponse studyClassResponse) { this.studyClassResponse = studyClassResponse; }

    public SectionShortResponse getSectionShortResponse() { return sectionShortResponse; }

    public void setSectionShortResponse(SectionShortResponse sectionShortResponse) { this.sectionShortResponse = sectionShortResponse; }
}
