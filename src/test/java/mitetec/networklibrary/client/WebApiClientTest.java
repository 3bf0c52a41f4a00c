/*
 * Drives the process-wide WebApiClient against the StandInBackend rule. Signing in stores a
 * NlpSessionId cookie, and later calls carry it. When the backend closes that session, the 401 is
 * expected to call the registered SessionListener, which signs in again, and the call is then sent
 * once more. Asynchronous sendWebRequest and uploadFile calls report to a probe listener; the
 * await helper waits on the probe's latch while draining the main looper. Other tests cover a
 * renewal that fails and broadcasts, a signed URL taking one upload, the no-session and offline
 * answers, a single try for a failing tokenized B2 call, and the local-server client's host check.
 */
package mitetec.networklibrary.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.next.testing.StandInBackend;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import mitetec.networklibrary.NetworkConfiguration;
import mitetec.networklibrary.interceptors.B2TokenInterceptor;
import mitetec.networklibrary.interfaces.DataProcessListener;
import mitetec.networklibrary.interfaces.NetworkProperties;
import mitetec.networklibrary.interfaces.NetworkPropertiesFetcher;
import mitetec.networklibrary.interfaces.SessionListener;
import mitetec.networklibrary.interfaces.WebServiceResponseListener;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Sign-in cookies, session renewal on 401 and signed uploads, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebApiClientTest {

    @Rule
    public final StandInBackend server = new StandInBackend();

    private final WebApiClient client = WebApiClient.getInstance();

    /**
     * The client is a singleton, so its cookies and session listener are reset before each test;
     * otherwise one test's session would be sent by the next, and the 401 tests would depend on
     * test order.
     */
    @Before
    public void signedOut() {
        client.clearCookies();
        client.setSessionListener(null);
    }

    /**
     * Posts the sign-in form with makeWebRequest and executes the result at once on this thread;
     * the JSON answer must have isHasError false. The NlpSessionId value is then read from the
     * client's cookies for the backend URL, so callers can close that session or compare it with a
     * later one.
     */
    private String signIn() throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("username", "student1");
        form.put("password", "6cab5822e19996d20b5a7cad7f954d43"); // MD5 of the password, as the app sends it
        form.put("code", "1001");
        try (Response response = client.makeWebRequest(server.baseUrl() + "nlp/nlp/mlogin", "POST", null, form).execute()) {
            JsonObject result = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertFalse(result.get("isHasError").getAsBoolean());
        }
        return client.getCookieValueFromSpecificURL(server.baseUrl(), "NlpSessionId");
    }

    /**
     * Only the status code matters: 200 means the session cookie was accepted, and 401 means it
     * was not, even after any renewal the client attempted.
     */
    private int sessionCheck() throws Exception {
        try (Response response = client.makeWebRequest(server.baseUrl() + "nlp/nlp/isValidSession", "GET", null, null).execute()) {
            return response.code();
        }
    }

    @Test
    public void signInCookiesKeepTheSessionAndAnExpiredOneIsRenewedThroughTheListener() throws Exception {
        String session = signIn();
        assertFalse(session.isEmpty());
        assertEquals(200, sessionCheck());
        // A module API client, built apart as the generated ones are, carries the same session.
        OkHttpClient moduleClient = new OkHttpClient.Builder().addInterceptor(client.getAuthTokenInterceptor()).build();
        // This client has the token interceptor but no cookie jar, so a 200 shows that the
        // interceptor itself attaches the session.
        try (Response response = moduleClient.newCall(new Request.Builder()
                .url(server.baseUrl() + "nlp/nlp/isValidSession").build()).execute()) {
            assertEquals(200, response.code());
        }

        // The server drops the session; the listener signs in again and the check is sent once more.
        server.backend().closeSession(session);
        // Counts listener calls, so the test can require exactly one renewal for the one expired
        // session.
        AtomicInteger renewals = new AtomicInteger();
        // The lambda's first argument is the callback the client waits on. Signing in and then
        // reporting onSuccess is expected to make the client resend the check with the new cookie;
        // a failed sign-in reports onFailure instead.
        client.setSessionListener((SessionListener<Object>) (listener, url) -> {
            renewals.incrementAndGet();
            try {
                signIn();
                listener.onSuccess(null);
            } catch (Exception e) {
                listener.onFailure(e);
            }
        });
        // A 200 together with one renewal shows that the 401 was handled by renewing and
        // resending, not handed back to the caller.
        assertEquals(200, sessionCheck());
        assertEquals(1, renewals.get());
        // signIn stored the new session's cookie, so the stored value must differ from the closed
        // session's.
        assertFalse(session.equals(client.getCookieValueFromSpecificURL(server.baseUrl(), "NlpSessionId")));
    }

    @Test
    public void anExpiredSessionThatCannotBeRenewedAnswers401AndBroadcastsSessionFailed() throws Exception {
        // The session is closed right after sign-in, so the next check meets a dead session.
        server.backend().closeSession(signIn());
        // This listener fails at once with a message and never signs in, so there is no new
        // session to retry with.
        client.setSessionListener((SessionListener<Object>) (listener, url) -> listener.onFailure("Session expired"));

        assertEquals(401, sessionCheck());
        // Robolectric's shadow application records every broadcast sent; the last one is taken as
        // the broadcast this failure sent.
        List<Intent> broadcasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = broadcasts.get(broadcasts.size() - 1);
        assertEquals(NetworkConfiguration.INSTANCE.getBROADCAST_ACTION_SESSION_FAILED(), last.getAction());
        // The listener's failure argument is expected to arrive as the intent's error extra.
        assertEquals("Session expired", last.getStringExtra("error"));
    }

    /** Keeps the body it is given, as the app's processors do. */
    private static class BodyProcessor implements DataProcessListener {
        /**
         * Null until parseResponse runs; tests read it only after await returns.
         */
        String body;

        @Override
        public void parseResponse(String response) {
            body = response;
        }

        @Override
        public String getResponseInString() {
            return body;
        }
    }

    /** sendWebRequest answers on the main thread (uploads on the network thread): the main looper runs meanwhile. */
    private static <T> Object await(WebServiceResponseListenerProbe<T> probe) throws InterruptedException {
        // Runs at most 400 rounds of 25 ms, about 10 seconds in all. Each round first runs the
        // tasks queued on the main looper, so a callback posted there can fire. The count is then
        // asserted, so a timeout fails the test instead of returning null.
        for (int i = 0; i < 400 && probe.done.getCount() > 0; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            probe.done.await(25, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, probe.done.getCount());
        // Returns an Object: on success the data passed to the listener, on failure its first
        // argument, for example the Integer 401 or 403.
        return probe.result.get();
    }

    /**
     * Keeps what the callback delivered and whether it ran on the main looper, then releases the
     * latch. Only the first callback is awaited, because the latch counts down from one.
     */
    private static class WebServiceResponseListenerProbe<T> implements WebServiceResponseListener<T> {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Object> result = new AtomicReference<>();
        /**
         * Written on whichever thread delivers the callback and read on the test thread.
         */
        volatile boolean onMainThread;

        @Override
        public void onSuccess(T data) {
            result.set(data);
            onMainThread = android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
            done.countDown();
        }

        @Override
        public void onFailure(Object... args) {
            // A failure with no arguments still leaves a non-null marker, so callers can tell it
            // apart from no result.
            result.set(args.length > 0 ? args[0] : "failure");
            onMainThread = android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
            done.countDown();
        }

        @Override
        public void onNoConnection() {
            result.set("no connection");
            onMainThread = android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
            done.countDown();
        }
    }

    @Test
    public void aFileGoesToASignedUrlOnceAndComesBack() throws Exception {
        signIn();
        Map<String, String> params = new HashMap<>();
        // total is 1, and the answer is expected to hold exactly one signed URL.
        params.put("total", "1");
        WebServiceResponseListenerProbe<BodyProcessor> list = new WebServiceResponseListenerProbe<>();
        client.sendWebRequest(server.baseUrl() + "NextPostV2/nextpost/data/s3/getUploadSignedUrl", "GET", null, params,
                new BodyProcessor(), list);
        // The success data is expected to be a BodyProcessor holding the raw JSON array.
        JsonArray urls = JsonParser.parseString(((BodyProcessor) await(list)).body).getAsJsonArray();
        assertEquals(1, urls.size());
        String signedUrl = urls.get(0).getAsJsonObject().get("url").getAsString();

        File file = File.createTempFile("notes", ".pdf");
        byte[] content = "%PDF-1.4 class notes".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), content);
        WebServiceResponseListenerProbe<BodyProcessor> upload = new WebServiceResponseListenerProbe<>();
        // This call passes a final "pdf" argument, and the stored copy is then expected to have
        // the Content-Type application/pdf.
        client.uploadFile(signedUrl, file, "notes", null, null, new BodyProcessor(), upload, null, "pdf");
        assertTrue(await(upload) instanceof BodyProcessor);

        // The signed URL is expected to carry its signature in a query string; cutting at '?'
        // leaves the plain URL that reads the stored bytes back.
        try (Response stored = client.makeWebRequest(signedUrl.substring(0, signedUrl.indexOf('?')), "GET", null, null).execute()) {
            assertEquals("application/pdf", stored.header("Content-Type"));
            assertArrayEquals(content, stored.body().bytes());
        }
        // A signed URL takes one upload only.
        WebServiceResponseListenerProbe<BodyProcessor> again = new WebServiceResponseListenerProbe<>();
        client.uploadFile(signedUrl, file, "notes", null, null, new BodyProcessor(), again, null);
        // The second upload's onFailure argument is expected to be the Integer 403; a String "403"
        // would not equal it.
        assertEquals(403, await(again));
    }

    @Test
    public void aCallWithoutSessionFailsWithItsCodeAndOfflineNoCallIsMade() throws Exception {
        // No signIn happens here, and both cookies and the listener were reset, so this call is
        // expected to fail with 401 and no renewal.
        WebServiceResponseListenerProbe<BodyProcessor> list = new WebServiceResponseListenerProbe<>();
        client.sendWebRequest(server.baseUrl() + "nextsyllabusv2/nextsyllabusv2/v2/getActivitySignedUrlList", "GET", null,
                null, new BodyProcessor(), list);
        assertEquals(401, await(list));
        assertTrue("sendWebRequest answers on the main thread, as its callers expect", list.onMainThread);

        // With the backend marked offline, the client is expected to report onNoConnection without
        // sending the request, still on the main thread.
        StandInBackend.online(false);
        WebServiceResponseListenerProbe<BodyProcessor> offline = new WebServiceResponseListenerProbe<>();
        client.sendWebRequest(server.baseUrl() + "nlp/nlp/isValidSession", "GET", null, null, new BodyProcessor(), offline);
        assertEquals("no connection", await(offline));
        assertTrue(offline.onMainThread);
    }

    @Test
    public void aTokenizedCallThatFailsOnTheNetworkIsNotSentAgain() throws Exception {
        // Supplies one set of network properties for b2.example whose last value matches the
        // cookie name saved below. A Kotlin suspend function called from Java takes a Continuation
        // and may return its result at once, as this one does.
        NetworkPropertiesFetcher props = new NetworkPropertiesFetcher() {
            @Override public String constructPropsUrl() { return "https://b2.example/props.json"; }
            @Override public Object getNetworkProps(kotlin.coroutines.Continuation<? super List<NetworkProperties>> c) {
                return java.util.Collections.singletonList(new NetworkProperties("https://b2.example", "/api/", "https://b2.example", "authtoken"));
            }
        };
        NetworkConfiguration.INSTANCE.configurePropertiesCallback(props);
        HttpUrl b2 = HttpUrl.get("https://b2.example/api/submit");
        // The token is stored in the main client's cookie jar; b2Client has no jar of its own, so
        // B2TokenInterceptor is expected to read the token from there.
        client.getOkHttpClient().cookieJar().saveFromResponse(b2, java.util.Arrays.asList(Cookie.parse(b2, "authtoken=t1")));
        List<String> sent = new java.util.ArrayList<>();
        // The second interceptor answers every try by recording its Authorization header and
        // throwing, so a resend would add a second entry.
        OkHttpClient b2Client = new OkHttpClient.Builder().addInterceptor(new B2TokenInterceptor()).addInterceptor(chain -> {
            sent.add(chain.request().header("Authorization"));
            throw new java.io.IOException("connection reset");
        }).build();
        // The IOException is expected and ignored; only the recorded headers are checked.
        try {
            b2Client.newCall(new Request.Builder().url(b2).post(RequestBody.create(new byte[0], null)).build()).execute();
        } catch (java.io.IOException expected) {
        }
        // A single entry, the bare value t1, shows that the header carries the cookie value and
        // that the failed call was not sent again.
        assertEquals(java.util.Collections.singletonList("t1"), sent);
        java.lang.ref.Reference.reachabilityFence(props); // the configuration holds it weakly
    }

    /** The on-device content server's client accepts a TLS server only for a name its certificate proves; one that proves none is refused. */
    @Test
    public void theLocalServerClientRefusesAServerThatProvesNoNameForTheHost() {
        // The proxy session throws SSLPeerUnverifiedException from getPeerCertificates and returns
        // null from its other methods, as with a server that presented no certificate.
        javax.net.ssl.SSLSession noCertificate = (javax.net.ssl.SSLSession) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{javax.net.ssl.SSLSession.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getPeerCertificates")) throw new javax.net.ssl.SSLPeerUnverifiedException("no certificate");
                    return null;
                });
        // The verifier is expected to answer false rather than throw, even for 127.0.0.1.
        assertFalse(client.getOkHttpClientForLocalServer().hostnameVerifier().verify("127.0.0.1", noCertificate));
    }
}
