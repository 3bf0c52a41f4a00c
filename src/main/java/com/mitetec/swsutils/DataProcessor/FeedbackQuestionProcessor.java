/*
 * Parses a JSON array of feedback questions with Gson, drops each entry whose active flag is
 * false, and sorts the rest by ascending sequenceNo. parseResponse must run before either getter,
 * which both return null until then.
 */
package com.mitetec.swsutils.DataProcessor;

import com.google.gson.Gson;
import com.mitetec.swsutils.bo.FeedbackQuestionResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import mitetec.networklibrary.interfaces.DataProcessListener;

public class FeedbackQuestionProcessor implements DataProcessListener {

    private String response;

    private List<FeedbackQuestionResponse> feedbackQuestionResponses;

    @Override
    public void parseResponse(String response) {
        // The raw text is stored before parsing, so if Gson throws, getResponseInString returns
        // the new text while the list still holds the previous result.
        this.response = response;
        // copied into a resizable list so inactive questions can be removed
        feedbackQuestionResponses = new ArrayList<>(Arrays.asList(new Gson().fromJson(response, FeedbackQuestionResponse[].class)));

        Iterator<FeedbackQuestionResponse> iterator = feedbackQuestionResponses.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().active) {
                // Removing through the iterator is what lets entries be dropped mid-loop without a
                // ConcurrentModificationException.
                iterator.remove();
            }
        }

        Collections.sort(feedbackQuestionResponses, new Comparator<FeedbackQuestionResponse>() {
            @Override
            public int compare(FeedbackQuestionResponse o1, FeedbackQuestionResponse o2) {
                // Ascending order: sequenceNo 3 against 5 gives -2, so 3 comes first.
                return o1.sequenceNo - o2.sequenceNo;
            }
        });

    }

    @Override
    public String getResponseInString() {
        return response;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in later calls.
     */
    public List<FeedbackQuestionResponse> getFeedbackQuestionResponses() {
        return feedbackQuestionResponses;
    }
}
