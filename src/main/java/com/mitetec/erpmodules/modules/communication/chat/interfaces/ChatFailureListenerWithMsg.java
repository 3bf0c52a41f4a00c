package com.mitetec.erpmodules.modules.communication.chat.interfaces;

/** Told when a chat lookup answers but with nothing usable, with the text to show. */
public interface ChatFailureListenerWithMsg {
    void onResponseError(String message);
}
