package com.mitetec.swsutils.bo;

/**
 * A question asked during a live lecture.
 */
public class LLQuestion {
    public long id;
    public String question;
}
