package com.next.nlp.admin.magazine.dao;

/**
 * One release-notes entry as ReleaseNotesAdapter lists it; the fifth word of its name is the month.
 */
public class ReleaseNotesDao {
    private String name;

    public ReleaseNotesDao(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
