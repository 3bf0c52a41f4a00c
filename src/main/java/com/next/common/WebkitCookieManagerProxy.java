package com.next.common;

import android.webkit.CookieManager;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * A {@link java.net.CookieManager} whose received cookies also go into the WebView's cookie
 * store, so pages opened in a WebView after a native sign-in carry the same session.
 */
public class WebkitCookieManagerProxy extends java.net.CookieManager {

    private final CookieManager webkitCookieManager = CookieManager.getInstance();

    /** Every "Set-Cookie" / "Set-Cookie2" value is stored for {@code uri} in both stores. */
    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        if (uri == null || responseHeaders == null) return;
        super.put(uri, responseHeaders);
        String url = uri.toString();
        for (Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
            String name = header.getKey();
            if (name == null || !(name.equalsIgnoreCase("Set-Cookie") || name.equalsIgnoreCase("Set-Cookie2"))) {
                continue;
            }
            for (String cookie : header.getValue()) {
                webkitCookieManager.setCookie(url, cookie);
            }
        }
        webkitCookieManager.flush();
    }
}
