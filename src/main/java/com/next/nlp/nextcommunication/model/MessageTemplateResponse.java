/*
 * Read-only template record; with no setter or constructor, id, name, subject and body are filled
 * only reflectively, such as by a JSON converter, and are null otherwise.
 */
package com.next.nlp.nextcommunication.model;

/** A stored message template: name, subject and body. */
public class MessageTemplateResponse {
    private Long id;
    private String name;
    private String subject;
    private String actualContent;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }

    public String getActualContent() {
        return actualContent;
    }
}
