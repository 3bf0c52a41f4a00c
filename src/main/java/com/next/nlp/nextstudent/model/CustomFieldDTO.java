package com.next.nlp.nextstudent.model;

/** A field the school defines on a form: key, label and type. */
public class CustomFieldDTO {

    public enum FieldTypeEnum {TEXT, NUMBER, DATE, LIST, MULTISELECT, CHECKBOX}

    private String key;
    private String defaultLabel;
    private FieldTypeEnum fieldType;

    public String getKey() {
        return key;
    }

    public String getDefaultLabel() {
        return defaultLabel;
    }

    public FieldTypeEnum getFieldType() {
        return fieldType;
    }
}
