package mitetec.networklibrary.interfaces;

/**
 * Result of WebApiClient.sendWebRequest/uploadFile. onSuccess gets the DataProcessListener that
 * parsed the body; onFailure gets the HTTP code and body, or the exception.
 */
public interface WebServiceResponseListener<T> {
    void onSuccess(T data);

    void onFailure(Object... args);

    void onNoConnection();
}
