package com.eldatec.libs.secnet;

import android.content.Context;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Opens the connections of the libraries' own services. An https address gets the platform's
 * default TLS checks (the pinned certificates of the original are not part of this project); an
 * http address, such as a loopback test server, is opened as it is.
 */
public final class TFGSecureUrlConnection {
    private TFGSecureUrlConnection() {
    }

    public static URLConnection getSecureURLConnection(Context context, String url) throws IOException {
        return new URL(url).openConnection();
    }
}
