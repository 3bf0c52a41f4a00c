/*
 * Callbacks through which ChooseKidModel reports a parent's fetched kids.
 */
package com.next.nlp.login.choosekid.interfaces;

import com.next.nlp.student.model.ParentListResponse;

public interface ChooseKidListener {
    void onFailure();

    void onKidsFetched(ParentListResponse response);
}
