package com.mitetec.erpmodules.common.model;

/**
 * A class-section a staff member may reach (as class teacher, or as the teacher of one subject
 * there, when subject is set).
 */
public class ClassSection {

    /** The subject the staff member takes in the section. */
    public static class Subject {
        private Long id;
        private String name;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    private Long classId;
    private Long sectionId;
    private String className;
    private String sectionName;
    private Subject subject;

    public Long getClassId() {
        return classId;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public String getClassName() {
        return className;
    }

    public String getSectionName() {
        return sectionName;
    }

    public Subject getSubject() {
        return subject;
    }
}
