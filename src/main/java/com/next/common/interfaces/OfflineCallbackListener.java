package com.next.common.interfaces;

/** Told when an action needs the network and there is none. */
public interface OfflineCallbackListener {
    void onNoConnection();
}
