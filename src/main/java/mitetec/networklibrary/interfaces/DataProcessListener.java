package mitetec.networklibrary.interfaces;

/**
 * Parses a response body for WebApiClient.sendWebRequest before the listener gets it.
 */
public interface DataProcessListener {
    void parseResponse(String response);

    String getResponseInString();
}
