package com.next.common.model.bo;

import java.util.Objects;

/**
 * An academic session of the school (e.g. "2024-25"). Two sessions are the same session when their
 * ids are equal, so a list can be searched with a session that holds only the id.
 */
public class AcademicSession {

    private Long id;
    private String name;
    private String duration;
    private String className;
    private String sectionName;
    /** "PROVISIONAL" while the promotion into this session is not final. */
    private String subStatus;
    private Long startDate;
    private Long endDate;
    private boolean ifCurrent;
    private boolean ifFutureAcademicSession;

    public AcademicSession id(Long id) {
        this.id = id;
        return this;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDuration() { return duration; }
    public String getClassName() { return className; }
    public String getSectionName() { return sectionName; }
    public String getSubStatus() { return subStatus; }
    public Long getStartDate() { return startDate; }
    public Long getEndDate() { return endDate; }
    public boolean isIfCurrent() { return ifCurrent; }
    public boolean isIfFutureAcademicSession() { return ifFutureAcademicSession; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AcademicSession)) return false;
        return Objects.equals(id, ((AcademicSession) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return name != null ? name : String.valueOf(id);
    }
}
