package com.mitetec.erpmodules.common.interfaces;

/**
 * Result of one server call made by an ERP model: the parsed body, a failure, or no network.
 */
public interface ServerEventListener {
    void onSuccess(Object response);

    void onFailure();

    void onNoConnection();
}
