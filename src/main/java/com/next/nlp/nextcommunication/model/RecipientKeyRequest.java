package com.next.nlp.nextcommunication.model;

import java.util.List;

/** Which recipients of one type: all of them, or those of the listed classes, sections or ids. */
public class RecipientKeyRequest {

    public enum RecipientKeyEnum {ALL, CLASS, SECTION, INDIVIDUAL}

    private RecipientKeyEnum recipientKey;
    private List<String> ids;

    public RecipientKeyRequest recipientKey(RecipientKeyEnum recipientKey) {
        this.recipientKey = recipientKey;
        return this;
    }

    public RecipientKeyRequest ids(List<String> ids) {
        this.ids = ids;
        return this;
    }

    public RecipientKeyEnum getRecipientKey() {
        return recipientKey;
    }

    public List<String> getIds() {
        return ids;
    }
}
