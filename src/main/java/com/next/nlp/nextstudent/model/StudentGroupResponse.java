package com.next.nlp.nextstudent.model;

/** A group of students, of a category (club, team ...). */
public class StudentGroupResponse {

    public enum CategoryEnum {CLUB, TEAM, CLASS, OTHER}

    private Long id;
    private String name;
    private CategoryEnum category;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public CategoryEnum getCategory() {
        return category;
    }
}
