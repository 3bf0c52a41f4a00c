package com.next.nlp.nextcommunication.model;

/** How far one role may address recipients when composing. */
public class AccessControlResponse {

    public enum AccessLevelEnum {FULL, LIMITED, NONE}

    private String roleId;
    private AccessLevelEnum accessLevel;

    public String getRoleId() {
        return roleId;
    }

    public AccessLevelEnum getAccessLevel() {
        return accessLevel;
    }
}
