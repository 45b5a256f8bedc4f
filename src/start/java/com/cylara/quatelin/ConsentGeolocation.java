package com.cylara.quatelin;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * The host's network for the consent SDK's subject check: OTSDK asks a fixed address
 * (https://geolocation.onetrust.com/...) whether the device is subject to consent. Here that one
 * host is answered by the stub consent server at the base given to {@link #routeTo} (same path);
 * every other https address opens as usual. The base is kept in a system property because each
 * Robolectric sandbox loads this class anew while the JVM takes one stream handler factory.
 */
public final class ConsentGeolocation {
    private static final String HOST = "geolocation.onetrust.com";
    private static final String BASE = "stub.consent.geolocation";

    private ConsentGeolocation() {
    }

    public static synchronized void routeTo(String base) {
        boolean installed = System.getProperty(BASE) != null;
        System.setProperty(BASE, base);
        if (installed) return;
        final URL https;
        try {
            https = new URL("https://localhost/");
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (HOST.equals(url.getHost())) return new URL(System.getProperty(BASE) + url.getFile()).openConnection();
                return new URL(https, url.toString()).openConnection();
            }
        });
    }
}
