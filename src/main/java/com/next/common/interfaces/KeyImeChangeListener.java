package com.next.common.interfaces;

/** Told when Back is pressed while the keyboard is up. */
public interface KeyImeChangeListener {
    void onBackKeyPressed();
}
