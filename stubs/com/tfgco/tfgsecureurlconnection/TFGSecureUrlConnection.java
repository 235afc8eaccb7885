/*
 * Stand-in for TFGSecureUrlConnection (a pinned-certificate URL connection library), which is not
 * served: it opens the URL with the platform's own connection and TLS checks, no extra pinning.
 */
package com.tfgco.tfgsecureurlconnection;

import android.content.Context;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class TFGSecureUrlConnection {

    private TFGSecureUrlConnection() {
    }

    public static URLConnection getSecureURLConnection(Context context, String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        return connection;
    }
}
