package com.next.nlp.login.selectkid.interfaces;

public interface SwitchStudentListener {
    /**
     * @param response the LoginResult of the switched kid
     */
    void onStudentSwitched(Object response);

    void onStudentSwitchFailed(String displayMessage);
}
