package com.next.nlp.admin.magazine.dao;

/**
 * One school magazine as MagazineAdapter shows it: title, edition (month) and cover image URL.
 */
public class MagazineDAO {
    private String title;
    private String edition;
    private String coverImage;

    public MagazineDAO(String title, String edition, String coverImage) {
        this.title = title;
        this.edition = edition;
        this.coverImage = coverImage;
    }

    public String getTitle() {
        return title;
    }

    public String getEdition() {
        return edition;
    }

    public String getCoverImage() {
        return coverImage;
    }
}
