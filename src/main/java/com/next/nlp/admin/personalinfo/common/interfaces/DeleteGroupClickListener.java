package com.next.nlp.admin.personalinfo.common.interfaces;

/**
 * The remove button of a group in a student's house-and-groups row was tapped.
 */
public interface DeleteGroupClickListener {
    void onDeleteGroupClicked(Long groupId, Long studentId);
}
