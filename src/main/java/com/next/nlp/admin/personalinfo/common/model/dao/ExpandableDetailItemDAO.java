package com.next.nlp.admin.personalinfo.common.model.dao;

import java.util.List;

/**
 * A collapsible section of the personal details (contact, address, academic ...) with its fields.
 */
public class ExpandableDetailItemDAO {
    private String title;
    private List<TitleLabelDAO> details;

    public ExpandableDetailItemDAO(String title, List<TitleLabelDAO> details) {
        this.title = title;
        this.details = details;
    }

    public String getTitle() {
        return title;
    }

    public List<TitleLabelDAO> getDetails() {
        return details;
    }
}
