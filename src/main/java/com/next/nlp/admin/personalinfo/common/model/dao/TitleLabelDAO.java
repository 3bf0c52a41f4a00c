package com.next.nlp.admin.personalinfo.common.model.dao;

/**
 * One field of a personal-details grid: its value (title) under its label. A single-line field
 * takes the whole row of the grid; the others share a row two by two.
 */
public class TitleLabelDAO {
    private String title;
    private String label;
    private boolean singleLine;

    public TitleLabelDAO(String title, String label, boolean singleLine) {
        this.title = title;
        this.label = label;
        this.singleLine = singleLine;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSingleLine() {
        return singleLine;
    }
}
