package com.next.nlp.admin.requestandannouncement.enums;

/**
 * The filter of the parent-forms list; its name is kept in the list's arguments.
 */
public enum ParentFormType {
    All, Request, Announcement
}
