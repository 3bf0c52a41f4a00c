package com.next.nlp.admin.userlist.dao;

/**
 * A user as a user list shows them: initials (when there is no photo), name, title (employee id or
 * class and section) and subtitle.
 */
public class UserProfileItemDAO {
    private String shortName;
    private String name;
    private String title;
    private String subTitle;

    public UserProfileItemDAO(String shortName, String name, String title, String subTitle) {
        this.shortName = shortName;
        this.name = name;
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getShortName() { return shortName; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getSubTitle() { return subTitle; }
}
