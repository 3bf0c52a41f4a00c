/*
 * Holds one period of a class's period-wise attendance group, with plain setters and chained
 * setters that return this.
 */
package com.next.nlp.nextattendance.model;

/** One period of a class's period-wise attendance group. */
public class PeriodWiseGroupPeriodsResponse {

    private Long attendancePeriodId;
    private String name;

    public Long getAttendancePeriodId() { return attendancePeriodId; }
    public void setAttendancePeriodId(Long attendancePeriodId) { this.attendancePeriodId = attendancePeriodId; }
    /**
     * Sets the id and returns this so calls chain, for example new
     * PeriodWiseGroupPeriodsResponse().attendancePeriodId(3L).name(text).
     */
    public PeriodWiseGroupPeriodsResponse attendancePeriodId(Long attendancePeriodId) { this.attendancePeriodId = attendancePeriodId; return this; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public PeriodWiseGroupPeriodsResponse name(String name) { this.name = name; return this; }
}
