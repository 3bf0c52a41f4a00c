package com.mitetec.erpmodules.modules.communication.messages.Interface;

import java.util.Date;

/**
 * Receives one page of messages (or, for a search, a map from the search text to the page) with
 * the date filter it was asked for.
 */
public interface MessagesDownloader {
    void OnMessagesLoaded(Object response, Date fromDate, Date toDate);

    void onFailure();

    void onNoConnection();
}
