/*
 * Builds the app's OkHttp clients and sends requests described by a URL, a method, a header map
 * and a parameter map, with the results going to WebServiceResponseListener callbacks. getInstance
 * hands out one object, created on first use. Every client made from baseBuilder shares its cookie
 * jar and SessionAuthenticator. getOkHttpClient caches the client that adds B2TokenInterceptor,
 * and buildCustomHttpClient is derived from that client. sendWebRequest and uploadFile both build
 * a Request and pass it to enqueue, which checks connectivity, runs the call, reads the body and
 * routes the outcome through deliver onto the chosen thread. renewSession asks the registered
 * SessionListener for a new session and broadcasts when none results.
 */
package mitetec.networklibrary.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import mitetec.networklibrary.NetworkConfiguration;
import mitetec.networklibrary.interceptors.AuthTokenInterceptor;
import mitetec.networklibrary.interceptors.B2TokenInterceptor;
import mitetec.networklibrary.interceptors.SessionAuthenticator;
import mitetec.networklibrary.interfaces.DataProcessListener;
import mitetec.networklibrary.interfaces.SessionListener;
import mitetec.networklibrary.interfaces.WebServiceResponseListener;
import mitetec.networklibrary.trustManager.CompositeX509TrustManager;
import mitetec.networklibrary.trustManager.SslCertificationHelper;
import mitetec.networklibrary.utils.NetworkUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The one OkHttp client of the app. All clients it builds share one cookie store (NLCookieJar), so
 * the session cookies that sign-in sets go with every later request, Retrofit's included. A 401
 * answer means the session expired: the SessionListener set by the authentication module signs in
 * again and the request is sent once more; when that fails the session-failed broadcast goes out.
 */
public class WebApiClient {

    public static final int HTTP_SESSION_EXPIRED = 401;

    /**
     * Created on first use in getInstance under the class lock, so every caller shares one cookie
     * jar and one cached client.
     */
    private static WebApiClient instance;

    /**
     * Shared by every client that baseBuilder makes, so clearing it affects all of them at once;
     * the local-server client does not use it.
     */
    private final NLCookieJar cookieJar = new NLCookieJar();
    /**
     * Not added to any client built in this class; other code reaches it through
     * getAuthTokenInterceptor.
     */
    private final AuthTokenInterceptor authTokenInterceptor = new AuthTokenInterceptor();
    private final SessionAuthenticator sessionAuthenticator = new SessionAuthenticator();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until getOkHttpClient first runs; only that synchronized method reads or writes it.
     */
    private OkHttpClient okHttpClient;
    /**
     * Null until something calls setSessionListener; while it is null, renewSession goes straight
     * to the failure broadcast.
     */
    private SessionListener<Object> sessionListener;

    /**
     * Synchronized on the class so two first callers cannot create two instances, which would give
     * them separate cookie jars.
     */
    public static synchronized WebApiClient getInstance() {
        if (instance == null) {
            instance = new WebApiClient();
        }
        return instance;
    }

    /**
     * Returns a new builder on each call, but each one carries the same jar and authenticator,
     * plus the timeouts NetworkConfiguration holds at that moment.
     */
    private OkHttpClient.Builder baseBuilder() {
        return new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .authenticator(sessionAuthenticator)
                .connectTimeout(NetworkConfiguration.INSTANCE.getTIMEOUT_CONNECTION(), TimeUnit.SECONDS)
                .readTimeout(NetworkConfiguration.INSTANCE.getTIMEOUT_READ(), TimeUnit.SECONDS)
                .writeTimeout(NetworkConfiguration.INSTANCE.getTIMEOUT_WRITE(), TimeUnit.SECONDS);
    }

