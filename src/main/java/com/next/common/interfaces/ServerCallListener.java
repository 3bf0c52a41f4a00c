package com.next.common.interfaces;

/** Outcome of a call to the server. */
public interface ServerCallListener {
    void onSuccess(Object data);

    void onFailure(String error);

    void onNoConnection();
}
