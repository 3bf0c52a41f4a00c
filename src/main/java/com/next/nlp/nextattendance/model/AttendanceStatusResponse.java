package com.next.nlp.nextattendance.model;

/** One attendance status a school defines (present, absent or a custom one) with its mark and colour. */
public class AttendanceStatusResponse {

    private String name;
    private String mark;
    private String colorHexCode;
    private Double weightage = 0d;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public AttendanceStatusResponse name(String name) { this.name = name; return this; }

    public String getMark() { return mark; }
    public void setMark(String mark) { this.mark = mark; }

    public String getColorHexCode() { return colorHexCode; }
    public void setColorHexCode(String colorHexCode) { this.colorHexCode = colorHexCode; }

    /** Above zero for a status that counts as attending. */
    public double getWeightage() { return weightage == null ? 0 : weightage; }
    public void setWeightage(Double weightage) { this.weightage = weightage; }
}
