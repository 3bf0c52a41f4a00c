package com.mitetec.studentworkspace.homework.model;

import com.mitetec.studentworkspace.homework.enums.HomeworkStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * A homework, assessment or test with its resources and submission rules, as the detail endpoint
 * returns it.
 */
public class HomeworkDetail {

    /** A resource of the homework; the list is shown in sequence order. */
    public static class HomeworkResource {
        public long id;
        public int sequence;
        public String name;
        public String url;
        public String type;

        public long getId() { return id; }
        public int getSequence() { return sequence; }
    }

    private long id;
    private String name;
    private String description;
    private long cpId;
    private boolean divideBy;
    private long masterSubjectId;
    private String homeworkStatus;
    private long dueDate;
    private long lateSubmissionDueDate;
    private long submissionStartDate;
    private int noOfFileSubmissionAllowed;
    private List<String> availableFormatsListForHwSubmission = new ArrayList<>();
    private long maxFileSizeInMb;
    private long assessmentId;
    private long assessmentAttemptId;
    private String assessmentType;
    private boolean evaluated;
    private boolean retestAllowed;
    private Boolean ifOffline;
    private Boolean reviewEnabled;
    private Boolean reportsEnabled;
    private List<HomeworkResource> homeworkResourceResponseList;
    private List<HomeworkAttachment> submissionList;
    private String feedback;
    private Double marksScored;
    /** Set by access checks on the client, not by the server. */
    public boolean locked;

    public long getId() { return id; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public long getCpId() { return cpId; }
    public boolean isDivideBy() { return divideBy; }
    public long getMasterSubjectId() { return masterSubjectId; }

    /** An unknown or missing status reads as Pending. */
    public HomeworkStatus getHomeworkStatus() {
        if (homeworkStatus != null) {
            for (HomeworkStatus status : HomeworkStatus.values()) {
                if (status.getValue().equalsIgnoreCase(homeworkStatus)) return status;
            }
        }
        return HomeworkStatus.Pending;
    }

    public long getDueDate() { return dueDate; }

    /** The last moment a late submission is taken; the due date when none is set. */
    public long getLateSubmissionDueDate() { return lateSubmissionDueDate > 0 ? lateSubmissionDueDate : dueDate; }

    public long getSubmissionStartDate() { return submissionStartDate; }
    public int getNoOfFileSubmissionAllowed() { return noOfFileSubmissionAllowed; }
    public List<String> getAvailableFormatsListForHwSubmission() { return availableFormatsListForHwSubmission; }

    /** Whether a file of this extension may be submitted; no list means any format. */
    public boolean isValidFormatToUpload(String extension) {
        if (availableFormatsListForHwSubmission == null || availableFormatsListForHwSubmission.isEmpty()) return true;
        for (String format : availableFormatsListForHwSubmission) {
            if (format != null && format.replace(".", "").equalsIgnoreCase(extension)) return true;
        }
        return false;
    }

    /** The largest file taken, in bytes; 100 MB when the homework sets none. */
    public long maxFileSize() { return maxFileSizeInMb > 0 ? maxFileSizeInMb * 1024L * 1024L : 100000000L; }

    public long getAssessmentId() { return assessmentId; }
    public long getAssessmentAttemptId() { return assessmentAttemptId; }
    public String getAssessmentType() { return assessmentType; }
    public boolean isEvaluated() { return evaluated; }
    public boolean isRetestAllowed() { return retestAllowed; }
    public boolean isLocked() { return locked; }
    public void setLocked(boolean locked) { this.locked = locked; }
    public Boolean getIfOffline() { return ifOffline; }
    public Boolean getReviewEnabled() { return reviewEnabled; }
    public Boolean getReportsEnabled() { return reportsEnabled; }
    public List<HomeworkResource> getHomeworkResourceResponseList() { return homeworkResourceResponseList; }
    public void setHomeworkResourceResponseList(List<HomeworkResource> list) { this.homeworkResourceResponseList = list; }
    public List<HomeworkAttachment> getSubmissionList() { return submissionList; }
    public String getFeedback() { return feedback; }
    public Double getMarksScored() { return marksScored; }
}
