package com.next.nlp.landing.interfaces;

/**
 * Outcome of the version check at start: no connection, nothing to update, or an update to offer.
 */
public interface VersionUpadateListener {
    void noInternet();

    void proceed();

    void showUpdatePopUp();
}
