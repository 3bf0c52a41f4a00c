package com.jalterex.coredownloadmanager.exception;

/**
 * A download stopped because the device went offline.
 */
public class NoConnectionException extends Exception {
    public NoConnectionException() {
        super("No internet connection");
    }
}
