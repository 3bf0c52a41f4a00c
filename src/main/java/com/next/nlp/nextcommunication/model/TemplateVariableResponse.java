package com.next.nlp.nextcommunication.model;

/** A variable a message can hold, e.g. the student's name: a label and the token to insert. */
public class TemplateVariableResponse {
    private String name;
    private String variable;

    public String getName() {
        return name;
    }

    public String getVariable() {
        return variable;
    }
}
