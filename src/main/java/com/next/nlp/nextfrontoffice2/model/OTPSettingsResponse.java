package com.next.nlp.nextfrontoffice2.model;

/**
 * When an exit needs an OTP: for the student leaving alone, with a parent, or with someone else (sent to that escort or to a parent).
 */
public class OTPSettingsResponse {
    public enum OtherEscortTypeEnum { PARENT, ESCORT }

    private Boolean enabledForSelf;
    private Boolean enabledForParent;
    private Boolean enabledForOther;
    private OtherEscortTypeEnum otherEscortType;

    public Boolean getEnabledForSelf() { return enabledForSelf; }

    public void setEnabledForSelf(Boolean enabledForSelf) { this.enabledForSelf = enabledForSelf; }

    public Boolean getEnabledForParent() { return enabledForParent; }

    public void setEnabledForParent(Boolean enabledForParent) { this.enabledForParent = enabledForParent; }

    public Boolean getEnabledForOther() { return enabledForOther; }

    public void setEnabledForOther(Boolean enabledForOther) { this.enabledForOther = enabledForOther; }

    public OtherEscortTypeEnum getOtherEscortType() { return otherEscortType; }

    public void setOtherEscortType(OtherEscortTypeEnum otherEscortType) { this.otherEscortType = otherEscortType; }
}
