package com.next.nlp.nextstudent.model;

/** A school-defined field's value for one person. */
public class CustomFieldDataDTO {
    private CustomFieldDTO customField;
    private String value;

    public CustomFieldDTO getCustomField() {
        return customField;
    }

    public String getValue() {
        return value;
    }
}
