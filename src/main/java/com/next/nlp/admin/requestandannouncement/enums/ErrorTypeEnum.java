package com.next.nlp.admin.requestandannouncement.enums;

/**
 * What the parent-forms list shows instead of rows: forms exist but none waits for an answer, the
 * server failed, or there are no forms of the chosen type.
 */
public enum ErrorTypeEnum {
    NO_PENDING_FORM, SERVER_ERROR, NO_FORMS
}
