package com.next.nlp.admin.schoolfeed.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Who a new post goes to: type All, ClassSection (section ids) or User (student ids).
 */
public class PostRecipientRequest {
    private String type;
    private List<String> recipientIds = new ArrayList<>();

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public List<String> getRecipientIds() { return recipientIds; }
}
