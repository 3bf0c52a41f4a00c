/*
 * This is a mutable holder filled through its setters after construction. It passes a null title
 * and null label to TitleLabelDAO and marks itself single-line, so the row spans the full width of
 * the grid.
 */
package com.next.nlp.admin.personalinfo.common.model.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * The house and groups row of a student's details: house name and image, and the groups with
 * their categories.
 */
public class HouseGroupDAO extends TitleLabelDAO {
    private Long studentID;
    private String houseName;
    private String imgURL;
    /**
     * The list starts empty, so the getter returns null only after setGroupCategories(null). The
     * getter returns the stored list itself, not a copy.
     */
    private List<PairGroupCategory> groupCategories = new ArrayList<>();

    public HouseGroupDAO() {
        super(null, null, true);
    }

    public Long getStudentID() { return studentID; }
    public void setStudentID(Long studentID) { this.studentID = studentID; }
    public String getHouseName() { return houseName; }
    public void setHouseName(String houseName) { this.houseName = houseName; }
    public String getImgURL() { return imgURL; }
    public void setImgURL(String imgURL) { this.imgURL = imgURL; }
    public List<PairGroupCategory> getGroupCategories() { return groupCategories; }
    public void setGroupCategories(List<PairGroupCategory> groupCategories) { this.groupCategories = groupCategories; }
}
