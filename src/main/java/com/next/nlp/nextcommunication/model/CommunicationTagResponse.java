package com.next.nlp.nextcommunication.model;

/** A tag a message can carry. */
public class CommunicationTagResponse {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
