package mitetec.networklibrary.interceptors;

import mitetec.networklibrary.client.WebApiClient;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * OkHttp calls this on a 401 answer (expired session). It has WebApiClient renew the session
 * through the SessionListener and then sends the request once more with the new cookies; a second
 * 401, or a failed renewal, is handed back to the caller.
 */
public class SessionAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) {
        if (response.priorResponse() != null) {
            return null;
        }
        Request request = response.request();
        if (!WebApiClient.getInstance().renewSession(request.url().url())) {
            return null;
        }
        Request.Builder retry = request.newBuilder();
        if (request.header("Cookie") != null) {
            retry.header("Cookie", WebApiClient.getInstance().getCookie(request.url().url()));
        }
        return retry.build();
    }
}
