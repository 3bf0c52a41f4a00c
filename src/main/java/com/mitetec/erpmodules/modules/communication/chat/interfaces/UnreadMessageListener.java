package com.mitetec.erpmodules.modules.communication.chat.interfaces;

/** Told the number of unread chat messages each time it changes. */
public interface UnreadMessageListener {
    void onMessageCountUpdated(int count);
}
