/*
 * Parses a JSON array into an ArrayList of LLQuestion with Gson and keeps the raw text beside it.
 * A null response is ignored. setResponse replaces the list without touching the stored text.
 */
package com.mitetec.swsutils.DataProcessor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitetec.swsutils.bo.LLQuestion;

import java.lang.reflect.Type;
import java.util.ArrayList;

import mitetec.networklibrary.interfaces.DataProcessListener;

public class LLQuestionDataProcessor implements DataProcessListener {

    private String data;
    private ArrayList<LLQuestion> questionList;

    @Override
    public void parseResponse(String response) {
        // Returning early leaves both the stored text and the list from the previous call
        // unchanged.
        if (response == null) return;

        data = response;

        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type. Without it, Gson
            // would fill the list with maps instead of LLQuestion objects.
            Type type = new TypeToken<ArrayList<LLQuestion>>() {
            }.getType();
            questionList = gson.fromJson(response, type);

        } catch (Exception e) {
            // If parsing fails, data already holds the new text and questionList is cleared.
            questionList = null;
            e.printStackTrace();
        }
    }

    @Override
    public String getResponseInString() {
        return data;
    }

    public ArrayList<LLQuestion> getResponse() {
        return questionList;
    }

    public void setResponse(ArrayList<LLQuestion> questionList) {
        this.questionList = questionList;
    }
}
