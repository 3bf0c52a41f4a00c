package com.next.nlp.admin.personalinfo.student.model;

import com.next.nlp.admin.personalinfo.common.model.dao.TitleLabelDAO;

import java.util.List;

/**
 * One parent or guardian card: its heading (father, mother ...), whether this is the primary
 * contact, the photo URL and the fields shown in the card's grid.
 */
public class ParentDetailsDAO {
    private String label;
    private boolean primaryContact;
    private String parentImageUrl;
    private List<TitleLabelDAO> titleLabelList;

    public ParentDetailsDAO(String label, boolean primaryContact, String parentImageUrl, List<TitleLabelDAO> titleLabelList) {
        this.label = label;
        this.primaryContact = primaryContact;
        this.parentImageUrl = parentImageUrl;
        this.titleLabelList = titleLabelList;
    }

    public String getLabel() { return label; }
    public boolean isPrimaryContact() { return primaryContact; }
    public String getParentImageUrl() { return parentImageUrl; }
    public List<TitleLabelDAO> getTitleLabelList() { return titleLabelList; }
}