    /**
     * Built on first use with the timeouts and logging switch NetworkConfiguration holds then.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        // Timeouts or logging changed in NetworkConfiguration after this first build do not reach
        // the cached client.
        if (okHttpClient == null) {
            // Application interceptors run in the order they are added, so the logger, added after
            // this one, records each request as B2TokenInterceptor left it.
            OkHttpClient.Builder builder = baseBuilder().addInterceptor(new B2TokenInterceptor());
            if (NetworkConfiguration.INSTANCE.getENABLE_HTTP_LOGGING()) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // At BODY level, the headers and bodies of every request and response are logged.
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    public OkHttpClient buildHttpClientWithOutInterceptor() {
        // Has the shared cookies, authenticator and current timeouts, but no B2TokenInterceptor or
        // logging; it is not cached, so each call builds a new client.
        return baseBuilder().build();
    }

    /**
     * The shared client with all three timeouts set to the given seconds.
     */
    public OkHttpClient buildCustomHttpClient(int timeoutInSeconds) {
        // newBuilder keeps the shared client's interceptors, cookie jar, connection pool and
        // dispatcher, and only the timeouts differ; for example, 120 gives 120 seconds each for
        // connect, read and write.
        return getOkHttpClient().newBuilder()
                .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .build();
    }

    /**
     * For the on-device content server (NetworkConfiguration.BASEURL_JETTY): trusts the bundled
     * keystore.bks besides the system store, for the host name its certificate is issued to.
     * Without the bundled store only the system store is trusted.
     */
    public OkHttpClient getOkHttpClientForLocalServer() {
        // Starts from a bare builder, so this client has no cookie jar, no authenticator and no
        // interceptors.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(NetworkConfiguration.INSTANCE.getTIMEOUT_CONNECTION(), TimeUnit.SECONDS)
                .readTimeout(NetworkConfiguration.INSTANCE.getTIMEOUT_READ(), TimeUnit.SECONDS)
                .writeTimeout(NetworkConfiguration.INSTANCE.getTIMEOUT_WRITE(), TimeUnit.SECONDS);
        SslCertificationHelper helper = new SslCertificationHelper();
        try {
            // OkHttp needs the trust manager that matches the socket factory, so the two come from
            // one context and are set together.
            Pair<javax.net.ssl.SSLContext, CompositeX509TrustManager> ssl = helper.getSslContext();
            builder.sslSocketFactory(ssl.getFirst().getSocketFactory(), ssl.getSecond());
        } catch (Exception e) {
            // When loading fails, the builder keeps OkHttp's default socket factory, the message
            // goes to standard output and the client is still built.
            System.out.println("Local server: bundled keystore unavailable, " + e);
        }
        // Set whether or not the keystore loaded.
        builder.hostnameVerifier(helper.defaultHostNameVerifier());
        return builder.build();
    }

    public AuthTokenInterceptor getAuthTokenInterceptor() {
        return authTokenInterceptor;
    }

    public SessionAuthenticator getSessionAuthenticator() {
        return sessionAuthenticator;
    }

    @SuppressWarnings("unchecked")
    public void setSessionListener(SessionListener<?> sessionListener) {
        // The cast is unchecked because of erasure; renewSession calls the listener with a
        // WebServiceResponseListener<Object>.
        this.sessionListener = (SessionListener<Object>) sessionListener;
    }

    public SessionListener<Object> getSessionListener() {
        return sessionListener;
    }

