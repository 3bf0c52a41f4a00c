/*
 * Exercises NLCookieJar directly, with no network call: cookies are saved as OkHttp saves them
 * from a response and read back as for the next request. One test expects a second JSESSIONID for
 * the same host and path to replace the first, and expects no cookie for another host. The other
 * test expects a Max-Age=0 cookie to remove the stored one.
 */
package mitetec.networklibrary.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The session cookie a sign-in sets is sent back to that server only, and a newer one replaces it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NLCookieJarTest {

    @Test
    public void sessionCookieIsReplacedAndSentOnlyToItsHost() {
        NLCookieJar jar = new NLCookieJar();
        HttpUrl school = HttpUrl.get("http://127.0.0.1:8080/nlp/login");
        // Same name, domain and path, so the second save is expected to replace the first rather
        // than sit beside it.
        jar.saveFromResponse(school, Arrays.asList(Cookie.parse(school, "JSESSIONID=old; Path=/")));
        jar.saveFromResponse(school, Arrays.asList(Cookie.parse(school, "JSESSIONID=new; Path=/")));

        List<Cookie> sent = jar.loadForRequest(HttpUrl.get("http://127.0.0.1:8080/nlp/isValidSession"));
        assertEquals(1, sent.size());
        assertEquals("new", sent.get(0).value());
        // Cookies match on host, not port; localhost is a different host from 127.0.0.1.
        assertTrue(jar.loadForRequest(HttpUrl.get("http://localhost:9090/other")).isEmpty());
    }

    @Test
    public void aCookieTheServerExpiresIsNoLongerSent() {
        NLCookieJar jar = new NLCookieJar();
        HttpUrl school = HttpUrl.get("http://127.0.0.1:8080/nlp/login");
        jar.saveFromResponse(school, Arrays.asList(Cookie.parse(school, "JSESSIONID=abc; Path=/")));
        // Cookie.parse gives Max-Age=0 an expiry already passed, so the jar is expected to drop
        // the earlier cookie instead of sending one.
        jar.saveFromResponse(school, Arrays.asList(Cookie.parse(school, "JSESSIONID=; Path=/; Max-Age=0")));

        assertTrue(jar.loadForRequest(HttpUrl.get("http://127.0.0.1:8080/nlp/isValidSession")).isEmpty());
    }
}
