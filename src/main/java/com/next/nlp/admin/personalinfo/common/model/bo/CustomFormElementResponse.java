package com.next.nlp.admin.personalinfo.common.model.bo;

import com.next.nlp.nextstudent.model.CustomFieldDTO;

/**
 * One element of a form configuration (NextConfig): a standard field or a school's custom field,
 * whether it is hidden, the section it is placed in and its order there.
 */
public class CustomFormElementResponse {

    /** A field every school's form has, named by its key. */
    public static class StandardFieldDTO {
        private String key;

        public String getKey() {
            return key;
        }
    }

    private Boolean ifHide;
    private StandardFieldDTO standardField;
    private CustomFieldDTO customField;
    private String fieldPosition;
    private Integer sequenceNo;

    public Boolean getIfHide() {
        return ifHide != null && ifHide;
    }

    public StandardFieldDTO getStandardField() {
        return standardField;
    }

    public CustomFieldDTO getCustomField() {
        return customField;
    }

    public String getFieldPosition() {
        return fieldPosition;
    }

    public Integer getSequenceNo() {
        return sequenceNo;
    }
}