    /**
     * Asks the session listener for a new session, blocking until it answers. True when it signed
     * in again; false (after the session-failed broadcast) when it could not or none is set.
     */
    public boolean renewSession(URL url) {
        // Read once into a local, so a concurrent setSessionListener cannot swap the listener
        // partway through this call.
        SessionListener<Object> listener = sessionListener;
        // One-element arrays, because the anonymous callbacks may only capture effectively final
        // locals yet must record a result.
        final boolean[] renewed = {false};
        final Object[] error = {null};
        if (listener != null) {
            // The flags are read as soon as sessionExpired returns, so a renewal counts only if
            // onSuccess has been called by then.
            listener.sessionExpired(new WebServiceResponseListener<Object>() {
                @Override
                public void onSuccess(Object data) {
                    renewed[0] = true;
                }

                @Override
                public void onFailure(Object... args) {
                    // Only the first argument is kept; null or empty args leave the error null.
                    error[0] = args != null && args.length > 0 ? args[0] : null;
                }

                @Override
                public void onNoConnection() {
                }
            }, url);
        }
        // Also reached when no listener was set.
        if (!renewed[0]) {
            Context context = NetworkConfiguration.INSTANCE.getContext();
            // Without a context in NetworkConfiguration nothing is broadcast, but false is still
            // returned.
            if (context != null) {
                Intent intent = new Intent(NetworkConfiguration.INSTANCE.getBROADCAST_ACTION_SESSION_FAILED());
                // A Throwable contributes its message and anything else its toString; for example,
                // onFailure(500, body) puts "500" in the extra.
                if (error[0] instanceof Throwable) {
                    intent.putExtra("error", ((Throwable) error[0]).getMessage());
                } else if (error[0] != null) {
                    intent.putExtra("error", error[0].toString());
                }
                context.sendBroadcast(intent);
            }
        }
        return renewed[0];
    }

    // ---- cookies ----

    public List<Cookie> getAllCookies() {
        return cookieJar.getAllCookies();
    }

    public void clearCookies() {
        // Clears the cookies of every client built from baseBuilder, since they all share this
        // jar.
        cookieJar.clear();
    }

    public List<Cookie> getCookies(URL url) {
        // HttpUrl.get throws for a URL that is not http or https, unlike the HttpUrl.parse in
        // getCookieValueFromSpecificURL, which returns null.
        HttpUrl httpUrl = HttpUrl.get(url.toString());
        return cookieJar.getCookiesForUrl(httpUrl);
    }

    /**
     * The Cookie header value for this URL: "name=value; name2=value2", or "" when none match.
     */
    public String getCookie(URL url) {
        StringBuilder header = new StringBuilder();
        for (Cookie cookie : getCookies(url)) {
            // The separator goes in only before the second and later cookies, so cookies a=1 and
            // b=2 give "a=1; b=2".
            if (header.length() > 0) header.append("; ");
            header.append(cookie.name()).append('=').append(cookie.value());
        }
        return header.toString();
    }

    public String getCookie(String url, String cookieName) {
        return getCookieValueFromSpecificURL(url, cookieName);
    }

