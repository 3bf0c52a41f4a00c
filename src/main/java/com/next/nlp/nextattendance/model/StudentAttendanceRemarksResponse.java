package com.next.nlp.nextattendance.model;

import java.util.Objects;

/** A typed remark on a student's attendance (Uniform, Homework …) with its value. */
public class StudentAttendanceRemarksResponse {

    private Long id;
    private String remarksType;
    private String remarksValue;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public String getRemarksType() { return remarksType; }
    public void setRemarksType(String remarksType) { this.remarksType = remarksType; }
    public StudentAttendanceRemarksResponse remarksType(String remarksType) { this.remarksType = remarksType; return this; }

    public String getRemarksValue() { return remarksValue; }
    public void setRemarksValue(String remarksValue) { this.remarksValue = remarksValue; }
    public StudentAttendanceRemarksResponse remarksValue(String remarksValue) { this.remarksValue = remarksValue; return this; }

    /** A student holds one remark per type, so two remarks of one type are the same remark. */
    @Override
    public boolean equals(Object o) {
        return o instanceof StudentAttendanceRemarksResponse
                && Objects.equals(remarksType, ((StudentAttendanceRemarksResponse) o).remarksType);
    }

    @Override
    public int hashCode() { return Objects.hashCode(remarksType); }
}
