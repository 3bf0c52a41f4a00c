package com.next.nlp.admin.personalinfo.common.model.dao;

/**
 * A student group the student belongs to: its name, category and id (the id removes the student
 * from it).
 */
public class PairGroupCategory {
    private String name;
    private String category;
    private Long id;

    public PairGroupCategory(String name, String category, Long id) {
        this.name = name;
        this.category = category;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public Long getId() {
        return id;
    }
}
