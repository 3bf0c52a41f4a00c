package com.mitetec.swsutils.bo;

/**
 * A live-lecture feedback question as the server sends it; only active ones are asked, in
 * sequenceNo order.
 */
public class FeedbackQuestionResponse {
    public long id;
    public String question;
    public boolean active;
    public int sequenceNo;
}
