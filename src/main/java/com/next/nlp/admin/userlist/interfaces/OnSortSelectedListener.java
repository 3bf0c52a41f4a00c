package com.next.nlp.admin.userlist.interfaces;

/**
 * A user list is told the sort key picked in SortByBottomSheet (e.g. "firstName").
 */
public interface OnSortSelectedListener {
    void sortBy(String sortKey);
}
