package mitetec.networklibrary.interceptors;

import java.io.IOException;

import mitetec.networklibrary.client.WebApiClient;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * For clients built outside WebApiClient (the generated module API clients): sends the session
 * cookies WebApiClient holds for the request's URL as the Cookie header.
 */
public class AuthTokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cookie = WebApiClient.getInstance().getCookie(request.url().url());
        if (cookie.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Cookie", cookie).build());
    }
}
