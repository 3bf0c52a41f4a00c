package com.next.nlp.nextattendance.model;

/** One attendance setting the school's admin has switched on or off. */
public class AdminSettingsResponse {

    public enum SettingTypeEnum { SUBJECTTEACHERATTENDANCE }

    private SettingTypeEnum settingType;
    private Boolean enabled;

    public SettingTypeEnum getSettingType() { return settingType; }
    public boolean getEnabled() { return Boolean.TRUE.equals(enabled); }
}
