package com.next.nlp.login.interfaces;

/**
 * Told by LoginActivity when the soft keyboard shows or hides over the login screens.
 */
public interface SoftKeyboardListener {
    void onShowKeyboard();

    void onHideKeyboard();
}