    /**
     * The value of the cookie with this name (any case) that would go with a request to url, or
     * "" when there is none or the URL can't be parsed.
     */
    public String getCookieValueFromSpecificURL(String url, String cookieName) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) return "";
        // The first cookie in the jar's order wins when several differ only in the case of their
        // name.
        for (Cookie cookie : cookieJar.getCookiesForUrl(httpUrl)) {
            if (cookie.name().equalsIgnoreCase(cookieName)) {
                return cookie.value();
            }
        }
        return "";
    }

    public void cancelAllRequests() {
        // Cancels calls on the shared client's dispatcher, which clients from
        // buildCustomHttpClient share; clients from buildHttpClientWithOutInterceptor or
        // getOkHttpClientForLocalServer have their own dispatcher and keep running.
        getOkHttpClient().dispatcher().cancelAll();
    }

    // ---- requests ----

    /**
     * A call on the shared client, not yet run. GET, DELETE and HEAD send params in the query, the other
     * methods as a form body.
     */
    public Call makeWebRequest(String url, String method, Map<String, String> headers, Map<String, String> params) {
        // The caller must execute or enqueue the returned Call itself; neither the connectivity
        // check nor the listener routing applies.
        return getOkHttpClient().newCall(buildRequest(url, method, headers, params, null, null));
    }

    private Request buildRequest(String url, String method, Map<String, String> headers, Map<String, String> params,
                                 String body, String contentType) {
        // Throws on a malformed URL; makeWebRequest lets the exception propagate, while
        // sendWebRequest reports it through onFailure.
        HttpUrl httpUrl = HttpUrl.get(url);
        // A null method means GET, and the name is upper-cased, so "post" works too.
        String upperMethod = method == null ? "GET" : method.toUpperCase();
        // An explicit body forces params into the query even for POST; for example, POST with a
        // JSON body and params {page=2} goes to url?page=2 with the JSON as its body.
        boolean paramsInQuery = upperMethod.equals("GET") || upperMethod.equals("DELETE") || upperMethod.equals("HEAD") || body != null;
        RequestBody requestBody = null;
        if (paramsInQuery) {
            if (params != null && !params.isEmpty()) {
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // addQueryParameter percent-encodes names and values, so callers pass them
                    // unencoded.
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
                httpUrl = urlBuilder.build();
            }
            if (body != null) {
                // A null contentType leaves the body without a media type, and OkHttp then sends
                // no Content-Type unless a caller header sets one.
                requestBody = RequestBody.create(body, contentType == null ? null : MediaType.parse(contentType));
            }
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Null values become empty strings, because FormBody.Builder.add does not
                    // accept null.
                    form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            requestBody = form.build();
        }
        if (requestBody == null && !upperMethod.equals("GET") && !upperMethod.equals("DELETE") && !upperMethod.equals("HEAD")) {
            requestBody = RequestBody.create(new byte[0], null);
        }
        // OkHttp rejects a body on GET or HEAD, so a body given with either makes this throw, and
        // sendWebRequest reports that through onFailure.
        Request.Builder builder = new Request.Builder().url(httpUrl).method(upperMethod, requestBody);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // header replaces any earlier value with the same name, so each name is sent once.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    public void sendWebRequest(String url, String method, Map<String, String> headers, Map<String, String> params,
                               DataProcessListener processor, WebServiceResponseListener<?> listener) {
        // The shorter forms pass true, so their callbacks arrive on the main thread.
        sendWebRequest(url, method, headers, params, processor, listener, null, null, true);
    }

    public void sendWebRequest(String url, String method, Map<String, String> headers, Map<String, String> params,
                               DataProcessListener processor, WebServiceResponseListener<?> listener,
                               String body, String contentType) {
        sendWebRequest(url, method, headers, params, processor, listener, body, contentType, true);
    }

    /**
     * Runs the request in the background. The processor parses a 2xx body and is handed to
     * listener.onSuccess; other answers give onFailure(code, body), I/O errors onFailure(exception),
     * or onNoConnection when the device is offline. A body, when given, goes with contentType and
     * the params then go in the query. Callbacks come on the network thread, or on the main thread
     * when callbackOnMainThread is set (as the shorter forms set it: their callers change views).
     */
    public void sendWebRequest(String url, String method, Map<String, String> headers, Map<String, String> params,
                               DataProcessListener processor, WebServiceResponseListener<?> listener,
                               String body, String contentType, boolean callbackOnMainThread) {
        Request request;
        try {
            request = buildRequest(url, method, headers, params, body, contentType);
        } catch (Exception e) {
            // A build error, such as an unparsable URL, reaches the listener like a network
            // failure, before any connectivity check.
            deliverFailure(listener, callbackOnMainThread, e);
            return;
        }
        enqueue(request, processor, listener, callbackOnMainThread);
    }

    /**
     * PUTs the file as it is (a signed upload URL). uploadId names this upload in the progress
     * callbacks; fileType, e.g. "pdf", sets the content type when the file name has no known one.
     */
    public void uploadFile(String url, File file, String uploadId, Map<String, String> headers, Map<String, String> params,
                           DataProcessListener processor, WebServiceResponseListener<?> listener,
                           ProgressEmittingRequestBody.UploadCallbacks progressCallbacks) {
        uploadFile(url, file, uploadId, headers, params, processor, listener, progressCallbacks, null);
    }

    public void uploadFile(String url, File file, String uploadId, Map<String, String> headers, Map<String, String> params,
                           DataProcessListener processor, WebServiceResponseListener<?> listener,
                           ProgressEmittingRequestBody.UploadCallbacks progressCallbacks, String fileType) {
        Request request;
        try {
            HttpUrl httpUrl = HttpUrl.get(url);
            if (params != null && !params.isEmpty()) {
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
                httpUrl = urlBuilder.build();
            }
            ProgressEmittingRequestBody requestBody = new ProgressEmittingRequestBody(
                    uploadId == null ? url : uploadId, file, progressCallbacks, 5);
            Request.Builder builder = new Request.Builder().url(httpUrl).put(requestBody);
            // The body's own content type wins; fileType is looked up only when the body reports
            // none, and an unknown extension leaves no Content-Type.
            if (requestBody.contentType() == null && fileType != null) {
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType.toLowerCase());
                if (mime != null) builder.header("Content-Type", mime);
            }
            // Caller headers come last, so a Content-Type given here replaces the one taken from
            // fileType.
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
            request = builder.build();
        } catch (Exception e) {
            // Upload callbacks never go to the main thread: false is passed here and to enqueue
            // below.
            deliverFailure(listener, false, e);
            return;
        }
        enqueue(request, processor, listener, false);
    }

    private void enqueue(Request request, DataProcessListener processor, WebServiceResponseListener<?> listener,
                         boolean callbackOnMainThread) {
        Context context = NetworkConfiguration.INSTANCE.getContext();
        // With SKIP_INTERNET_CHECK set, or while no context is set, the call is sent without
        // checking connectivity.
        if (!NetworkConfiguration.INSTANCE.getSKIP_INTERNET_CHECK() && context != null && !NetworkUtils.INSTANCE.isOnline(context)) {
            deliver(callbackOnMainThread, () -> {
                if (listener != null) listener.onNoConnection();
            });
            return;
        }
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Context ctx = NetworkConfiguration.INSTANCE.getContext();
                // An I/O error that occurs while the device is offline is reported as
                // onNoConnection instead of onFailure(exception).
                if (ctx != null && !NetworkUtils.INSTANCE.isOnline(ctx)) {
                    deliver(callbackOnMainThread, () -> {
                        if (listener != null) listener.onNoConnection();
                    });
                } else {
                    deliverFailure(listener, callbackOnMainThread, e);
                }
            }

            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public void onResponse(Call call, Response response) {
                String responseBody;
                try {
                    // The whole body is read into memory before the status is checked, so error
                    // bodies also reach onFailure; the finally closes the response on every path.
                    responseBody = response.body() == null ? null : response.body().string();
                } catch (IOException e) {
                    deliverFailure(listener, callbackOnMainThread, e);
                    return;
                } finally {
                    response.close();
                }
                // Any status outside 2xx goes to onFailure(code, body), and the body may be null.
                if (!response.isSuccessful()) {
                    final int code = response.code();
                    deliver(callbackOnMainThread, () -> {
                        if (listener != null) listener.onFailure(code, responseBody);
                    });
                    return;
                }
                try {
                    // The processor parses on the network thread even when callbacks go to the
                    // main thread, and a parse exception turns into onFailure.
                    if (processor != null) processor.parseResponse(responseBody);
                } catch (Exception e) {
                    deliverFailure(listener, callbackOnMainThread, e);
                    return;
                }
                deliver(callbackOnMainThread, () -> {
                    // Raw cast because the listener's type argument is unknown here; the processor
                    // itself is the success value, so callers read the parsed data from it.
                    if (listener != null) ((WebServiceResponseListener) listener).onSuccess(processor);
                });
            }
        });
    }

    private void deliverFailure(WebServiceResponseListener<?> listener, boolean onMainThread, Exception e) {
        deliver(onMainThread, () -> {
            if (listener != null) listener.onFailure(e);
        });
    }

    private void deliver(boolean onMainThread, Runnable runnable) {
        // Runs inline when the main thread was not asked for, or when the caller is already on it;
        // otherwise the task is posted and runs after the current main-thread message.
        if (onMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
