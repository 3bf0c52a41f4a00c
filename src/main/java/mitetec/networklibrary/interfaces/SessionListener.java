package mitetec.networklibrary.interfaces;

import java.net.URL;

/**
 * Told by WebApiClient when the server answers a request with 401 (the session cookie is no longer
 * valid). It runs on the calling network thread and may block while it signs in again; it then
 * calls listener.onSuccess(null) when a new session is in place, so the request is sent once more,
 * or listener.onFailure(...) when it is not.
 */
public interface SessionListener<T> {
    void sessionExpired(WebServiceResponseListener<T> listener, URL url);
}
